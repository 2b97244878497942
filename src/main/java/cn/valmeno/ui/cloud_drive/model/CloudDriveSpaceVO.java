/*
 * Models one space row as shown by the space adapter, with owner, usage and timestamps.
 */
package cn.valmeno.ui.cloud_drive.model;

import androidx.annotation.Keep;

@Keep
public class CloudDriveSpaceVO {
    public String domainId;
    public String folderId;
    public String folderName;
    public String ownerName;
    public int permission;
    public long usedStorage;
    public long gmtCreate;
    public long gmtModified;
}
