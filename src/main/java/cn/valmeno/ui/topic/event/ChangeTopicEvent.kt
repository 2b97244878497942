package cn.valmeno.ui.topic.event

/**
 * A topic's name, description or cover changed; the fields left unchanged are empty.
 */
class ChangeTopicEvent(
    @JvmField val topicId: String,
    @JvmField val cover: String,
    @JvmField val name: String,
    @JvmField val summary: String
)
