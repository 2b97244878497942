package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.block.Block

/**
 * 卡片内容：自上而下排列的模块
 */
class CardContent(var blocks: List<Block> = ArrayList())
