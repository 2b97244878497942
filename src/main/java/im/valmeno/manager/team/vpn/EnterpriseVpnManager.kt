/*
 * Runs the enterprise VPN for one lander. It fetches a token and config from the server, starts or
 * restarts the tunnel through VpnHelper, and keeps the shared VpnCacheStatus up to date: the
 * current enterprise, token, config type, and the enterprise and app lists. Event subscribers on
 * the lander bus and the app-wide bus drive most calls. Login and enterprise changes resync the
 * lists, network detection, screen-on and auth failure reconnect, and network loss and logout stop
 * the VPN. Failures reach callers only as events, never as return values, because connectVpn does
 * its work asynchronously.
 */
package im.valmeno.manager.team.vpn

import com.google.gson.reflect.TypeToken

import app.connection.ConnectionManager
import im.valmeno.common.AppHelper
import im.valmeno.common.event.ScreenOnEvent
import im.valmeno.common.event.login.LoginAuthSuccessEvent
import im.valmeno.common.event.login.LogoutEvent
import im.valmeno.common.event.network.NetEnvDetectEvent
import im.valmeno.common.event.network.NetEnvDisconnectEvent
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.server.checkError
import im.valmeno.common.utils.GsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import app.db.DbManager
import app.db.query.DbSelector
import im.valmeno.dbmanager.db.sqlite.Condition
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.HttpClient
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.team.event.VpnAuthFailedEvent
import im.valmeno.manager.team.event.VpnConfigPrepareFailedEvent
import im.valmeno.manager.team.event.VpnConnectedEvent
import im.valmeno.manager.team.event.VpnDisconnectedEvent
import im.valmeno.manager.team.event.VpnNotInEnterpriseEvent
import im.valmeno.manager.team.event.VpnStartConnectEvent
import im.valmeno.manager.team.model.db.VpnConfigDO
import im.valmeno.manager.team.model.db.toDO
import im.valmeno.manager.team.urls.TeamUrls
import im.valmeno.manager.team.vpn.utils.VpnTokenHelper
import ext.vpn.helper.VpnHelper
import im.valmeno.sdk.contact.event.EnterpriseExitEvent
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent

import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseVpnManager(var lander: LanderContainer) {

    init {
        lander.bus.register(this)
        AppHelper.eventBus.register(this)
    }

    val httpManager: HttpClient = lander.httpManager
    val dbManager: DbManager = lander.accountStore

    /**
     * Gson needs this subclass to keep the List<String> element type at runtime when loadCache
     * parses the stored JSON array.
     */
    private class EnterpriseListTypeToken : TypeToken<List<String>>()

    fun connectVpn(enterpriseId: String) {
        /**
         * Refuses to switch only when a PRIVATE config is running for a different enterprise and
         * isDefaultNotStart is false; for example, while "A" runs privately, connectVpn("B") only
         * posts the failure event, but connectVpn("A") proceeds.
         */
        if (VpnCacheStatus.configType == VpnCacheStatus.ConfigType.PRIVATE
            && isVpnRunning() && VpnCacheStatus.enterpriseId != enterpriseId
            && !VpnCacheStatus.isDefaultNotStart()
        ) {
            LogUtils.logDebug("Can not connect other enterprise vpn, because it is connect private vpn now.")
            lander.bus.post(VpnConfigPrepareFailedEvent())
        } else {
            // All network and tunnel work runs on a background thread once VpnHelper reports
            // ready, so the caller returns at once and learns the outcome only through the posted
            // events.
            VpnHelper.onReady {_->
                ThreadUtils.postAsync {
                    try {
                        LogUtils.logDebug("Start connect Vpn.enterpriseId = $enterpriseId")
                        // Throws on a request error, a server error, or when no config exists
                        // either locally or in the response; the catch below handles each case.
                        val pair = getVpnInfo(enterpriseId)
                        LogUtils.logDebug("vpnToken received.")
                        val config: String = VpnTokenHelper.buildConfigText(pair.second)
                        LogUtils.logDebug("configFile = $config")
                        // Cache fields are set before the start so that the auth-failure and
                        // screen-on handlers can later reconnect with this enterprise and check
                        // this token.
                        VpnCacheStatus.token = pair.first
                        VpnCacheStatus.configType =
                            if (VpnTokenHelper.getConfigType(pair.second)
                                    .isPrivate
                            ) VpnCacheStatus.ConfigType.PRIVATE else VpnCacheStatus.ConfigType.PUBLIC
                        VpnCacheStatus.enterpriseId = enterpriseId
                        val deviceId = lander.id + "." + AppHelper.getStorage(lander.context).deviceId
                        // Builds the expiry argument as "<expiry>.<signature>", both taken from
                        // the token string.
                        val expire = VpnTokenHelper.getTokenExpiry(pair.first).toString() + "." + VpnTokenHelper.getTokenSignature(
                            pair.first
                        )
                        // An already-started tunnel is stopped and given one second before the new
                        // config is started.
                        if (VpnHelper.isStarted()) {
                            VpnHelper.stopVpn()
                            Thread.sleep(1000)
                            VpnHelper.startVpn(config, deviceId, expire)
                        } else {
                            VpnHelper.startVpn(config, deviceId, expire)
                        }
                        // Success goes to the app-wide bus, while failures below go to the lander
                        // bus.
                        AppHelper.eventBus.post(VpnStartConnectEvent(enterpriseId))
                    } catch (e: Throwable) {
                        // Code 40090 also posts a sticky event, so subscribers that register later
                        // still receive it. Every failure, including that one, ends with
                        // VpnConfigPrepareFailedEvent.
                        if (e is APIServerException && 40090 == e.code) {
                            lander.bus.postSticky(VpnNotInEnterpriseEvent())
                        }
                        LogUtils.logWarningThrowable("vpn connect failed", e)
                        lander.bus.post(VpnConfigPrepareFailedEvent())
                    }
                }
            }
        }
    }

    fun disconnectVpn() {
        //断开Vpn连接
        LogUtils.logDebug("disconnect vpn.")
        // Records which enterprise is being dropped, and leaves enterpriseId as it is.
        VpnCacheStatus.disconnectingDomainId = VpnCacheStatus.enterpriseId
        VpnHelper.stopVpn()
    }

    fun isWorkBenchNeedVpn(enterpriseId: String): Boolean {
        // True only when the id is in enterpriseList. That list holds only enterprises whose
        // appIdList was null at the last sync, so it returns false for enterprises that list
        // specific apps.
        return VpnCacheStatus.enterpriseList.firstOrNull { it == enterpriseId }?.isNotEmpty() == true
    }

    fun isVpnConnected(): Boolean = VpnCacheStatus.isConnected()

    fun isVpnRunning(): Boolean = VpnHelper.isVpnRunning()

    /**
     * Replaces the in-memory enterprise list with the copy saved by syncVpnAppInfo. A missing key
     * parses "[]" into an empty list.
     */
    fun loadCache() {
        val newEp: List<String> = GsonUtils.fromJson(
            lander.preferences.getString("vpn_enterprise_list", "[]"),
            EnterpriseListTypeToken().type
        )
        VpnCacheStatus.enterpriseList.clear()
        VpnCacheStatus.enterpriseList.addAll(newEp)
    }

    /**
     * An entry with a null appIdList puts the whole enterprise into enterpriseList and an empty
     * list into enterpriseApps. An entry with ids records only its apps; for example, {E1, null}
     * and {E2, [a]} give enterpriseList [E1] and enterpriseApps {E1: [], E2: [a]}. Any error is
     * logged and swallowed.
     */
    fun syncVpnAppInfo() {
        try {
            val params = RequestParams()
            val vpnSo: VpnAppInfoSO = httpManager.sendSync(
                HttpMethod.GET,
                TeamUrls.VpnUrls.getInstance().appInfoUrl,
                params,
                VpnAppInfoSO::class.java
            )
                .parseAs(VpnAppInfoSO::class.java).checkError()
            VpnCacheStatus.enterpriseList.clear()
            VpnCacheStatus.enterpriseApps.clear()
            for (epApp in vpnSo.data.enterpriseList) {
                if(epApp.appIdList==null){
                    LogUtils.logDebug("Vpn Enterprise:${epApp.enterpriseId}")
                    VpnCacheStatus.enterpriseList.add(epApp.enterpriseId)
                }
                LogUtils.logDebug("Vpn Apps:${epApp.enterpriseId} - ${epApp.appIdList}")
                VpnCacheStatus.enterpriseApps[epApp.enterpriseId] = epApp.appIdList ?: mutableListOf()
            }
            // Only enterpriseList is persisted, so after loadCache the app map stays empty until
            // the next sync.
            lander.preferences.edit().putString("vpn_enterprise_list", GsonUtils.toJson(VpnCacheStatus.enterpriseList)).apply()
        } catch (throwable: Throwable) {
            LogUtils.logWarningThrowable("sync error", throwable)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEnterpriseExitEvent(event: EnterpriseExitEvent) {
        syncVpnAppInfo()
        // The lists are resynced first. The tunnel is stopped only when the exited enterprise is
        // the current one and the VPN is running.
        if (VpnCacheStatus.enterpriseId==event.enterpriseId &&isVpnRunning()){
            disconnectVpn()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEnterpriseUpdateEvent(event: EnterpriseUpdateEvent) {
        syncVpnAppInfo()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLoginSuccessEvent(event: LoginAuthSuccessEvent) {
        syncVpnAppInfo()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLogoutEvent(event: LogoutEvent) {
        // Unregisters only from the app-wide bus. The lander-bus registration from init stays in
        // place.
        disconnectVpn()
        AppHelper.eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetEnvDetectEvent(event: NetEnvDetectEvent) {
        // Runs on the main thread and only attempts a reconnect when the VPN is neither running
        // nor busy, so a start already in progress is left alone.
        if (!VpnHelper.isVpnRunning() && !VpnHelper.isBusy()) {
            checkNeedConnectVpn()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetEnvDisconnectEvent(event: NetEnvDisconnectEvent) {
        LogUtils.logDebug("NetEnvChange.")
        // Stops the tunnel on every network loss but keeps the cached enterprise and token.
        VpnHelper.stopVpn()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScreenOnEvent(event: ScreenOnEvent) {
        // Reconnects only when VpnHelper has a retry waiting and an enterprise is cached. It stops
        // first, then runs the full connect, which fetches a fresh token.
        if (VpnHelper.isRetryPending() && VpnCacheStatus.enterpriseId.isNotEmpty()) {
            LogUtils.logDebug("Vpn is retry pending.start reconnect...")
            VpnHelper.stopVpn()
            connectVpn(VpnCacheStatus.enterpriseId)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onVpnAuthFailedEvent(event: VpnAuthFailedEvent) {
        LogUtils.logDebug("Vpn auth failed.")
        // An auth failure with a token that has not expired is only logged, with no reconnect.
        if (VpnTokenHelper.isTokenExpired(VpnCacheStatus.token)) {
            LogUtils.logDebug("Vpn auth failed,token is expired,reconnecting...")
            connectVpn(VpnCacheStatus.enterpriseId)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onVpnConnectSuccess(event: VpnConnectedEvent) {
        // A successful VPN connection resets the reconnect backoff of this lander's
        // ConnectionManager.
        ConnectionManager.getInstance(lander).resetBackoff()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onVpnDisConnected(event: VpnDisconnectedEvent) {

    }

    /**
     * Linear scan over every enterprise's app ids that returns on the first match. Enterprises
     * synced with a null list hold an empty list and never match.
     */
    fun isLightAppNeedVpn(appId: String): Boolean {
        for ((_, appIds) in VpnCacheStatus.enterpriseApps){
            for(id in appIds){
                if(id==appId){
                    return true
                }
            }
        }
        return false
    }

    fun isDefaultNotStartVpn(): Boolean {
        return VpnCacheStatus.isDefaultNotStart()
    }

    @Throws(IOException::class)
    fun getVpnInfo(enterpriseId: String): Pair<String, VpnConfigDO> {
        val params = RequestParams()
        var conf: VpnConfigDO? = null
        try {
            val selector: DbSelector<VpnConfigDO> = dbManager.select(
                VpnConfigDO::class.java
            )
            selector.where(Condition.of("enterprise_id", "=", enterpriseId))
            conf = selector.findFirst()
        } catch (throwable: Throwable) {
            //Catch sqlite unknown error.
            LogUtils.logWarningThrowable("DbException:", throwable)
        }
        val updateTime = if (conf != null) conf.updateTime else 0L
        params.addQuery("enterpriseId", enterpriseId)
        params.addQuery("updateTime", updateTime)
        val vpnSoResult: VpnInfoSO = httpManager.sendSync(
            HttpMethod.GET,
            TeamUrls.VpnUrls.getInstance().vpnInfoUrl,
            params,
            VpnInfoSO::class.java
        )
            .parseAs(VpnInfoSO::class.java).checkError()
        if (vpnSoResult.data.config != null) {
            conf = vpnSoResult.toDO()
            dbManager.delete(conf)
        }
        return if (conf != null) {
            Pair(
                vpnSoResult.data.vpnToken,
                conf
            )
        } else {
            throw IllegalStateException("Vpn config is null.")
        }
    }

    fun checkNeedConnectVpn() {
        // Reconnects to pendingEnterpriseId only when the cache reports connected, a pending id is
        // set and non-empty, and isDefaultNotStart is false.
        if (VpnCacheStatus.isConnected() && !VpnCacheStatus.pendingEnterpriseId.isNullOrEmpty() && !VpnCacheStatus.isDefaultNotStart()) {
            connectVpn(VpnCacheStatus.pendingEnterpriseId)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(lander: LanderContainer): EnterpriseVpnManager {
            return try {
                val bean: EnterpriseVpnManager = lander.getService(EnterpriseVpnManager::class.java)
                bean
            } catch (e: ClassNotFoundException) {
                lander.register(
                    EnterpriseVpnManager(
                        lander
                    )
                )
            }
        }
    }
}
