package im.valmeno.ui.message.adapter.item.message.custom.cardview.helper

/**
 * One answer of a card's form, as the card's sender receives it: the element's name, its key and
 * the value chosen or typed.
 */
data class KVModel(val name: String, val key: String, val value: String)
