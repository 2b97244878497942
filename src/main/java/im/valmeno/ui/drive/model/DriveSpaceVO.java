/*
 * Kept data object for a drive space: its domain, folder, owner, permission, timestamps and used
 * storage.
 */
package im.valmeno.ui.drive.model;

import androidx.annotation.Keep;

@Keep
public class DriveSpaceVO {
    public String domainId;
    public String folderId;
    public String folderName;
    public int permission;
    public long gmtCreate;
    public long gmtModified;
    //当前使用的容量
    public long usedStorage;
    public String ownerName;

}
