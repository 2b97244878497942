package im.valmeno.openvpn_connector.activity

/** Told whether the VPN permission is granted. */
typealias VpnPrepareListener = (Boolean) -> Unit
