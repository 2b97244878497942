package cn.valmeno.manager.topic.repository

/**
 * Which posts a list shows: those of a type of list, or (type 3) those of one topic.
 */
data class DynamicQuery(val type: Int?, val topicId: String?)
