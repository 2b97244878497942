package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep

/**
 * The meetings the user joined, latest first.
 */
@Keep
data class VideoConferenceHistory(var list: List<VideoConferenceRecord>? = null)
