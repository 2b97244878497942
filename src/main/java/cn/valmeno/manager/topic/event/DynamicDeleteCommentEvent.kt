/*
 * Event payload pairing a dynamic with the id of a comment.
 */
package cn.valmeno.manager.topic.event

import cn.valmeno.manager.topic.model.DynamicDO

class DynamicDeleteCommentEvent(val dynamic: DynamicDO, val commentId: String)
