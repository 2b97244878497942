/*
 * Schedules log uploads five seconds after login or Wi-Fi events. On the create event it registers
 * itself on that event's lander bus, and on the destroy event it unregisters, so these events must
 * come in pairs to keep registration balanced. A login success queues a Logan upload for that
 * lander, and a switch to Wi-Fi queues an xlog file upload.
 */
package im.valmeno.manager.analysis

import im.valmeno.common.event.NetworkChangeToWifiEvent
import im.valmeno.common.event.app.OnCreateLanderEvent
import im.valmeno.common.event.app.OnDestroyLanderEvent
import im.valmeno.common.event.login.LoginAuthSuccessEvent
import im.valmeno.common.utils.PrivacyPolicyUtils
import im.valmeno.common.utils.thread.ThreadUtils
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

class LanderEventSubscriber {

    @Subscribe
    fun onCreateLander(event: OnCreateLanderEvent) {
        event.lander.bus.register(this)
    }

    @Subscribe
    fun onDestroyLanderEvent(event: OnDestroyLanderEvent) {
        event.lander.bus.unregister(this)
    }

    @Subscribe
    fun onLoginAuthSuccessEvent(event: LoginAuthSuccessEvent) {
        ThreadUtils.scheduleDelayed(Runnable { LogTransferHelper.uploadLoganFile(event.lander) }, 5, TimeUnit.SECONDS)
    }

    @Subscribe
    fun onNetworkChangeEvent(event: NetworkChangeToWifiEvent) {
        // Without privacy policy consent, the Wi-Fi event schedules nothing.
        if (!PrivacyPolicyUtils.isPrivacyPolicyAgreed(event.context)) {
            return
        }
        ThreadUtils.scheduleDelayed(Runnable { LogTransferHelper.uploadLogFile(event.context) }, 5, TimeUnit.SECONDS)
    }
}
