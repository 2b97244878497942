/*
 * Builder-style card text whose setters return the same instance for chaining; toText copies its
 * state into a new TextAttribute.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.attribute.TextAttribute

/**
 * 卡片文本：内容、最大行数（-1 不限）与是否按 Markdown 显示
 */
class CardText(var content: String) {

    private var maxLine = -1
    private var isMarkdown = false

    fun setMaxLine(maxLine: Int): CardText {
        this.maxLine = maxLine
        return this
    }

    fun setMarkdown(isMarkdown: Boolean): CardText {
        this.isMarkdown = isMarkdown
        return this
    }

    internal fun toText(): TextAttribute = TextAttribute().apply {
        content = this@CardText.content
        maxLine = this@CardText.maxLine
        // The type is stored as the enum's ordinal, which equals TextType's own values 0 and 1.
        type = if (isMarkdown) TextAttribute.TextType.MARKDOWN.ordinal else TextAttribute.TextType.NORMAL.ordinal
    }
}
