/*
 * A card message: its content blocks plus a version that defaults to CARD_VER.
 */
package im.valmeno.cross.card_message

const val CARD_VER = 1

/**
 * 卡片消息
 */
data class Card(
        var content: CardContent
) {
    var ver = CARD_VER
    constructor() : this(CardContent())

    companion object
}
