package ext.vpn.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.vpn.util.OpenVpnUtils
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus as OpenVpnStatus
import im.valmeno.common.AppHelper
import im.valmeno.common.event.network.NetEnvDetectEvent
import org.greenrobot.eventbus.Subscribe

/**
 * Starts and stops the OpenVPN service with a configuration text and follows its state.
 */
object VpnHelper {

    @Volatile
    private var level: ConnectionStatus = ConnectionStatus.LEVEL_NOTCONNECTED

    @Volatile
    private var state: String? = null

    /** Between a start or stop request and the state change it brings. */
    @Volatile
    private var busy = false

    /** Whether the last network check (NetEnvDetectEvent) found the device inside the enterprise intranet. */
    @Volatile
    var isIntranet = false
        private set

    init {
        AppHelper.eventBus.register(this)
        OpenVpnStatus.addStateListener(object : OpenVpnStatus.StateListener {
            override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
                this@VpnHelper.state = state
                this@VpnHelper.level = level ?: ConnectionStatus.LEVEL_NOTCONNECTED
                busy = false
            }

            override fun setConnectedVPN(uuid: String?) {
            }
        })
    }

    /** Called by the Application at its start, so that the VPN state is followed from then on. */
    object VpnStatus {
        @JvmStatic
        fun init(context: Context) {
            VpnHelper.isVpnRunning()
        }
    }

    fun addStateListener(listener: OpenVpnStatus.StateListener) = OpenVpnStatus.addStateListener(listener)

    fun addLogListener(listener: OpenVpnStatus.LogListener) = OpenVpnStatus.addLogListener(listener)

    /** The connection dropped and the service is trying again. */
    fun isRetrying(): Boolean = state == "RECONNECTING"

    fun isRetryPending(): Boolean = isRetrying()

    fun isBusy(): Boolean = busy

    fun isVpnRunning(): Boolean = level != ConnectionStatus.LEVEL_NOTCONNECTED

    fun isStarted(): Boolean = isVpnRunning()

    fun isConnected(): Boolean = level == ConnectionStatus.LEVEL_CONNECTED

    /** Runs callback with the application once the VPN service can be started. */
    fun onReady(callback: (Context) -> Unit) {
        callback(AppHelper.app)
    }

    /**
     * Starts the VPN with an OpenVPN configuration; a configuration that does not parse throws.
     * deviceId and expire are the credentials the VPN server checks.
     */
    fun startVpn(config: String, deviceId: String, expire: String) {
        OpenVpnUtils.attachAllowedApps(OpenVpnUtils.convert2Profile(config))
        busy = true
        val context = AppHelper.app
        context.startService(Intent(context, OpenVPNService::class.java))
    }

    fun stopVpn() {
        if (!isVpnRunning()) return
        busy = true
        val context = AppHelper.app
        val intent = Intent(context, OpenVPNService::class.java).setAction(OpenVPNService.START_SERVICE)
        context.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                IOpenVPNServiceInternal.Stub.asInterface(service).stopVPN(false)
                context.unbindService(this)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }, Context.BIND_AUTO_CREATE)
    }

    @Subscribe
    fun onNetEnvDetectEvent(event: NetEnvDetectEvent) {
        isIntranet = event.isIntranet
    }
}
