package im.valmeno.manager.team.event

/**
 * Posted when the VPN of enterprise domainId is no longer connected.
 */
class VpnDisconnectedEvent(val domainId: String)
