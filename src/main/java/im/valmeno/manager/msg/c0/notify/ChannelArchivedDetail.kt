/*
 * Converts a channel archive-state message into a NotifyDetail keyed by its cmd, copying the
 * message's archived value into the "archived" attribute.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelArchivedMsg

class ChannelArchivedDetail:AbstractMessageConverter<NotifyDetail, QtChannelArchivedMsg>(){
    override fun toDetail(qtMessage: QtChannelArchivedMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("archived", qtMessage.msg.archived)
        return detail
    }

}
