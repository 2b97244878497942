package im.valmeno.ui.drive.event;

import im.valmeno.ui.drive.model.FolderListVO;

/**
 * A folder made in the folder parentId, with the tag of the list that asked for it.
 */
public class CreateFolderEvent {
    public final String parentId;
    public final FolderListVO folder;
    public String tag;

    public CreateFolderEvent(String parentId, FolderListVO folder) {
        this.parentId = parentId;
        this.folder = folder;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
