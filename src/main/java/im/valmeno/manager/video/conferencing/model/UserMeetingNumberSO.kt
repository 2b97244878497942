/*
 * Server response wrapper holding an optional MeetingNumber payload in data.
 */
package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep
import im.valmeno.common.model.server.BaseNewSO

@Keep
data class UserMeetingNumberSO(var data: MeetingNumber? = null) : BaseNewSO()
