package im.valmeno.cross.card_message.element.attribute

import im.valmeno.cross.card_message.element.base.Element

/**
 * 属性
 *
 */
interface Attribute : Element
