package im.valmeno.manager.video.conferencing.event

/**
 * This account was signed out of the conference service.
 */
class KickOutEvent(val reason: Int, val delay: Int)
