/*
 * Converts HTML text messages between MessageDO and QbDataMsg. Outbound, the base fillBuilder sets
 * the shared fields, and then the detail URL, HTML content and domain id are copied. Inbound,
 * toDetail reads those same three fields from the payload.
 */
package im.valmeno.manager.msg.converter2

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.HtmlTextDetail
import im.valmeno.pluto.protocol.im.QbDataMsg

class HtmlTextConverter : AbstractMessageConverter<HtmlTextDetail, QbDataMsg>() {

    override fun toMessage(messageDO: MessageDO<HtmlTextDetail>): QbDataMsg {
        val builder = QbDataMsg.Builder()
        fillBuilder(builder,messageDO)
        builder.apply {
            setDetailUrl(messageDO.getDetail().detailUrl)
            setHtmlContent(messageDO.getDetail().htmlContent)
            setDomainId(messageDO.getDetail().domainId)
        }
        return builder.build()
    }

    override fun toDetail(qtMessage: QbDataMsg): HtmlTextDetail {
        val detail = HtmlTextDetail()
        // Fields are copied unchanged, with no defaults applied.
        detail.htmlContent = qtMessage.msg.htmlContent
        detail.detailUrl = qtMessage.msg.detailUrl
        detail.domainId = qtMessage.msg.domainId
        return detail
    }
}
