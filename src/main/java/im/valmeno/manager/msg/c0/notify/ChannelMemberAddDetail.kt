/*
 * Converts a single member-join message into a NotifyDetail keyed by its cmd, shaped like the
 * batch invite detail so both feed the same "addUsers" list.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelMemberAddMsg
import java.util.Arrays

/**
 * 加入一个成员
 */
class ChannelMemberAddDetail:AbstractMessageConverter<NotifyDetail, QtChannelMemberAddMsg>(){
    override fun toDetail(qtMessage: QtChannelMemberAddMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        // The one joining account id is wrapped as a one-element list.
        detail.putList("addUsers", Arrays.asList(qtMessage.msg.accountId))
        // The message carries no separate operator, so the joining account id is reused as
        // "opAid".
        detail.putAttr("opAid", qtMessage.msg.accountId)
        detail.putAttr("joinWay", qtMessage.msg.joinWay)
        return detail
    }

}
