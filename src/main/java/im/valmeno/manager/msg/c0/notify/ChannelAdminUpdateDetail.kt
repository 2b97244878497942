package im.valmeno.manager.msg.c0.notify

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.detail.NotifyDetail
import im.valmeno.pluto.protocol.im.QtChannelAdminUpdateMsg

class ChannelAdminUpdateDetail :AbstractMessageConverter<NotifyDetail, QtChannelAdminUpdateMsg>(){
    override fun toDetail(qtMessage: QtChannelAdminUpdateMsg): NotifyDetail {
        // The admin id is stored under the key "hostAid", not under a key named after adminId, so
        // readers must look it up as "hostAid".
        val detail = NotifyDetail(qtMessage.cmd)
        detail.putAttr("hostAid", qtMessage.msg.adminId)
        detail.putAttr("opAid", qtMessage.msg.opAid)
        return detail
    }
}
