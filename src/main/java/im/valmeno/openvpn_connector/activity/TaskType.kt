package im.valmeno.openvpn_connector.activity

/** The request VpnShadowActivity carries out when it starts. */
enum class TaskType {
    IDLE, PREPARE, DISCONNECT
}
