package im.valmeno.views.util

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands each change of the text, once made, to a callback. */
class CallbackTextWatcher(private val afterTextChangedCallback: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = afterTextChangedCallback(s)
}
