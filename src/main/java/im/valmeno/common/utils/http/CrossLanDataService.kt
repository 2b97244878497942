package im.valmeno.common.utils.http

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * Carries the enterprise LAN settings (host, address and white lists) into the process this
 * service runs in, and applies them to that process's EnterpriseLanInterceptor.
 */
class CrossLanDataService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService from Android O on, so it must enter the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_MIN))
            startForeground(NOTIFICATION_ID, Notification.Builder(this, CHANNEL)
                .setSmallIcon(applicationInfo.icon).build())
        }
        if (intent != null) {
            val interceptor = EnterpriseLanInterceptor.getInstance()
            interceptor.hosts = intent.getStringArrayListExtra("host") ?: arrayListOf()
            interceptor.addresses = intent.getStringArrayListExtra("address") ?: arrayListOf()
            interceptor.whiteList = intent.getStringArrayListExtra("whiteList") ?: arrayListOf()
            interceptor.isInEnterpriseNetworkEnv =
                intent.getBooleanExtra("isInEnterpriseNetworkEnv", false)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL = "cross_lan_data"
        private const val NOTIFICATION_ID = 0x1a4
    }
}
