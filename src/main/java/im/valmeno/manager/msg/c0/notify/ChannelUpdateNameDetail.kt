/*
 * Converts a channel rename message into a NotifyDetail keyed by its cmd.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelUpdateNameMsg

class ChannelUpdateNameDetail:AbstractMessageConverter<NotifyDetail, QtChannelUpdateNameMsg>(){
    override fun toDetail(qtMessage: QtChannelUpdateNameMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        // Both the new name and the previous name are kept, under "groupName" and "groupOldName",
        // so a reader can show the change from one to the other.
        detail.putAttr("groupName", qtMessage.msg.name)
        detail.putAttr("groupOldName", qtMessage.msg.oldName)
        return detail
    }

}
