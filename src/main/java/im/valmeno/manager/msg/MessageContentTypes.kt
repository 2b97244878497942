/*
 * Maps stored integer codes 0 through 6 to MessageContentType values. Any other code, including
 * negatives, throws DataException instead of falling back to a default.
 */
package im.valmeno.manager.msg

import im.valmeno.common.exception.DataException

/**
 * Maps a numeric content type code to its [MessageContentType].
 */
internal fun fromCode(type: Int): MessageContentType {
    return when (type) {
        0 -> MessageContentType.ALL
        1 -> MessageContentType.FILE
        2 -> MessageContentType.PICTURE
        3 -> MessageContentType.VIDEO
        4 -> MessageContentType.CHAT_RECORD
        5 -> MessageContentType.LINK
        6 -> MessageContentType.OTHER
        else -> throw DataException("message content type error")
    }
}
