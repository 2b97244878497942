package im.valmeno.sdk.group.model

/**
 * 群公告: one notice of a group, with whether this user read it and how many members did.
 */
data class GroupNoticeDTO(
    val noticeId: String,
    val groupId: String,
    val publisherAccountId: String,
    val releaseTime: Long,
    val content: String,
    val haveYouRead: Boolean,
    val unreadCount: Int,
    val readCount: Int
)
