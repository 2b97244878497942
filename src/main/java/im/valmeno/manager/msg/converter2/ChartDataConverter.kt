/*
 * Converts chart-data messages between the stored MessageDO form and the QbChartDataMsg protocol
 * form. toMessage lets the base fillBuilder set the shared fields first, then copies title, desc,
 * shareInfo, iconUrl and detailUrl. toDetail reads those same five fields back from the payload,
 * so the two directions mirror each other.
 */
package im.valmeno.manager.msg.converter2

import im.valmeno.manager.msg.convert.AbstractMessageConverter
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.ChartDataDetail
import im.valmeno.pluto.protocol.im.QbChartDataMsg

class ChartDataConverter : AbstractMessageConverter<ChartDataDetail, QbChartDataMsg>() {

    override fun toMessage(messageDO: MessageDO<ChartDataDetail>): QbChartDataMsg {
        val builder = QbChartDataMsg.Builder()
        fillBuilder(builder,messageDO)
        builder.apply {
            setTitle(messageDO.detail.title)
            setDesc(messageDO.detail.desc)
            setShareInfo(messageDO.detail.shareInfo)
            setIconUrl(messageDO.detail.iconUrl)
            setDetailUrl(messageDO.detail.detailUrl)
        }
        return builder.build()
    }

    override fun toDetail(qtMessage: QbChartDataMsg): ChartDataDetail {
        // Values are copied unchanged, with no defaults for missing fields.
        val detail = ChartDataDetail()
        detail.title = qtMessage.msg.title
        detail.desc = qtMessage.msg.desc
        detail.shareInfo = qtMessage.msg.shareInfo
        detail.iconUrl = qtMessage.msg.iconUrl
        detail.detailUrl = qtMessage.msg.detailUrl
        return detail
    }
}
