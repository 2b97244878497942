package im.valmeno.manager.team.model.db

import im.valmeno.manager.team.vpn.VpnInfoSO

/**
 * Returns null when the response has no config. Extension maps to other, and public lists map to
 * address and routes.
 */
fun VpnInfoSO.toDO(): VpnConfigDO? {
    return this.data.config?.let {
        VpnConfigDO().apply {
            enterpriseId = it.enterpriseId
            ca = it.ca
            other = it.extension
            privateAddress = it.privateAddressList
            privateRoutes = it.privateRoute
            address = it.publicAddressList
            routes = it.publicRoute
            updateTime = it.updateTime
        }
    }
}
