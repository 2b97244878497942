/*
 * A plain view for a card's divider block. It draws nothing from its data. It only sets a
 * light-grey background and full-width layout params one density-independent pixel high, converted
 * to pixels for the screen.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import im.valmeno.common.utils.DensityUtils
import im.valmeno.cross.card_message.element.block.DividerBlock
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView

/**
 * A card's divider: a thin grey line across the card.
 */
class CardDividerLineView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ElementView<DividerBlock> {

    override var controller: ElementView.Controller? = null

    override var data: DividerBlock? = null

    init {
        setBackgroundColor(Color.LTGRAY)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1f))
    }
}
