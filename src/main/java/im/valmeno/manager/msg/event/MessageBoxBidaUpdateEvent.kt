package im.valmeno.manager.msg.event

/**
 * 罗盘信息变
 */
class MessageBoxBidaUpdateEvent
