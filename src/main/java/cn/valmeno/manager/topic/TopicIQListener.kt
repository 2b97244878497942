/*
 * Turns incoming IM packets of the follow-topic notify kind into FollowNewDynamicEvent posts on
 * the lander's bus, carrying the message's publish time. The companion keeps one listener per
 * lander, which TopicLanderListener then subscribes to that lander's bus.
 */
package cn.valmeno.manager.topic

import cn.valmeno.manager.topic.event.FollowNewDynamicEvent
import im.valmeno.common.event.message.ReceiveIMEvent
import im.valmeno.common.lander.Lander
import im.valmeno.pluto.protocol.base.QtMessage
import im.valmeno.pluto.protocol.iq.QtFollowTopicNotifyIQ
import org.greenrobot.eventbus.Subscribe

class TopicIQListener(val lander: Lander) {
    companion object {
        // Reuses the listener already held by the lander, or stores a new one there
        fun getInstance(lander: Lander): TopicIQListener {
            // A ClassNotFoundException from getService means the lander holds none yet, so a new
            // listener is registered and returned.
            return try {
                lander.getService(TopicIQListener::class.java)
            } catch (e: ClassNotFoundException) {
                lander.register(TopicIQListener(lander))
            }
        }
    }


    @Subscribe
    fun onReceiverPacket(messageEvent: ReceiveIMEvent) {
        val message = messageEvent.message as? QtMessage
        // Any other message type is ignored and nothing is posted.
        if (message != null && message is QtFollowTopicNotifyIQ) {
            val msg = message.msg
            val publishTime = msg.publishTime
            lander.bus.post(FollowNewDynamicEvent(publishTime))
        }
    }
}
