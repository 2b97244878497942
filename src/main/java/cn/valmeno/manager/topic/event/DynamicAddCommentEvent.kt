/*
 * Event payload pairing a dynamic with the comment added to it.
 */
package cn.valmeno.manager.topic.event

import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicDO

class DynamicAddCommentEvent(val dynamic: DynamicDO, val comment: Comment)
