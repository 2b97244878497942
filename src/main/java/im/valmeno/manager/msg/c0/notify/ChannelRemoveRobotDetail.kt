/*
 * Converts a robot-removal message into a NotifyDetail keyed by its cmd. It fills the same three
 * attributes (opAid, appId, appName) as the robot-added converter, so both details read alike.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelRemoveRobotMsg

class ChannelRemoveRobotDetail:AbstractMessageConverter<NotifyDetail, QtChannelRemoveRobotMsg>(){
    override fun toDetail(qtMessage: QtChannelRemoveRobotMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        detail.putAttr("appId", qtMessage.msg.appId)
        detail.putAttr("appName", qtMessage.msg.appName)
        return detail
    }

}
