/*
 * Image payload that holds server metadata plus a transient local path, which it exposes as a
 * local detail of type String. getLocalDetail and setLocalDetail read and write that path
 * directly. getConverter returns null, so no converter is supplied for the local part, which is
 * held as a plain string.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

@Detail(type = MessageInfo.Type.img)
@Keep
public class ImgDetail extends BaseDetail<ImgDetail> implements HaveLocalDetailImpl<String> {
    public String url;
    public String name;
    public String length;
    public String contenttype;
    public String describe;

    /**
     * Boolean flag that defaults to false when the stored JSON lacks it.
     */
    public boolean isOriginal;

    public String download;
    public String share;
    public String imageWidth;
    public String imageHeight;

    /**
     * Transient, so Gson neither stores nor restores it; only setLocalDetail or direct assignment
     * sets it.
     */
    public transient String path;

    public String channelId;
    public String creatorId;
    public String domainId;
    /**
     * Defaults to 0 when it is absent from the JSON.
     */
    public int errorCode;

    @Override
    public Class<String> getLocalDetailClass() {
        return String.class;
    }

    @Override
    public String getLocalDetail() {
        return path;
    }

    @Override
    public void setLocalDetail(String localDetail) {
        path = localDetail;
    }

    @Nullable
    @Override
    public LocalDetailConverter<String> getConverter() {
        // No converter; callers must handle this null.
        return null;
    }
}
