package im.valmeno.ui.message.facade

/** The recent-chat list's tabs: every chat, the mentions, the BiDa messages and the pending ones. */
enum class MessageBoxTabType {
    ALL, AT, BIDA, PENDING
}
