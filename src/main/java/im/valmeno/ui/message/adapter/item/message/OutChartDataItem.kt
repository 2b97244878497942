/*
 * The sent-side chart-data bubble. It reuses the received item's binding with the send layout and
 * adds an OutItemHelper that shows the message's send status. The helper is created in findView,
 * so it exists before render and onDestroy use it.
 */
package im.valmeno.ui.message.adapter.item.message

import android.view.LayoutInflater
import android.view.ViewGroup

import im.valmeno.manager.msg.model.detail.ChartDataDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper
import im.valmeno.ui.message.model.MessageVO

/** Bubble for a sent chart-data message: the received one's binding with the send status. */
class OutChartDataItem(inflater: LayoutInflater, parent: ViewGroup) : InChartDataItem(R.layout.item_chat_send_chart_data, inflater, parent), OutItemHelper.OutItemInterface {
    lateinit var outItemHelper: OutItemHelper

    override fun findView() {
        super.findView()
        outItemHelper = OutItemHelper(this)
    }

    override fun initStickEmojiLayout() {
        super.initStickEmojiLayout()
        // Runs after the base setup, so this alignment replaces whatever the base set.
        stickEmojiLayout.setAlign(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        outItemHelper.onDestroy()
    }

    override fun render(messageVO: MessageVO<ChartDataDetail>) {
        super.render(messageVO)
        outItemHelper.renderStatus(messageVO.status)
    }
}
