/*
 * Kept data object describing a drive file and its upload state, with equality decided by any
 * shared identifier and an image check on its MIME content type.
 */
package im.valmeno.ui.drive.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import im.valmeno.common.utils.MimeTypeUtils;

@Keep
public class DriveFileUploadVO {
    /**
     * Values for uploadStatus: 1 while uploading, 0 on success, 2 on failure.
     */
    public static final int KEY_UPLOADING = 1;
    public static final int KEY_UPLOAD_SUCCESS = 0;
    public static final int KET_UPLOAD_FAILED = 2;
    public String fileId;
    public String domainId;
    public String folderId;
    public String folderName;
    public int folderType;
    public String fileName;
    public String contentType;
    public long size;
    public int permission;
    public String ownerAccountId;
    public String ownerName;
    public long gmtModified;
    public long gmtCreate;
    public String filePath;
    public int uploadStatus;

    /**
     * Equal when fileId matches, else folderId, else filePath; one non-null identifier in common
     * is enough, so two items with the same fileId are equal even if their paths differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this.fileId != null && this.fileId.equals(((DriveFileUploadVO) obj).fileId)) {
            return true;
        }
        if (this.folderId != null && this.folderId.equals(((DriveFileUploadVO) obj).folderId)) {
            return true;
        }
        if (this.filePath != null && this.filePath.equals(((DriveFileUploadVO) obj).filePath)) {
            return true;
        }
        return false;
    }

    public boolean isImgType() {
        return !TextUtils.isEmpty(contentType) && MimeTypeUtils.isImageMime(contentType);
    }
}
