package im.valmeno.ui.drive.event

import im.valmeno.ui.drive.model.DriveMemberVO

/**
 * A space member whose permission changed.
 */
class SpaceMemberUpdateEvent(val driveMemberVO: DriveMemberVO)
