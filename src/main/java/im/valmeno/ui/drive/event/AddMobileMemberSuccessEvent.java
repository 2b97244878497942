package im.valmeno.ui.drive.event;

import im.valmeno.ui.drive.model.DriveMemberVO;

import java.util.List;

/**
 * Mobile numbers a file was shared with, as members, and the permission they were given.
 */
public class AddMobileMemberSuccessEvent {
    private final List<DriveMemberVO> members;
    private final int permissionType;

    public AddMobileMemberSuccessEvent(List<DriveMemberVO> members, int permissionType) {
        this.members = members;
        this.permissionType = permissionType;
    }

    public List<DriveMemberVO> getMembers() {
        return members;
    }

    public int getPermissionType() {
        return permissionType;
    }
}
