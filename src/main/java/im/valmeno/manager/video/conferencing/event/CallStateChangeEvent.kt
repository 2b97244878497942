package im.valmeno.manager.video.conferencing.event

/**
 * The call state changed: 0 connected, 1 connecting, 2 disconnected (with the SDK's reason).
 */
class CallStateChangeEvent @JvmOverloads constructor(val state: Int, val msg: String? = null)
