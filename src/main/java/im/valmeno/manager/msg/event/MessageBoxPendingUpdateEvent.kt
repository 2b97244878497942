package im.valmeno.manager.msg.event

/**
 * 待办信息变
 */
class MessageBoxPendingUpdateEvent
