package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep

/**
 * One meeting the user joined.
 */
@Keep
data class VideoConferenceRecord(var meetingNumber: String? = null, var meetingRoomName: String? = null, var joinTime: Long = 0)
