/*
 * Database row in cloud_drive_upload_file tracking one upload: file name, local path, upload
 * status, target folder and domain.
 */
package im.valmeno.manager.file.model.clouddrive;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "cloud_drive_upload_file")
@Keep
public class CloudDriveUploadFileDO {
    @ColumnName(name = "file_name")
    public String fileName;            //上传的文件名
    /**
     * The local path is the id column, so each local path identifies at most one row in this
     * table.
     */
    @ColumnName(name = "file_path", isId = true)
    public String filePath;            //本地path
    @ColumnName(name = "file_upload_status")
    public int uploadStatus;      //上传的状态
    @ColumnName(name = "folder_id")
    public String folderId;      //上传的文件夹
    /**
     * Stored under the column file_domainId, which differs from the field name.
     */
    @ColumnName(name = "file_domainId")
    public String domainId;

    /**
     * Empty constructor leaves every field at its default: null strings and an upload status of 0.
     */
    public CloudDriveUploadFileDO() {
    }

    public CloudDriveUploadFileDO(String fileName, String filePath, int uploadStatus, String folderId, String domainId) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.uploadStatus = uploadStatus;
        this.folderId = folderId;
        this.domainId = domainId;
    }
}
