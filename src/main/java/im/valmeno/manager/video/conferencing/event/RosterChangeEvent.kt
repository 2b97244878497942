package im.valmeno.manager.video.conferencing.event

import com.ainemo.sdk.otf.RosterWrapper
/**
 * The participants of the call changed.
 */
class RosterChangeEvent(val rosters: RosterWrapper)
