/*
 * Server response wrapper holding an optional VideoConferenceHistory payload in data.
 */
package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep
import im.valmeno.common.model.server.BaseNewSO

@Keep
data class VideoConferenceHistorySO(var data: VideoConferenceHistory? = null) : BaseNewSO()
