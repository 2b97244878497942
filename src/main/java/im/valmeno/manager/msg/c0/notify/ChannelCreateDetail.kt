/*
 * Converts a channel-creation message into a NotifyDetail keyed by its cmd, recording who created
 * the channel and its open setting.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelCreateMsg
import java.util.Arrays

/**
 * 创建频道通知的明细
 */
class ChannelCreateDetail:AbstractMessageConverter<NotifyDetail, QtChannelCreateMsg>(){
    override fun toDetail(qtMessage: QtChannelCreateMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        // The single open value is wrapped by Arrays.asList into a fixed-size one-element list, so
        // "openType" is read as a list like the other list entries.
        detail.putList("openType", Arrays.asList(qtMessage.msg.open))
        return detail
    }

}
