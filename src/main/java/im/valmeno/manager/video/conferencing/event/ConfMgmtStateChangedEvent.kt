package im.valmeno.manager.video.conferencing.event

/**
 * The conference host muted or unmuted a participant.
 */
class ConfMgmtStateChangedEvent(val participantId: Int, val mute: Boolean, val flag: Boolean)
