package im.valmeno.sdk.group.model

/**
 * 群公告详情: a notice with its publisher's avatar and name.
 */
data class GroupNoticeDetailDTO(
    val avatar: String?,
    val name: String?,
    val noticeId: String,
    val groupId: String,
    val publisherAccountId: String,
    val releaseTime: Long,
    val content: String,
    val haveYouRead: Boolean,
    val unreadCount: Int,
    val readCount: Int
)
