package cn.valmeno.manager.topic.model

/**
 * A comment on a post; a reply names the comment it answers (refCommentId) and its author.
 */
data class Comment(
    val accountId: String,
    val commentId: String,
    val content: String,
    val createTime: Long,
    var name: String?,
    val refAccountId: String?,
    var refAccountName: String?,
    val refCommentId: String?
)
