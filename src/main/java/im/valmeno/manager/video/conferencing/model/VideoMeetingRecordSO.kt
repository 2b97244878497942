package im.valmeno.manager.video.conferencing.model

import androidx.annotation.Keep
import im.valmeno.common.model.server.BaseNewSO

/**
 * A finished recording of a meeting: when it started and ended.
 */
@Keep
class VideoMeetingRecordSO(val data: Data?) : BaseNewSO() {
    @Keep
    class Data(val startTime: Long, val endTime: Long)
}
