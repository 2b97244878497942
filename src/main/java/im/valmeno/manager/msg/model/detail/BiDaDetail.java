/*
 * Payload for the biDa type: it wraps mentions together with a remind flag, an unread count and a
 * self-read flag. The setters return this, so calls can be chained.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.biDa)
@Keep
public class BiDaDetail extends BaseDetail<BiDaDetail> {
    public AtDetail atDetail;
    public boolean isRemind;
    /**
     * Stays -1 until a count is set. Gson builds objects through the no-arg constructor, so
     * decoding JSON that lacks this field also leaves -1.
     */
    public int unreadCount = -1;
    public boolean selfRead;

    public BiDaDetail setAtDetail(AtDetail atDetail) {
        this.atDetail = atDetail;
        return this;
    }

    public BiDaDetail setIsRemind(boolean isRemind) {
        this.isRemind = isRemind;
        return this;
    }

    public BiDaDetail setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
}
