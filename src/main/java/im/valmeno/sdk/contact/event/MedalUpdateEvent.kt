package im.valmeno.sdk.contact.event

/**
 * 勋章更新事件
 *
 */
class MedalUpdateEvent
