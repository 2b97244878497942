package im.valmeno.manager.team.vpn

import androidx.annotation.Keep
import im.valmeno.common.model.server.BaseNewSO

/**
 * An enterprise's VPN token, and its configuration when it changed after the updateTime sent.
 */
@Keep
class VpnInfoSO : BaseNewSO() {
    lateinit var data: Data

    @Keep
    class Data {
        var vpnToken: String = ""
        var config: Config? = null
    }

    @Keep
    class Config {
        var enterpriseId: String = ""
        var ca: String? = null
        var extension: String? = null
        var privateAddressList: String? = null
        var privateRoute: String? = null
        var publicAddressList: String? = null
        var publicRoute: String? = null
        var updateTime: Long = 0
    }
}
