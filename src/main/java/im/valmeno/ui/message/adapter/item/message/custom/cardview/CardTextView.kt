/*
 * Shows a card text-box component's text in a 16dp TextView. The host sets data before controller,
 * because assigning controller is what draws the text through CustomCardRenderHelper.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import im.valmeno.cross.card_message.element.component.TextBoxComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView.Controller
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardRenderHelper

@SuppressLint("AppCompatCustomView")
class CardTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), ElementView<TextBoxComponent> {

    override var data: TextBoxComponent? = null

    override var controller: Controller? = null
        set(value) {
            field = value
            render()
        }

    /**
     * Runs before data can be assigned, so data is still null here. The text is cleared and
     * maxLines falls back to 5.
     */
    init {
        text = data?.text?.content
        maxLines = data?.text?.maxLine ?: 5
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
    }


    /**
     * Does nothing when data or its text is null, so the view keeps its init defaults.
     */
    private fun render() {
        data?.text?.let {
            CustomCardRenderHelper.renderText2TextView(it, this, controller)
        }
    }
}
