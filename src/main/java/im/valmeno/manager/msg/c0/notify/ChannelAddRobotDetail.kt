/*
 * Converts a robot-added channel message into a NotifyDetail keyed by the message's cmd, copying
 * the operator id, robot app id and app name in as named attributes.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelAddRobotMsg

class ChannelAddRobotDetail:AbstractMessageConverter<NotifyDetail, QtChannelAddRobotMsg>(){
    override fun toDetail(qtMessage: QtChannelAddRobotMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        detail.putAttr("appId", qtMessage.msg.appId)
        detail.putAttr("appName", qtMessage.msg.appName)
        return detail
    }

}
