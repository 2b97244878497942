package im.valmeno.ui.message.adapter.item.message.custom.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import im.valmeno.cross.card_message.element.component.TextInputComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView

/**
 * A card's text input: its lines and default text; what is typed is kept in the message's card
 * cache, so a redrawn card shows it again, and is sent when the card is submitted.
 */
@SuppressLint("AppCompatCustomView")
class CardInputView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EditText(context, attrs, defStyleAttr), FormElementView<TextInputComponent> {

    override var controller: ElementView.Controller? = null
        set(value) {
            field = value
            render()
        }

    override var data: TextInputComponent? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                data?.key?.let { controller?.getCardCachesMap()?.put(it, text?.toString()) }
            }
        })
    }

    private fun render() {
        val input = data ?: return
        setLines(input.line)
        setText(input.key?.let { controller?.getCardCachesMap()?.get(it) } ?: input.defaultValue)
    }

    override fun getKeyValue(): Pair<String, String?> = Pair(data?.key ?: "", text.toString())
}
