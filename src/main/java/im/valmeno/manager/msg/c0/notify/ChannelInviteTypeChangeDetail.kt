/*
 * Converts an invite-type change message into a NotifyDetail keyed by its cmd, copying only the
 * new inviteType value into an attribute of the same name.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelInviteTypeChangeMsg

class ChannelInviteTypeChangeDetail:AbstractMessageConverter<NotifyDetail, QtChannelInviteTypeChangeMsg>(){
    override fun toDetail(qtMessage: QtChannelInviteTypeChangeMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("inviteType", qtMessage.msg.inviteType)
        return detail
    }

}
