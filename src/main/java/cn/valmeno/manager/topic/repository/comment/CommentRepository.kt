package cn.valmeno.manager.topic.repository.comment

import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.repository.Listing

/**
 * The paged comments of a post.
 */
interface CommentRepository {
    fun commentListOfId(dynamicId: String): Listing<Comment>
}
