/*
 * Server response whose nullable data carries a meeting recording's startTime.
 */
package im.valmeno.manager.video.conferencing.model

import im.valmeno.common.model.server.BaseNewSO

class VideoMeetingRecordStatusSO(val data: Data?) : BaseNewSO() {


    class Data(val startTime: Long)
}
