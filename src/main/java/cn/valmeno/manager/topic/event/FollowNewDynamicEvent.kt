/*
 * Event carrying a publish time; TopicIQListener posts it on notify packets.
 */
package cn.valmeno.manager.topic.event

class FollowNewDynamicEvent(val time: Long)
