package im.valmeno.cross.card_message.element.component

import im.valmeno.cross.card_message.element.base.Element

/**
 * 组件
 *
 */
interface Component : Element
