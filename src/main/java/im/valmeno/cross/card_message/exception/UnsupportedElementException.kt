package im.valmeno.cross.card_message.exception

/**
 * 卡片 JSON 中出现未注册的元素名
 */
class UnsupportedElementException(message: String) : RuntimeException(message)
