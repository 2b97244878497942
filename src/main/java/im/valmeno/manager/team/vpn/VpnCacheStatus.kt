package im.valmeno.manager.team.vpn

import ext.vpn.helper.VpnHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the app keeps in memory about the enterprise VPN: which enterprise it runs for, with which
 * token and configuration type, and which enterprises and light apps need it.
 */
object VpnCacheStatus {

    enum class ConfigType { PUBLIC, PRIVATE }

    /** The private configuration the user turned on, and for which enterprise. */
    class Cache {
        var enterpriseId: String = ""
        var privateEnabled: Boolean = false

        fun isPrivateEnabled(): Boolean = privateEnabled
    }

    val cache = Cache()

    @Volatile
    var configType: ConfigType = ConfigType.PUBLIC

    @Volatile
    var enterpriseId: String = ""

    @Volatile
    var token: String = ""

    /** The enterprise to connect once the network allows it. */
    @Volatile
    var pendingEnterpriseId: String = ""

    /** Set when the user chose not to start the VPN by default. */
    @Volatile
    var defaultNotStart: Boolean = false

    /** Enterprises whose whole workbench needs the VPN. */
    val enterpriseList: MutableList<String> = CopyOnWriteArrayList()

    /** Per enterprise, the light apps that need the VPN. */
    val enterpriseApps: MutableMap<String, List<String>> = ConcurrentHashMap()

    fun isDefaultNotStart(): Boolean = defaultNotStart

    fun isConnected(): Boolean = VpnHelper.isConnected()

    /** The enterprise whose VPN the current status is about. */
    fun status(): String = enterpriseId

    /** The enterprise whose VPN is being stopped (EnterpriseVpnManager.disconnectVpn). */
    @Volatile
    var disconnectingDomainId: String = ""

    /** A user whose VPN may be switched to another enterprise while it connects; nothing sets it yet. */
    @Volatile
    var superUser: Boolean = false

    fun getConnectedDomainId(): String = enterpriseId

    /** Started but not connected yet. */
    fun isConnecting(): Boolean = VpnHelper.isVpnRunning() && !VpnHelper.isConnected()

    fun isSuperUser(): Boolean = superUser
}
