package im.valmeno.manager.team.vpn.utils

import androidx.annotation.Keep

/**
 * The claims part of a VPN token; exp is its expiry in seconds.
 */
@Keep
class VpnTokenExtendInfo {
    var exp: Long = 0
}
