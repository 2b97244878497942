/*
 * Clickable text drawn in a set color and size that, on tap, passes the content of its dynamic to
 * a callback.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import cn.valmeno.manager.topic.model.DynamicDO

/**
 * Dynamic content span.
 **/
class DynamicContentSpan(
    @ColorInt private val color: Int,
    @Dimension private val textSize: Float,
    private val onShowContentDetail: (CharSequence) -> Unit
) : ClickableSpan() {

    /**
     * Read on each tap; while it or its content is null, taps do nothing.
     */
    var dynamic: DynamicDO? = null

    override fun onClick(widget: View) {
        dynamic?.content?.let { onShowContentDetail(it) }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.textSize = textSize
    }
}
