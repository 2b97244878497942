/*
 * Sent-side version of the HTML text item that reuses InHtmlTextItem with the send layout and adds
 * a delivery-status display. An OutItemHelper is created in findView, updated with the message
 * status on every render, and released in onDestroy.
 */
package im.valmeno.ui.message.adapter.item.message

import android.view.LayoutInflater
import android.view.ViewGroup

import im.valmeno.manager.msg.model.detail.HtmlTextDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper
import im.valmeno.ui.message.model.MessageVO

class OutHtmlTextItem(inflater: LayoutInflater, parent: ViewGroup) : InHtmlTextItem(R.layout.item_chat_send_html_text, inflater, parent), OutItemHelper.OutItemInterface {
    lateinit var outItemHelper: OutItemHelper

    override fun findView() {
        super.findView()
        outItemHelper = OutItemHelper(this)
    }

    override fun initStickEmojiLayout() {
        super.initStickEmojiLayout()
        stickEmojiLayout.setAlign(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        outItemHelper.onDestroy()
    }

    override fun render(vo: MessageVO<HtmlTextDetail>?) {
        super.render(vo)
        // vo!! throws if render is called with a null message.
        outItemHelper.renderStatus(vo!!.status)
    }

}
