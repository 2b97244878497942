package im.valmeno.manager.video.conferencing.event

/**
 * An incoming call from the video-conference SDK.
 */
class CallReceiveEvent(val callerId: String?, val callerName: String?, val type: Int)
