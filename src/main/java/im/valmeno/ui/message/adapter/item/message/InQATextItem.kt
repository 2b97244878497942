/*
 * Shows a received question-and-answer text message whose body has clickable ranges described by
 * the detail's styles. A "text" range sends its inner text back as a new chat message, and a "url"
 * range opens its link. Rendering parses each style's "start-end" index, drops ranges outside the
 * body, and attaches the matching span. The like and dislike icons and the sticker picker post
 * emoji reactions through the shared facade. The long-press dialog gains a copy entry that puts
 * the body on the clipboard.
 */
package im.valmeno.ui.message.adapter.item.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback as CallBack
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.msg.model.PasteEmojiDO
import im.valmeno.manager.msg.model.detail.BaseDetail
import im.valmeno.manager.msg.model.detail.QATextDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.facade.assistant2.ConversationFacade
import im.valmeno.ui.message.facade.chat.BaseChatFacade
import im.valmeno.ui.message.model.MessageVO
import im.valmeno.ui.message.view.layout.PasteEmojiListLayout
import im.valmeno.views.util.AppLauncher
import im.valmeno.views.util.ClickableLinkMovement
import kotlinx.android.extensions.LayoutContainer


const val EMOJI_LIKE = "👍🏻"
const val EMOJI_DISLIKE = "👎🏻"

class InQATextItem(inflater: LayoutInflater, parent: ViewGroup) : BaseItem<QATextDetail>(inflater.inflate(R.layout.item_chat_receive_qa_text, parent, false)), LayoutContainer {
    lateinit var ivLike: ImageView
    lateinit var ivDislike: ImageView

    // Parses a "start-end" range into a pair of offsets
    private fun parsingIndex(index: String): Pair<Int, Int> {
        // Example: "3-10" gives Pair(3, 10). A string without "-" fails on list[1], and
        // non-numeric parts throw NumberFormatException; spanRange absorbs both.
        val list = index.split("-")
        return Pair(list[0].toInt(), list[1].toInt())
    }

    // Parses a "start-end" range and keeps it only if it lies within a text of the given length
    private fun spanRange(index: String?, length: Int): Pair<Int, Int>? {
        if (index == null) return null
        val range = runCatching { parsingIndex(index) }.getOrNull() ?: return null
        // The range must satisfy 0 <= start < end <= length. With length 8, "3-10" is rejected,
        // and so is the empty range "5-5".
        return if (range.first in 0 until range.second && range.second <= length) range else null
    }

    /**
     * The span keeps its own range so that render can place it with setSpan without looking the
     * range up again.
     */
    abstract class IndexSpan(val index: Pair<Int, Int>) : ClickableSpan()

    inner class QuestionSpan(index: Pair<Int, Int>) : IndexSpan(index) {
        override fun onClick(widget: View) {
            // Inside a ConversationFacade, question taps do nothing.
            if (facade is ConversationFacade) {
                return
            }
            // Example: range 3-10 sends characters 4 to 8. A range one character wide, such as
            // 3-4, asks for subSequence(4, 3), which throws, so it is only logged. A failing cast
            // of the facade is logged the same way.
            try {
                // The question text without its first and last character
                val text = (widget as TextView).text.subSequence(index.first + 1, index.second - 1).toString()
                (facade as BaseChatFacade).sendTextMessage(text)
            } catch (e: Exception) {
                LogUtils.logVerbose(e.message.toString())
            }
        }

        /**
         * Overrides the default link look with the app color and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.resources.getColor(R.color.app_color)
            ds.isUnderlineText = false
        }
    }

    inner class AnswerSpan(val url: String?, index: Pair<Int, Int>) : IndexSpan(index) {
        override fun onClick(widget: View) {
            // A null url makes the tap a no-op.
            url?.let { AppLauncher.openUrl(it) }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.resources.getColor(R.color.text_link)
            ds.isUnderlineText = false
        }
    }

    /**
     * The text view is looked up on first use, not in findView.
     */
    val contentTextView: TextView by lazy { findViewById<View>(R.id.tv_chat_content_text) as TextView }

    override val containerView: View
        get() = itemView

    /**
     * One string serves as both the dialog label and the key that onDialogClick matches, so the
     * two always agree.
     */
    val textCopy = context.resources.getString(R.string.copy)

    override fun findView() {
        super.findView()
        ivLike = findViewById(R.id.iv_like)
        ivDislike = findViewById(R.id.iv_dislike)
    }

    override fun bindAllEvent() {
        super.bindAllEvent()
        // Long presses on both the container and the text go to the same itemLongClickListener.
        findViewById<RelativeLayout>(R.id.rl_content_layout).setOnLongClickListener(itemLongClickListener)
        contentTextView.setOnLongClickListener(itemLongClickListener)
        ivLike.setOnClickListener {
            // Reactions go through the onEmojiClick override below with isAnonymity false.
            onEmojiClick("\uD83D\uDC4D\uD83C\uDFFB", false, messageVO)
        }
        ivDislike.setOnClickListener {
            onEmojiClick("\uD83D\uDC4E\uD83C\uDFFB", false, messageVO)
        }
    }

    override fun getDialogItem(arrayList: ArrayList<String>): ArrayList<String> {
        // The copy entry is added before the base class handles the list.
        arrayList.add(textCopy)
        return super.getDialogItem(arrayList)
    }

    override fun onDialogClick(messageVO: MessageVO<QATextDetail>?, dialog: DialogInterface?, dialogItem: String?) {
        when (dialogItem) {
            textCopy -> {
                val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the body of the item's currently bound message, not of the messageVO
                // parameter.
                val clipData: ClipData = ClipData.newPlainText(null, getMessageVO().body)
                clipboard.setPrimaryClip(clipData)
            }
            else -> super.onDialogClick(messageVO, dialog, dialogItem)
        }
    }

    override fun initStickEmojiLayout() {
        super.initStickEmojiLayout()
        // Picker emojis go through pasteEmoji as emoji objects, whereas the like and dislike icons
        // go through pasteEmojiText. Only success is logged.
        this.stickEmojiLayout?.setEmojiClickListener(object : PasteEmojiListLayout.EmojiClickListener {
            override fun onClick(emoji: PasteEmojiDO.Emoji) {
                val chatFacade = facade.getSharedFacade()
                chatFacade.pasteEmoji(messageVO, emoji, object : CallBack<PasteEmojiDO>() {
                    override fun onSuccess(obj: PasteEmojiDO?) {
                        LogUtils.logDebug("Cancel emoji success.")
                    }
                })
            }
        })
    }

    override fun onEmojiClick(character: String?, isAnonymity: Boolean, messageVo: MessageVO<out BaseDetail<*>>?) {
        val chatFacade = facade.getSharedFacade()
        chatFacade.pasteEmojiText(messageVo, character, isAnonymity, object : CallBack<PasteEmojiDO>() {
            override fun onSuccess(obj: PasteEmojiDO?) {
                LogUtils.logDebug("Paste emoji success.")
            }
        })
    }

    /**
     * Always hides the stick footer for this item type.
     */
    override fun isHideStickFooter() = true

    override fun render(messageVO: MessageVO<QATextDetail>?) {
        super.render(messageVO)
        // A null body leaves span null, which clears the text view.
        val span = messageVO?.body?.let { bodyStr ->
            SpannableString(bodyStr).also { span ->
                messageVO.detail?.let { detail ->
                    detail.styles?.forEach {
                        // An invalid or missing index skips only that style, and the other styles
                        // are still applied.
                        val range = spanRange(it.index, bodyStr.length) ?: return@forEach
                        // An unknown style type yields null and adds no span.
                        when (it.type) {
                            "text" -> QuestionSpan(range)
                            "url" -> AnswerSpan(it.url, range)
                            else -> null
                        }?.also { mSpan ->
                            span.setSpan(mSpan, mSpan.index.first, mSpan.index.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }
        // A movement method is what lets the TextView pass taps to its ClickableSpans.
        contentTextView.movementMethod = ClickableLinkMovement.getInstance()
        contentTextView.text = span
    }
}
