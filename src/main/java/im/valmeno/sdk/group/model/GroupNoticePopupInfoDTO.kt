package im.valmeno.sdk.group.model

/**
 * The notice a group chat shows in a popup, and whether it should be shown.
 */
data class GroupNoticePopupInfoDTO(
    val publisherAccountId: String,
    val name: String?,
    val noticeId: String,
    val groupId: String,
    val releaseTime: Long,
    val content: String,
    val needPopup: Boolean
)
