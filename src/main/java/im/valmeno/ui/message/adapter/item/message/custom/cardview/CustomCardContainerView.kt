/*
 * Builds a card's view tree by turning each content block into a child view, in block order.
 * render stores the card and controller, clears old children, then asks CustomCardViewHelper for a
 * view for each block and appends it.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import im.valmeno.common.utils.LogUtils
import im.valmeno.cross.card_message.Card
import im.valmeno.cross.card_message.element.block.Block
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView.Controller
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper

class CustomCardContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    var card: Card? = null
        set(value) {
            field = value
        }

    var controller: Controller? = null
        set(value) {
            field = value
        }

    private fun renderBlock(block: Block) {
        val view = CustomCardViewHelper.getViewByModel(context, block, controller)

        // A block with no matching view throws, leaving the blocks before it already added and the
        // rest unrendered.
        if (view == null) {
            throw IllegalArgumentException("Can not find element view. - ${block.name}")
        } else {
            LogUtils.logDebug("add block - ${block.name}")
            addView(view)
        }
    }


    fun render(card: Card, controller: Controller) {
        this.card = card
        this.controller = controller
        // Clearing first keeps a re-render of the same container from stacking a second copy of
        // the blocks.
        this.removeAllViews()

        card.content.blocks.forEach {
            renderBlock(it)
        }
    }

}
