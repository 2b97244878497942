package im.valmeno.ui.message.adapter.item.message.custom.cardview.helper

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.chat.util.MarkdownUtils

import io.noties.markwon.LinkResolver

import im.valmeno.cross.card_message.element.attribute.TextAttribute
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView

import java.net.URLDecoder

object CustomCardRenderHelper {

    /**
     * 渲染
     */
    fun renderText2TextView(text: TextAttribute, tv: TextView, controller: ElementView.Controller?) {

        if (text.type == TextAttribute.TextType.NORMAL.value) {
            // The color must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException; a maxLine of zero or less leaves the line limit unchanged.
            tv.setTextColor(Color.parseColor(text.color))
            tv.text = text.content
            if (text.maxLine > 0) {
                tv.maxLines = text.maxLine
            }
        } else if (text.type == TextAttribute.TextType.MARKDOWN.value) {

            MarkdownUtils.create(tv.context, object : LinkResolver {
                override fun resolve(view: View, link: String) {
                    // The case-insensitive http prefix also matches https, and links with any
                    // other scheme are ignored.
                    if (link.startsWith("http", true)) {
                        controller?.goWebview(link)
                    } else if (link.startsWith("send://", true)) {
                        val msgToSend = link.substring("send://".length)
                        controller?.sendMessage(URLDecoder.decode(msgToSend, "utf-8"))
                    } else if (link.startsWith("submit://", true)) {
                        val submitDate = URLDecoder.decode(link.substring("submit://".length), "utf-8")
                        CardActionHelper.submitSingle(controller!!, "_markdown", "_submit", submitDate)
                    }
                }
            }).setMarkdown(tv, text.content)
        }

        // This applies to every text type: the size is halved and set in sp, so a size of 28 gives
        // 14sp.
        tv.textSize = (text.size / 2f)
        tv.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Copies only the content and leaves color, size and the line limit untouched.
     */
    fun renderText2TextViewOnlyText(text: TextAttribute, tv: TextView, controller: ElementView.Controller?) {
        tv.text = text.content
        tv.ellipsize = TextUtils.TruncateAt.END
    }
}
