package im.valmeno.manager.team.event

/**
 * Posted when the VPN of enterprise domainId starts connecting.
 */
class VpnStartConnectEvent(val domainId: String)
