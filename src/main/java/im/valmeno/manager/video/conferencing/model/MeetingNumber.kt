package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep

/**
 * The user's own meeting number.
 */
@Keep
data class MeetingNumber(var meetingNumber: String? = null)
