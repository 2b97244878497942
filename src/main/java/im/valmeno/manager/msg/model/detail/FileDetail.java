/*
 * Payload for file messages. It holds server-side metadata in string fields and a transient
 * FileLocalDetail for local state such as the path. Because that field is transient, Gson neither
 * writes nor reads it, so the local part travels through the HaveLocalDetailImpl methods and the
 * FileLocalDetailConverter returned by getConverter. getPath reads from the local detail, and
 * setPath writes to it, creating it first when needed.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.local.FileLocalDetail;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.converter.FileLocalDetailConverter;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

@Detail(type = MessageInfo.Type.file)
@Keep
public class FileDetail extends BaseDetail<FileDetail> implements HaveLocalDetailImpl<FileLocalDetail> {
    public String url;
    public String name;
    public String length;
    public String contenttype;
    public String describe;
    public String time;
    public String download;
    public String share;
    public String creatorId;
    public String domainId;
    public String channelId;
    public String width;//宽度
    public String height;//高度
    public String transverse;
    /**
     * Transient, so it is left out of the stored JSON and of Java serialization; it is null until
     * it is set or created by setPath.
     */
    public transient FileLocalDetail fileLocalDetail;

    private void checkLocalDetail() {
        // Creates the local detail on demand so setPath never dereferences null.
        if (fileLocalDetail == null) {
            fileLocalDetail = new FileLocalDetail();
        }
    }

    @Nullable
    @Override
    public LocalDetailConverter<FileLocalDetail> getConverter() {
        // Returns a new converter on each call.
        return new FileLocalDetailConverter();
    }

    @Override
    public Class<FileLocalDetail> getLocalDetailClass() {
        return FileLocalDetail.class;
    }

    public String getPath() {
        // Null when no local detail has been attached or created.
        return fileLocalDetail != null ? fileLocalDetail.getPath() : null;
    }

    public void setPath(String path) {
        checkLocalDetail();
        fileLocalDetail.setPath(path);
    }

    @Override
    public String toString() {
        // Leaves out download, share, creatorId, domainId, channelId and the local detail.
        return "FileDetail{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", length='" + length + '\'' +
                ", contenttype='" + contenttype + '\'' +
                ", describe='" + describe + '\'' +
                ", time='" + time + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", transverse='" + transverse + '\'' +
                '}';
    }

    @Override
    public FileLocalDetail getLocalDetail() {
        return fileLocalDetail;
    }

    @Override
    public void setLocalDetail(FileLocalDetail fileLocalDetail) {
        this.fileLocalDetail = fileLocalDetail;
    }
}
