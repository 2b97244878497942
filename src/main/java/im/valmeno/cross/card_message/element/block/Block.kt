package im.valmeno.cross.card_message.element.block

import im.valmeno.cross.card_message.element.base.Element

/**
 * 模块
 *
 */
interface Block : Element
