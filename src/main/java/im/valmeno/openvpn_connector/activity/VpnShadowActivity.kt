/*
 * Runs one VPN task from any context and closes itself: it either asks for VPN permission or stops
 * a running OpenVPN tunnel. Callers use prepare or disconnect, which store the task in companion
 * state and then launch the activity. onCreate reads that state in doTask. finish resets the task
 * to IDLE, so a launch with no task pending closes at once.
 */
package im.valmeno.openvpn_connector.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus

class VpnShadowActivity : Activity() {

    companion object {

        /**
         * Static state shared between the launcher and the new activity instance. A second call
         * before onCreate runs overwrites the first task.
         */
        var currentTask: TaskType = TaskType.IDLE
        /**
         * No-op default, so the permission result can be delivered even if prepare was never
         * called.
         */
        var vpnPrepareListener: VpnPrepareListener = { }

        private fun start(context: Context) {
            val intent = Intent(context, VpnShadowActivity::class.java)
            // Required because the context may be a service or application context, and
            // startActivity from a non-activity context fails without a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun disconnect(context: Context) {
            currentTask = TaskType.DISCONNECT
            start(context)
        }

        @JvmStatic
        fun prepare(context: Context, listener: VpnPrepareListener) {
            currentTask = TaskType.PREPARE
            // Wraps the caller's listener so the task is reset to IDLE before the caller sees the
            // result.
            vpnPrepareListener = {
                currentTask = TaskType.IDLE
                listener(it)
            }
            start(context)
        }

    }

    private fun doTask() {
        when (currentTask) {
            TaskType.PREPARE -> {
                // A null intent means the VPN permission is already granted
                val intent = VpnService.prepare(this)
                if (intent != null) {
                    // Request code 1 is matched in onActivityResult. The activity stays open until
                    // the system permission dialog returns.
                    startActivityForResult(intent, 1)
                } else {
                    vpnPrepareListener(true)
                    finish()
                }
            }
            TaskType.DISCONNECT -> {
                disconnectVpn()
            }
            else -> {
                // Covers IDLE, such as a relaunch after the task was already cleared.
                finish()
            }
        }
    }

    /**
     * Resetting here covers every exit path, including the service callbacks in disconnectVpn.
     */
    override fun finish() {
        currentTask = TaskType.IDLE
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Only RESULT_OK counts as granted; a cancelled dialog reports false.
            vpnPrepareListener(resultCode == RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invasionStatusBar(this)
        doTask()
    }

    private fun disconnectVpn() {
        var vpnService: IOpenVPNServiceInternal? = null
        val connection = object : ServiceConnection {

            override fun onServiceDisconnected(component: ComponentName) {
                vpnService = null
                finish()
            }

            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                vpnService = IOpenVPNServiceInternal.Stub.asInterface(service)
                try {
                    vpnService?.stopVPN(false)
                    unbindService(this)
                    finish()
                } catch (e: Throwable) {
                    VpnStatus.logException(Exception(e))
                }
            }
        }
        val service = Intent(this, OpenVPNService::class.java)
        service.action = OpenVPNService.START_SERVICE
        // BIND_AUTO_CREATE starts the service if needed. The actual stop happens later, in
        // onServiceConnected.
        bindService(service, connection, BIND_AUTO_CREATE)
    }

    private fun invasionStatusBar(activity: Activity) {
        // statusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            val decorView = window.decorView
            // ORs onto the existing flags so they are kept, and lets the layout extend under the
            // status bar.
            var option = (
                decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
