package im.valmeno.manager.video.conferencing.event

import com.ainemo.sdk.otf.NemoSDKListener
/**
 * The dual (content) stream of a participant changed state.
 */
class DualStreamStateChangeEvent(val participantId: Int, val state: NemoSDKListener.NemoDualState, val reason: Int, val msg: String?)
