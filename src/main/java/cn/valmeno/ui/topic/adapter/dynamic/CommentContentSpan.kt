/*
 * Colored clickable text that passes a comment's content to a callback on tap.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import cn.valmeno.manager.topic.model.Comment

/**
 * Comment content span.
 **/
class CommentContentSpan(
    @ColorInt private val color: Int,
    private val onShowContentDetail: (CharSequence) -> Unit,
    private val comment: LiveData<Comment?>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Reads the LiveData at tap time, so the latest comment is used; a null comment or content
        // makes the tap a no-op.
        comment.value?.content?.let(onShowContentDetail)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
