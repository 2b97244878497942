package im.valmeno.common.event.network

/**
 * Posted when a network check found whether the device is inside the enterprise intranet.
 */
class NetEnvDetectEvent(val isIntranet: Boolean)
