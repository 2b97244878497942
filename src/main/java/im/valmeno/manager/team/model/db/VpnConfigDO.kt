/*
 * Turns a fetched VpnInfoSO into a row of the vpn_config table, keyed by enterprise id.
 */
package im.valmeno.manager.team.model.db

import app.db.core.orm.annotation.ColumnName
import app.db.core.orm.annotation.TableName
import im.valmeno.manager.team.vpn.VpnInfoSO

/**
 * Returns null when data.config is absent. Otherwise each field is copied across unchanged:
 * extension goes into other, the private list and route into the private columns, and the public
 * list and route into address and routes.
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

/**
 * An enterprise's VPN configuration, kept so that an unchanged one need not be sent again.
 */
@TableName(name = "vpn_config")
class VpnConfigDO {
    /**
     * The key comes from the config and is not generated, so configs for the same enterprise share
     * one key.
     */
    @ColumnName(name = "enterprise_id", isId = true, autoGen = false)
    var enterpriseId: String = ""

    @ColumnName(name = "ca")
    var ca: String? = null

    @ColumnName(name = "other")
    var other: String? = null

    @ColumnName(name = "private_address")
    var privateAddress: String? = null

    @ColumnName(name = "private_routes")
    var privateRoutes: String? = null

    @ColumnName(name = "address")
    var address: String? = null

    @ColumnName(name = "routes")
    var routes: String? = null

    /**
     * Stays zero until it is set from the config's updateTime.
     */
    @ColumnName(name = "update_time")
    var updateTime: Long = 0
}
