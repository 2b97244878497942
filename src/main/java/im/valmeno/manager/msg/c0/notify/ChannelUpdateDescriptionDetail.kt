/*
 * Converts a channel description update into a NotifyDetail keyed by its cmd.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelUpdateDescriptionMsg

class ChannelUpdateDescriptionDetail:AbstractMessageConverter<NotifyDetail,QtChannelUpdateDescriptionMsg>(){
    override fun toDetail(qtMessage: QtChannelUpdateDescriptionMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        // The message's comment field is stored under the key "groupComment", so readers must use
        // that name rather than "comment".
        detail.putAttr("groupComment", qtMessage.msg.comment)
        return detail
    }

}
