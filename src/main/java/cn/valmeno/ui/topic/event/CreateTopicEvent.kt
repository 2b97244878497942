package cn.valmeno.ui.topic.event

import cn.valmeno.manager.topic.model.TopicDO

/**
 * A topic this account has just created.
 */
class CreateTopicEvent(val topic: TopicDO?)
