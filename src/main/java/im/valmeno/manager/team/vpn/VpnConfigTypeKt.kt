/*
 * Adds an isPrivate flag to ConfigType, true only for PRIVATE.
 */
package im.valmeno.manager.team.vpn

val VpnCacheStatus.ConfigType.isPrivate: Boolean
    get() {
        return this == VpnCacheStatus.ConfigType.PRIVATE
    }
