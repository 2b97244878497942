package im.valmeno.ui.drive.model;

import java.util.Objects;

/**
 * A member of a space or a file's share: an account, a department (organization) or a mobile
 * number, whichever id is set; two members are the same when those ids are.
 */
public class DriveMemberVO {
    public String accountId;
    public String organizationId;
    public String mobile;
    public Integer permission;
    public String avatar;
    public String accountName;
    public String organizationName;
    public boolean selected;

    public DriveMemberVO(String accountId, String organizationId, String mobile) {
        this.accountId = accountId;
        this.organizationId = organizationId;
        this.mobile = mobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public boolean isAccount() {
        return accountId != null;
    }

    public boolean isOrg() {
        return organizationId != null;
    }

    public boolean isMobile() {
        return mobile != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DriveMemberVO)) return false;
        DriveMemberVO other = (DriveMemberVO) o;
        return Objects.equals(accountId, other.accountId) && Objects.equals(organizationId, other.organizationId)
                && Objects.equals(mobile, other.mobile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, organizationId, mobile);
    }
}
