package im.valmeno.manager.msg.event

/**
 * 消息盒子AT 变化
 */
class MessageBoxAtUpdateEvent
