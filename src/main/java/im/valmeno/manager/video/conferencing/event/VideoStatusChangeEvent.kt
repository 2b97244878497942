package im.valmeno.manager.video.conferencing.event

/**
 * The local video status changed.
 */
class VideoStatusChangeEvent(val status: Int)
