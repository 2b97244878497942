/*
 * Colored clickable text that passes its fixed dynamic to the like-detail callback on tap, doing
 * nothing when the dynamic is null.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import cn.valmeno.manager.topic.model.DynamicDO

class LikeDetailSpan(
    @ColorInt private val color: Int,
    private val dynamic: DynamicDO?,
    private val onShowLikeDetail: (DynamicDO) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        dynamic?.let { onShowLikeDetail(it) }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
