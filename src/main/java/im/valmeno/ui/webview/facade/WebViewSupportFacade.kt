/*
 * Decides whether a workbench web page for one domain needs the enterprise VPN, and starts that
 * VPN through the shared EnterpriseVpnManager. isNeedVpn reads the shared VpnCacheStatus and the
 * manager's state, while connectVpn sends a connect request and sets a flag that blocks repeat
 * requests from this instance.
 */
package im.valmeno.ui.webview.facade

import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.team.vpn.EnterpriseVpnManager
import im.valmeno.manager.team.vpn.VpnCacheStatus

class WebViewSupportFacade(
    var lander: LanderContainer,
    var domainId: String,
    var mUrl: String,
    var h5Type: String
) {
    /**
     * Set after the first connect request, and never cleared here, so later connectVpn calls only
     * log and return.
     */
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
        val vpnEnterprise = vpnManager.isWorkBenchNeedVpn(domainId)
        if (!vpnEnterprise) {
            return false
        }

        // This domain is already the cached enterprise, so no new connection is needed.
        if (VpnCacheStatus.enterpriseId == domainId) {
            return false
        }

        // Another domain's VPN is pending and not yet connected
        val run = VpnCacheStatus.pendingEnterpriseId.isNotEmpty() &&
                VpnCacheStatus.enterpriseId != domainId &&
                !VpnCacheStatus.isConnected()

        // Example: pending id "B", cached id "A", domain "C" and no connection give false, so this
        // page waits instead of starting a second VPN.
        if (run) {
            return false
        }

        return if (vpnManager.isVpnRunning() &&
            VpnCacheStatus.enterpriseId == domainId
        ) {
            false
        } else true
    }


}
