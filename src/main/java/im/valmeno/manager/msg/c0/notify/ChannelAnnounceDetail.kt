/*
 * Converts a channel announcement message into a NotifyDetail keyed by its cmd, carrying only the
 * operator id as the "opAid" attribute.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelAnnounceMsg

class ChannelAnnounceDetail:AbstractMessageConverter<NotifyDetail, QtChannelAnnounceMsg>(){
    override fun toDetail(qtMessage: QtChannelAnnounceMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        return detail
    }

}
