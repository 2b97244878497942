/*
 * Converts a batch invite message into a NotifyDetail keyed by its cmd.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelInviteAddMsg

/**
 * 加入群的一批成员
 */
class ChannelInviteAddDetail:AbstractMessageConverter<NotifyDetail, QtChannelInviteAddMsg>(){
    override fun toDetail(qtMessage: QtChannelInviteAddMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        // The whole batch of invited account ids goes under "addUsers", the same key the
        // single-member join converter fills with one id.
        detail.putList("addUsers", qtMessage.msg.accountIds)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        return detail
    }

}
