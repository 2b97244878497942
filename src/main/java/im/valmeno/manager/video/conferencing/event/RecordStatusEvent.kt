package im.valmeno.manager.video.conferencing.event

/**
 * Cloud recording of the call started or stopped.
 */
class RecordStatusEvent(val callIndex: Int, val isStart: Boolean, val displayName: String?)
