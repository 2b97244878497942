/*
 * Forwards VPN connection changes and app start-up onto the app's event bus. Building an instance
 * subscribes it to the bus host and adds a state listener and a log listener to VpnHelper. Each
 * state callback is dropped if its status equals lastVpnStatus; otherwise the status is stored and
 * mapped by sendStatusEvent to one of the Vpn*Event types. An OnCreateLanderEvent makes the
 * EnterpriseVpnManager for that lander load its cache and then check whether to connect.
 */
package im.valmeno.manager.team

import android.content.Intent
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import ext.vpn.helper.VpnHelper
import im.valmeno.common.AppHelper
import im.valmeno.common.annotation.Marker2
import im.valmeno.common.event.app.OnCreateLanderEvent
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.team.event.VpnAuthFailedEvent
import im.valmeno.manager.team.event.VpnConnectedEvent
import im.valmeno.manager.team.event.VpnDisconnectedEvent
import im.valmeno.manager.team.event.VpnRetryingEvent
import im.valmeno.manager.team.vpn.EnterpriseVpnManager
import im.valmeno.manager.team.vpn.VpnCacheStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerTeamSubscriber : Marker2 {

    var lastVpnStatus: ConnectionStatus? = null

    init {
        // Bus registration is what lets onCreateLanderEvent receive lander events.
        AppHelper.getBusHost(AppHelper.app).subscribe(this).register()
        registerVpnListener()
    }

    private fun registerVpnListener() {
        VpnHelper.addStateListener(object : VpnStatus.StateListener {
            override fun updateState(
                state: String?,
                msg: String?,
                msgResId: Int,
                status: ConnectionStatus?,
                intent: Intent?
            ) {
                // Only react when the connection status actually changes
                if (lastVpnStatus == status) {
                    return
                }
                // Since lastVpnStatus starts null, a first callback whose status is also null is
                // ignored.
                lastVpnStatus = status
                LogUtils.logDebug("VpnStateChange - $state - $msg - $status")
                sendStatusEvent(status)
            }

            override fun setConnectedVPN(uuid: String?) {
            }
        })

        VpnHelper.addLogListener(VpnStatus.LogListener {
            // Log entries are only written to the debug log, resolved against the application
            // context.
            LogUtils.logDebug(it.getString(AppHelper.app))
        })
    }

    /**
     * ThreadMode.BACKGROUND keeps the cache load and connect check off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCreateLanderEvent(event: OnCreateLanderEvent) {
        // The cache is loaded before the connect check, and both calls go through the instance
        // returned for the same lander.
        EnterpriseVpnManager.getInstance(event.lander).loadCache()
        EnterpriseVpnManager.getInstance(event.lander).checkNeedConnectVpn()

    }

    /**
     * Branch order matters: the retry check comes before the auth-failed check, so an auth failure
     * seen while retrying posts VpnRetryingEvent instead. Any other status posts nothing.
     */
    private fun sendStatusEvent(status: ConnectionStatus?) {
        if (status == ConnectionStatus.LEVEL_CONNECTED) {
            AppHelper.eventBus.post(VpnConnectedEvent())
        } else if (status == ConnectionStatus.LEVEL_NOTCONNECTED) {
            AppHelper.eventBus.post(VpnDisconnectedEvent(VpnCacheStatus.status()))
        } else if (VpnHelper.isRetrying()) {
            AppHelper.eventBus.post(VpnRetryingEvent())
        } else if (status == ConnectionStatus.LEVEL_AUTH_FAILED){
            AppHelper.eventBus.post(VpnAuthFailedEvent())
        }
    }

}
