/*
 * Declares two integer width constants for buttons, zero and minus one.
 */
package im.valmeno.cross.card_message.element.component

const val BUTTON_WIDTH_MATCH = 0

const val BUTTON_WIDTH_WRAP = -1
