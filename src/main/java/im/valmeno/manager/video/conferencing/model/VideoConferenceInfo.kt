package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep

/**
 * A meeting: its room name, its owner, whether joiners start muted, and the owner's conference id.
 */
@Keep
data class VideoConferenceInfo(
    var meetingRoomName: String? = null,
    var accountId: String? = null,
    var autoMute: Int = 0,
    var xyUserId: String? = null
)
