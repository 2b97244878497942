package im.valmeno.manager.msg

/**
 * The kinds of favorite messages, by the code the server filters on.
 */
enum class MessageContentType(val type: Int) {
    ALL(0), FILE(1), PICTURE(2), VIDEO(3), CHAT_RECORD(4), LINK(5), OTHER(6);

    companion object {
        /** The kind with the code; an unknown code is all kinds. */
        fun fromCode(code: Int): MessageContentType = values().firstOrNull { it.type == code } ?: ALL
    }
}
