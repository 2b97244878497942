/*
 * Shows a favorited text message as selectable rich text with clickable links, and tags the
 * forwarded parameters with the text message type. setupViews builds a spannable from the message
 * body and detail through InTextItem.MessageClickableSpan, passing this activity as the
 * GoWebViewCallback. Taps on link spans therefore come back to go, which opens the URL.
 */
package im.valmeno.ui.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.emoji.EmojiTextView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.item.helper.GoWebViewCallback
import im.valmeno.ui.message.adapter.item.message.InTextItem
import im.valmeno.views.util.AppLauncher
import im.valmeno.views.util.ClickableLinkMovement

@Route(path = "/message/collect/text/detail/index")
class MessageFavoritesTextDetailActivity : BaseMessageFavoritesDetailActivity(), GoWebViewCallback {

    private lateinit var mEmojiTextView: EmojiTextView

    override fun initForwardParams(messageDO: MessageDO<*>, urlBuilder: UrlBuilder) {
        super.initForwardParams(messageDO, urlBuilder)
        urlBuilder.putString("type", MessageInfo.Type.text.name)
    }

    override fun getLayout(): Int {
        return R.layout.activity_message_favorites_text_detail
    }

    /**
     * A null URL is ignored. The domain id passed to openUrl is the first entry of domainIdList if
     * that entry is a String. An absent list, an empty list or a first entry of another type
     * yields an empty string instead.
     */
    override fun go(url: String?) {
        if (url != null) {
            AppLauncher.openUrl(activity, url, messageDO.domainIdList?.toArray()?.getOrNull(0) as? String
                    ?: "")
        }
    }

    override fun initViews() {
        super.initViews()
        mEmojiTextView = findViewById(R.id.etv_content)
        mEmojiTextView.setTextIsSelectable(true)
    }

    override fun setupViews() {
        super.setupViews()
        val body = messageDO.body
        val detail = messageDO.detail
        val spannableString = InTextItem.MessageClickableSpan(this).getAtSpannableString(body, detail, this)
        mEmojiTextView.text = spannableString
        // ClickableLinkMovement is set as the movement method so that taps on the clickable spans
        // in the text reach their click handlers.
        mEmojiTextView.movementMethod = ClickableLinkMovement.getInstance()
    }
}
