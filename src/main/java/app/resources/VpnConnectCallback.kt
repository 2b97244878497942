/*
 * Receives VPN connection state changes, with one method for each state.
 */
package app.resources

interface VpnConnectCallback {
    fun onConnecting()
    fun onPaused()
    fun onConnected()
    fun onDisconnected()
}
