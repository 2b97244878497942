/*
 * Builds a dialog that shows one group notice and cannot be cancelled. The publisher name and
 * formatted release time go on one line. In the notice content, URL-like substrings become
 * coloured spans that open the link when clicked. The confirm button runs the onRead callback and
 * then dismisses the dialog. create() inflates the layout, fills it, stores it in rootView and
 * returns the dialog.
 */
package im.valmeno.ui.message.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import im.valmeno.common.utils.LogUtils
import im.valmeno.qtui.widget.dialog.BaseDialogBuilder as BaseQtDialogBuilder
import im.valmeno.qtui.widget.dialog.QtAlertDialog
import im.valmeno.sdk.group.model.GroupNoticePopupInfoDTO
import im.valmeno.ui.message.R
import im.valmeno.views.util.AppLauncher
import im.valmeno.views.util.ClickableLinkMovement
import im.valmeno.views.util.DateUtils2

import java.util.regex.Pattern

class NoticeDialogBuilder(
    context: Activity, private val noticePopupInfoDTO: GroupNoticePopupInfoDTO, onRead: () -> Unit
) : BaseQtDialogBuilder(context) {

    /**
     * Invoked only from the confirm button's click listener in create().
     */
    val onRead: (() -> Unit) = onRead
    override fun create(): QtAlertDialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = QtAlertDialog(context, R.style.qtui_list_dialog, this)
        val view: View =
            inflater.inflate(R.layout.dialog_group_notice_chat_popup, null, false)

        val publisherView = view.findViewById<TextView>(R.id.tv_group_notice_publisher)
        val dateStr = DateUtils2.formatDateWithYesterday(noticePopupInfoDTO.releaseTime)
        publisherView.text = noticePopupInfoDTO.name + " " + dateStr

        val contentView = view.findViewById<TextView>(R.id.tv_group_notice_content)
        // Shadows the builder's context, so the link spans use the content view's context.
        val context = contentView.context

        //识别链接
        val spannableString = SpannableString(noticePopupInfoDTO.content)
        // Adds spans to spannableString in place; the return value is not needed here.
        setLink(context, spannableString)
        contentView.text = spannableString
        // Without a movement method, taps never reach the ClickableSpans.
        contentView.movementMethod = ClickableLinkMovement.getInstance()

        // onRead runs before dismiss. Because the dialog is not cancellable, this button is its
        // only way to close.
        view.findViewById<TextView>(R.id.tv_group_notice_sure).setOnClickListener {
            this.onRead()
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        rootView = view
        return dialog
    }


    /*
     * 识别链接
     */
    fun setLink(context: Context, spannableString: SpannableString): SpannableString? {
        val pattern = Pattern.compile("(((https?|ftp)://)|(www(\\.)){1})[-A-Za-z0-9+&@#/%?=~_|!:,;]+(\\.){1}[-A-Za-z0-9+&@#/:%=~_|.?]+")
        val matches = pattern.matcher(spannableString)
        // Each match found becomes its own span, covering character offsets start until end.
        while (matches.find()) {
            val start = matches.start()
            val end = matches.end()
            spannableString.setSpan(
                    LinkClickableSpan(spannableString, start, end, context),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    class LinkClickableSpan constructor(
            private val text: SpannableString, private val start: Int, private val end: Int, private val context: Context
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            // The URL is taken from the text by its stored offsets when the link is clicked.
            val url: String = text.subSequence(start, end).toString()
            LogUtils.logDebug("Click link:$url")
            AppLauncher.openUrl(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so only the colour is set and the default underline is not
            // applied.
            ds.color = context.resources.getColor(R.color.color_100_00ACDC) //设置文字颜色
        }
    }
}
