/*
 * Reacts to each lander creation by fetching or creating its TopicIQListener and subscribing it to
 * that lander's bus.
 */
package cn.valmeno.manager.topic

import im.valmeno.common.event.app.OnCreateLanderEvent
import im.valmeno.common.lander.Lander
import org.greenrobot.eventbus.Subscribe

class TopicLanderListener {

    @Subscribe
    fun onCreateLander(event: OnCreateLanderEvent) {
        val listener = TopicIQListener.getInstance(event.lander as Lander)
        // Guards against registering the same subscriber twice, which EventBus rejects.
        if (!event.lander.bus.isRegistered(listener)) {
            event.lander.bus.register(listener)
        }
    }
}
