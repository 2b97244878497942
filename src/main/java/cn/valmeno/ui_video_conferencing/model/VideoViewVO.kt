package cn.valmeno.ui_video_conferencing.model

import im.valmeno.manager.video.conferencing.model.QtVideoInfo

/**
 * One picture of a meeting's video grid: the participant's video info, who sends it, and whether
 * it plays (a picture whose layout state is received plays from the start).
 */
class VideoViewVO @JvmOverloads constructor(
    var videoInfo: QtVideoInfo,
    var remoteId: String?,
    var remoteName: String?,
    var isPlaying: Boolean = false
)
