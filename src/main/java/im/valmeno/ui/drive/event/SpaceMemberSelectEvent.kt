package im.valmeno.ui.drive.event

import im.valmeno.ui.drive.model.DriveMemberVO

/**
 * A space member ticked or unticked in the member search.
 */
class SpaceMemberSelectEvent(val member: DriveMemberVO, val selected: Boolean)
