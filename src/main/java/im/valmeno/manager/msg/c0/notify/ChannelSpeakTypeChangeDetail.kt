/*
 * Converts a speak-type change message into a NotifyDetail keyed by its cmd, copying only the new
 * speakType value into an attribute of the same name.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelSpeakTypeChangeMsg

class ChannelSpeakTypeChangeDetail:AbstractMessageConverter<NotifyDetail,QtChannelSpeakTypeChangeMsg>(){
    override fun toDetail(qtMessage: QtChannelSpeakTypeChangeMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("speakType", qtMessage.msg.speakType)
        return detail
    }

}
