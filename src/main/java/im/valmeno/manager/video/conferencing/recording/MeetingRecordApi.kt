/*
 * Declares the server calls for meeting recording, each keyed by the meeting number: start and end
 * are POST requests, and the status query is a GET. Starting returns the generic response model,
 * while ending returns a recording model.
 */
package im.valmeno.manager.video.conferencing.recording

import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.h.Field2
import im.valmeno.httpmanager.h.HttpRequest
import im.valmeno.httpmanager.h.Query2
import im.valmeno.manager.video.conferencing.model.VideoMeetingRecordSO
import im.valmeno.manager.video.conferencing.model.VideoMeetingRecordStatusSO

/**
 * Callers choose the call order: start, optionally poll the status, then end.
 */
interface MeetingRecordApi {
    /**
     * 开始录制
     */
    @HttpRequest(method = "POST", path = "/video/meeting/record/start")
    fun startRecord(@Field2("meetingNumber") meetingNumber: String): BaseNewSO

    /**
     * 结束录制
     */
    @HttpRequest(method = "POST", path = "/video/meeting/record/end")
    fun endRecord(@Field2("meetingNumber") meetingNumber: String): VideoMeetingRecordSO

    /**
     * 获取是否正在录制
     */
    @HttpRequest(method = "GET", path = "/video/meeting/record/status")
    fun getRecordStatus(@Query2("meetingNumber") meetingNumber: String): VideoMeetingRecordStatusSO
}
