package im.valmeno.sdk.group.model

/**
 * A group member as a notice's read list shows it.
 */
data class GroupMemberSimpleDTO(
    val accountId: String,
    val avatar: String?,
    val name: String?
)
