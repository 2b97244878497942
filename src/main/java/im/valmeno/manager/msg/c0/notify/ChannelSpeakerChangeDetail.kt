/*
 * Converts a speaker-change message into a NotifyDetail keyed by its cmd.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelSpeakerChangeMsg

class ChannelSpeakerChangeDetail:AbstractMessageConverter<NotifyDetail, QtChannelSpeakerChangeMsg>(){
    override fun toDetail(qtMessage: QtChannelSpeakerChangeMsg): NotifyDetail {
        // The account ids and operator id are read into locals first, then added to the detail as
        // the "speakUsers" list and the "opAid" attribute.
        val accountIds = qtMessage.msg.accountIds
        val opAid = qtMessage.msg.opAid

        val detail = NotifyDetail(qtMessage.cmd)
        detail.putList("speakUsers", accountIds)
        detail.putAttr("opAid", opAid)
        return detail
    }

}
