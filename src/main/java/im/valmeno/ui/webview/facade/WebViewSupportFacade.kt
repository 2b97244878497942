package im.valmeno.ui.webview.facade

import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.team.vpn.EnterpriseVpnManager
import im.valmeno.manager.team.vpn.VpnCacheStatus

class WebViewSupportFacade(
    var lander: Lander,
    var domainId: String,
    var mUrl: String,
    var h5Type: String
) {
    var isWaitingConnected: Boolean = false
    var vpnManager: EnterpriseVpnManager = EnterpriseVpnManager.getInstance(lander)

    fun connectVpn() {
        if (isWaitingConnected) {
            LogUtils.logDebug("workbench vpn is already connecting")
            return
        }
        Exception().printStackTrace()
        LogUtils.logDebug("workbench start connect vpn.")
        vpnManager.connectVpn(domainId)
        isWaitingConnected = true
    }

    fun isNeedVpn(): Boolean {
        val vpnEnterprise = vpnManager.isVpnEnterprise(domainId)
        if (!vpnEnterprise) {
            return false
        }

        if (VpnCacheStatus.cachedDomainId() == domainId) {
            return false
        }

        // Another domain's VPN is pending and not yet connected
        val run = VpnCacheStatus.isCachePending() &&
                VpnCacheStatus.cachedDomainId() != domainId &&
                !VpnCacheStatus.isCacheConnected()

        if (run) {
            return false
        }

        return if (vpnManager.isVpnRunning() &&
            VpnCacheStatus.cachedRunningDomainId() == domainId
        ) {
            false
        } else true
    }


}
