package cn.valmeno.ui_video_conferencing.facade

import im.valmeno.common.lander.LanderContainer

/**
 * The meeting an account is in: its number and who started it, set before joining, and whether the
 * join went through. The meeting's clock (MeetingTimer, shown by the float view) runs from the join
 * until reset. The conferencing screen reads the meeting from here when it is opened without one
 * (as from the ongoing-meeting notification).
 */
class VideoConferencingFacade private constructor() {

    var meetingNumber: String? = null
        private set
    var senderId: String? = null
        private set
    var senderName: String? = null
        private set
    var joined = false
        private set

    fun setMeetingInfo(meetingNumber: String, senderId: String, senderName: String?) {
        this.meetingNumber = meetingNumber
        this.senderId = senderId
        this.senderName = senderName
        joined = false
    }

    fun onMeetingJoined() {
        joined = true
        MeetingTimer.getInstance().start()
    }

    /** Leaves the meeting behind: a failed join, a back press on the launch screen, a hang-up. */
    fun reset() {
        meetingNumber = null
        senderId = null
        senderName = null
        joined = false
        MeetingTimer.getInstance().reset()
    }

    companion object {
        private val instances = HashMap<String, VideoConferencingFacade>()

        @JvmStatic
        @Synchronized
        fun getInstance(lander: LanderContainer): VideoConferencingFacade {
            return instances.getOrPut(lander.id) { VideoConferencingFacade() }
        }
    }
}
