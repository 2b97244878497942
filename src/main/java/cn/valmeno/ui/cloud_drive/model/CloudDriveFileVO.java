/*
 * Models one cloud drive entry. It can be a space root or folder (folderType), a file with its
 * mime type and size, or a local file awaiting upload with filePath and uploadStatus. equals
 * treats two entries as the same when any of fileId, folderId or filePath is non-null here and
 * equal there. isImgType decides by the mime type alone.
 */
package cn.valmeno.ui.cloud_drive.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import im.valmeno.common.utils.MimeTypeUtils;

@Keep
public class CloudDriveFileVO {
    public static final int TYPE_SPACE = 1;      //空间
    public static final int TYPE_FOLDER = 2;     //文件夹

    //上传状态 1 上传中 2 上传失败
    public static final int KEY_UPLOAD_SUCCESS = 0;//上传成功
    public static final int KEY_UPLOADING = 1;//上传中
    public static final int KET_UPLOAD_FAILED = 2;//上传失败

    public String domainId;
    public String folderId;
    public String folderName;
    public String ownerAccountId;
    public String ownerName;
    public int folderType;               //文件夹类型，1：空间根目录；2：普通文件夹
    public String contentType;           //mime
    public long size;
    public String fileId;
    public int permission;               //权限
    public long gmtCreate;
    public long gmtModified;

    public String fileName;              //文件名称
    public String filePath;              //文件本地路径

    /**
     * Holds one of KEY_UPLOAD_SUCCESS, KEY_UPLOADING or KET_UPLOAD_FAILED, with 0 also covering
     * not yet started.
     */
    public int uploadStatus;              //是否是待上传文件，上传中  0-未开始或上传成功 1-上传中 2-上传失败


    @Override
    public boolean equals(Object obj) {
        // The checks run in order and the first match wins, so entries with different fileId but
        // the same folderId still count as equal.
        if (fileId != null && fileId.equals(((CloudDriveFileVO) obj).fileId)) return true;
        if (folderId != null && folderId.equals(((CloudDriveFileVO) obj).folderId)) return true;
        if (filePath != null && filePath.equals(((CloudDriveFileVO) obj).filePath)) return true;

        return false;
    }

    public boolean isImgType() {
        return !TextUtils.isEmpty(contentType) && MimeTypeUtils.isImageMime(contentType);
    }
}
