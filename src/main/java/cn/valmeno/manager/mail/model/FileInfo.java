/*
 * Attachment record whose JSON keys come from @SerializedName, with key "id" filling fileId and
 * "filename" filling fileName; @UiModelName gives the matching UI field names.
 */
package cn.valmeno.manager.mail.model;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 附件信息
 */
@Keep
public class FileInfo {
    /** UI模型字段一致 */
    @SerializedName("contentId")
    @UiModelName("contentId")
    public String contentId;
    /** UI模型字段一致 */
    @SerializedName("contentType")
    @UiModelName("contentType")
    public String contentType;
    @SerializedName("encoding")
    public String encoding;
    /** 和服务端返回字段一致，UI模型需要对应上 */
    @SerializedName(value = "id")
    @UiModelName("fileId")
    public String fileId;
    /** 和UI模型一致 */
    @SerializedName("filename")
    @UiModelName("fileName")
    public String fileName;
    /** 是否为内联，服务端下发为 inline */
    @SerializedName("inline")
    public boolean inline;
    /** 本地路径 */
    @SerializedName("path")
    @UiModelName("localPath")
    public String path;
    @SerializedName("size")
    @UiModelName("size")
    public long size;

    /**
     * Equality looks only at fileId, so two entries with the same id count as one even if their
     * path or size differ, and two entries with a null fileId are equal. contains and remove on an
     * AttachmentList follow this rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        FileInfo fileInfo = (FileInfo) o;

        return Objects.equals(fileId, fileInfo.fileId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fileId);
    }
}
