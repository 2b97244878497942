package im.valmeno.manager.video.conferencing.event

/**
 * The network quality level of the call.
 */
class NetworkIndicatorLevelEvent(val level: Int)
