package im.valmeno.manager.video.conferencing.event

import com.ainemo.sdk.otf.NemoSDKListener
/**
 * Content sharing started or stopped.
 */
class ContentStateChangeEvent(val contentState: NemoSDKListener.ContentState)
