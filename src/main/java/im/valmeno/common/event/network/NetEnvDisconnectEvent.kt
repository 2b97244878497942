/*
 * Marker event with no fields; only its type identifies it.
 */
package im.valmeno.common.event.network

class NetEnvDisconnectEvent
