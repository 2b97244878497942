/*
 * A vertical layout that draws an actions block as one child view per action, each built by the
 * card view helper. Setting data first clears the old children, so binding again never stacks
 * rows. Actions the helper returns no view for are skipped. The controller should be set before
 * data, because each child receives it when created.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import im.valmeno.cross.card_message.element.block.ActionsBlock
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper

/**
 * A card's row of actions (buttons, pickers, dropdowns), each drawn by its own element view.
 */
class CardActionGroupView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ElementView<ActionsBlock> {

    override var controller: ElementView.Controller? = null

    override var data: ActionsBlock? = null
        set(value) {
            field = value
            removeAllViews()
            value?.actions?.forEach { action ->
                CustomCardViewHelper.getViewByModel(context, action, controller)?.let { addView(it) }
            }
        }

    init {
        orientation = VERTICAL
    }
}
