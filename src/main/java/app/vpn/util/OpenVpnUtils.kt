/*
 * Collects setup helpers for an OpenVPN client that is driven by a config string. initOpenVPN
 * applies the PRNG fixes and creates and initializes the shared StatusListener, so reading mStatus
 * before that call throws UninitializedPropertyAccessException. convert2Profile turns config text
 * into a VpnProfile, and attachAllowedApps then copies the shared allowedApps list into it.
 * createNotificationChannel registers two channels on Android O and later. The callback and
 * allowedApps fields are shared mutable state that callers replace.
 */
package app.vpn.util

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import app.resources.MailStrings
import app.resources.VpnConnectCallback
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.PRNGFixes
import de.blinkt.openvpn.core.StatusListener
import java.io.StringReader

object OpenVpnUtils {

    lateinit var mStatus: StatusListener

    /**
     * Defaults to no-ops so callers can invoke it before any real callback is assigned.
     */
    var callback: VpnConnectCallback = object : VpnConnectCallback {
        override fun onConnecting() {
        }

        override fun onPaused() {
        }

        override fun onConnected() {
        }

        override fun onDisconnected() {
        }
    }

    /**
     * Empty by default, and in that case attachAllowedApps leaves the profile unchanged.
     */
    var allowedApps: List<String> = arrayListOf()

    /**
     * Reached only through createNotificationChannel's version check, because NotificationChannel
     * exists only from API 26.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels(context: Context) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Background channel
        val name = context.getString(MailStrings.channel_name_background)
        // Minimum importance with lights off keeps the background channel unobtrusive.
        val importance = NotificationManager.IMPORTANCE_MIN
        val mChannel = NotificationChannel("qt_openvpn_bg", name, importance)
        mChannel.description = context.getString(MailStrings.channel_description_background)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.DKGRAY
        mNotificationManager.createNotificationChannel(mChannel)

        // Status channel
        val name2 = context.getString(MailStrings.channel_name_status)
        // Low importance with blue lights makes status notifications more visible than background
        // ones.
        val importance2 = NotificationManager.IMPORTANCE_LOW
        val mChannel2 = NotificationChannel("qt_openvpn_newstat", name2, importance2)
        mChannel2.description = context.getString(MailStrings.channel_description_status)
        mChannel2.enableLights(true)
        mChannel2.lightColor = Color.BLUE
        mNotificationManager.createNotificationChannel(mChannel2)
    }

    fun convert2Profile(vpnConfig: String): VpnProfile {
        val configParser = ConfigParser()
        // Any parse error from ConfigParser propagates to the caller uncaught.
        configParser.parseConfig(StringReader(vpnConfig))
        return configParser.convertProfile()
    }

    fun initOpenVPN(context: Context) {
        PRNGFixes.apply()
        mStatus = StatusListener()
        mStatus.init(context)

    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannels(context)
    }

    fun attachAllowedApps(profile: VpnProfile) {
        if (allowedApps.isNotEmpty()) {
            // With this flag false, the listed apps are the ones routed through the VPN rather
            // than excluded from it.
            profile.mAllowedAppsVpnAreDisallowed = false
            // addAll appends, so attaching twice to the same profile duplicates the entries.
            profile.mAllowedAppsVpn.addAll(allowedApps)
        }
    }

}
