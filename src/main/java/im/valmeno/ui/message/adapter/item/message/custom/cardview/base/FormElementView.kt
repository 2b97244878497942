/*
 * Marks card element views that contribute a key and value pair.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview.base

import im.valmeno.cross.card_message.element.base.Element

interface FormElementView<T : Element> : ElementView<T> {
    fun getKeyValue(): Pair<String, String?>
}
