/*
 * Converts an admin-removal message into a NotifyDetail keyed by its cmd. The removed account ids
 * go in as the "removeUsers" list, and the operator id goes in as an attribute.
 */
package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelAdminRemoveMsg

class ChannelAdminRemoveDetail:AbstractMessageConverter<NotifyDetail, QtChannelAdminRemoveMsg>(){
    override fun toDetail(qtMessage: QtChannelAdminRemoveMsg): NotifyDetail {
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putList("removeUsers", qtMessage.msg.accountIds)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        return detail
    }

}
