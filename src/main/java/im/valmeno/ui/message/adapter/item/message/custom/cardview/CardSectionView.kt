/*
 * Renders a section block as a text field plus an optional extra element, which
 * CustomCardViewHelper builds and places in a FrameLayout. Each data assignment first clears the
 * previous text and extra child, so one view can be reused for different blocks. When the text is
 * blank, the text view is hidden and the container gets full-width, wrap-content params. An image
 * extra then keeps its own size. Next to text, the image is fixed to a 100 dp square.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import im.valmeno.ui.message.R

import im.valmeno.common.utils.DensityUtils
import im.valmeno.cross.card_message.element.block.SectionBlock
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardRenderHelper
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper

/**
 * 包含文本字段以及可选的附加配件元素
 * <div>
 *     <div>文本字段</div>
 *     <div>附加配件元素</div>
 * </div>
 */
class CardSectionView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ElementView<SectionBlock> {

    override var controller: ElementView.Controller? = null

    override var data: SectionBlock? = null
        set(value) {
            field = value
            render()
        }

    val tvText: TextView by lazy { findViewById<TextView>(R.id.tv_text) }
    val frContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fr_container) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_card_section_block, this)
    }

    private fun render() {
        // Reset before drawing so a reused view shows nothing from the previous block when the new
        // one lacks text or extra.
        tvText.text = ""
        frContainer.removeAllViews()
        data?.text?.let {
            CustomCardRenderHelper.renderText2TextView(it, tvText, controller)
            // Forwards a long press on the text to the enclosing view, so it acts like a long
            // press on the whole item. The parent must be a ViewGroup.
            tvText.setOnLongClickListener { (parent as ViewGroup).performLongClick();true }
        }
        when {
            //文本内容为空那就隐藏文本
            data?.text.run { this?.content.isNullOrBlank() } -> {
                tvText.visibility = View.GONE
                // New params replace the old ones, making the extra container span the full width.
                frContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            else -> {
                tvText.visibility = View.VISIBLE
            }
        }
        data?.extra?.let { extra ->
            CustomCardViewHelper.getViewByModel(context, extra, controller).also {
                // The child is added before its params are adjusted, because addView gives it
                // layout params and updateLayoutParams needs them to exist.
                frContainer.addView(it)
                when (it) {
                    is CardImageView -> if (data?.text?.content.isNullOrBlank()) {
                        // With no text, the image keeps the params it already has.
                        it.updateLayoutParams {}
                    } else {
                        it.updateLayoutParams {
                            // Beside text, the image is limited to 100 dp each way, converted to
                            // pixels by DensityUtils.
                            width = DensityUtils.dp2px(context, 100f)
                            height = DensityUtils.dp2px(context, 100f)
                        }
                    }
                    is CardIconLinkView -> {}
                    is CardIconLinkGroupView -> {}
                }
            }
        }
    }
}
