package im.valmeno.manager.team.vpn

import androidx.annotation.Keep
import im.valmeno.common.model.server.BaseNewSO

/**
 * The enterprises that use a VPN; appIdList null means the whole workbench needs it.
 */
@Keep
class VpnAppInfoSO : BaseNewSO() {
    lateinit var data: Data

    @Keep
    class Data {
        var enterpriseList: List<EnterpriseApps> = emptyList()
    }

    @Keep
    class EnterpriseApps {
        var enterpriseId: String = ""
        var appIdList: MutableList<String>? = null
    }
}
