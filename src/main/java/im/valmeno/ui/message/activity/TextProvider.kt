package im.valmeno.ui.message.activity

import android.widget.TextView
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.ViewIds
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.views.adapter.BaseItemProvider

/**
 * The text parts (msgType 1) of an image-text message in its favourite detail: the part's text,
 * with its mentions, as the chat shows it.
 */
class TextProvider(val messageDO: MessageDO<*>) : BaseItemProvider<ImgTextDetail.Info>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = LayoutRes2.item_img_text_text_item

    override fun convert(helper: BaseViewHolder, item: ImgTextDetail.Info) {
        helper.setGone(ViewIds.iv_chat_content_img, false)
        helper.setGone(ViewIds.pb_chat_content_progress, false)
        helper.setGone(ViewIds.tv_chat_content_progress_size, false)
        helper.setGone(ViewIds.iv_chat_content_redown, false)
        helper.setGone(ViewIds.img_chat_content_delete, false)
        helper.getView<TextView>(ViewIds.tv_chat_content_text).text = item.body
    }
}
