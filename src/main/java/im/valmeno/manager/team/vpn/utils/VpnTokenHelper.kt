/*
 * Turns a VpnConfigDO into newline-separated config text and reads fields from dot-separated
 * tokens. The config type decides between private and public address and routes, based on the
 * shared VpnCacheStatus.cache state. The token helpers split on dots and Base64-decode the second
 * segment as JSON, falling back to expired, empty or zero on any failure.
 */
package im.valmeno.manager.team.vpn.utils

import android.util.Base64
import im.valmeno.common.AppHelper
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.team.model.db.VpnConfigDO
import im.valmeno.manager.team.vpn.VpnCacheStatus
import im.valmeno.manager.team.vpn.VpnCacheStatus.ConfigType

object VpnTokenHelper {

    /**
     * Always emits four newline-terminated lines in the order address, routes, ca, other.
     */
    fun buildConfigText(configDO: VpnConfigDO): String {
        val ca = StringBuilder()
        if (getConfigType(configDO) == ConfigType.PRIVATE) {
            ca.append("${configDO.privateAddress}\n")
            ca.append("${configDO.privateRoutes}\n")
        } else {
            ca.append("${configDO.address}\n")
            ca.append("${configDO.routes}\n")
        }
        ca.append("${configDO.ca}\n")
        ca.append("${configDO.other}\n")
        return ca.toString()
    }

    fun getConfigType(configDO: VpnConfigDO): ConfigType {
        // Private only when private mode is enabled and the cached enterprise matches this
        // config's enterprise; otherwise public.
        if (VpnCacheStatus.cache.isPrivateEnabled() && VpnCacheStatus.cache.enterpriseId == configDO.enterpriseId) {
            return ConfigType.PRIVATE
        }
        return ConfigType.PUBLIC
    }

    fun isTokenExpired(token: String): Boolean {
        if (token.isEmpty()) return true
        try {
            val segments = token.split(".")
            val tokenExtendInfo = GsonUtils.fromJson(
                Base64.decode(segments[1], Base64.DEFAULT).toString(charset = Charsets.UTF_8),
                VpnTokenExtendInfo::class.java
            )
            // exp is multiplied by 1000 before the comparison, so an exp of 1700 becomes 1700000
            // and counts as expired once the current time exceeds it.
            return tokenExtendInfo.exp * 1000 < AppHelper.getCurrentTime()
        } catch (e: Throwable) {
            LogUtils.logWarningThrowable("VpnToken analysis failed.", e)
            return true
        }
    }

    fun getTokenSignature(token: String): String {
        if (token.isEmpty()) return ""
        try {
            val segments = token.split(".")
            // A token with fewer than three segments throws here and yields an empty string.
            return segments[2]
        } catch (e: Throwable) {
            LogUtils.logWarningThrowable("VpnToken analysis failed.", e)
            return ""
        }
    }

    fun getTokenExpiry(token: String): Long {
        if (token.isEmpty()) return 0L
        try {
            val segments = token.split(".")
            val tokenExtendInfo = GsonUtils.fromJson(
                Base64.decode(segments[1], Base64.DEFAULT).toString(charset = Charsets.UTF_8),
                VpnTokenExtendInfo::class.java
            )
            return tokenExtendInfo.exp
        } catch (e: Throwable) {
            LogUtils.logWarningThrowable("VpnToken analysis failed.", e)
            return 0L
        }
    }
}
