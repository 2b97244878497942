/*
 * Pairs the VPN notification title with its drawable resource.
 */
package app.vpn.notification

import androidx.annotation.DrawableRes

data class VpnNotificationConfig(val title: String, @DrawableRes val iconDrawable: Int)
