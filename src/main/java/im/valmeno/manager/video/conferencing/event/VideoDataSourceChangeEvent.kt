package im.valmeno.manager.video.conferencing.event

import im.valmeno.manager.video.conferencing.model.QtVideoInfo
/**
 * The video streams of the call changed.
 */
class VideoDataSourceChangeEvent(val videoInfos: List<QtVideoInfo>)
