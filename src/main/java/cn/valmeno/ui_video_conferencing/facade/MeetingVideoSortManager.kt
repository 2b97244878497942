/*
 * Decides which participant video fills the main screen and which list fills the bottom strip, and
 * reports each decision through one listener. Callers feed snapshots through
 * onVideoDataSourceChange and roster updates through onRosterChange. Shared content wins first,
 * then the forced-fullscreen presenter; otherwise a three-second timer later picks an active
 * speaker. The own video, the current main video, the other videos and the active speakers are
 * kept between calls, and clear resets them.
 */
package cn.valmeno.ui_video_conferencing.facade

import cn.valmeno.ui_video_conferencing.model.VideoViewVO
import com.ainemo.sdk.otf.RosterWrapper
import im.valmeno.common.utils.LogUtils
import java.util.Vector
import video.conferencing.util.VideoViewUtils

object MeetingVideoSortManager {

    /**
     * Null until the first data change; its null state marks the first call, and
     * changeActiveVOAndCall requires it to be set.
     */
    private var myVO: VideoViewVO? = null
    private var outVideoVO: VideoViewVO? = null
    private var otherVideoVOs: MutableList<VideoViewVO> = Vector()
    private var activeVOs: MutableList<VideoViewVO> = Vector()
    /**
     * -1 means no presenter; onRosterChange only sets it when a roster entry is forced fullscreen.
     */
    private var presenterParticipantId = -1
    private var sortChangeListener: (VideoViewVO, List<VideoViewVO>) -> Unit = { _, _ -> }

    /**
     * Built with the still-empty activeVOs; sortAndCall replaces lastActiveVOs with a fresh
     * snapshot before every start.
     */
    private val countDownTimer: ActiveCountdownTimer = object : ActiveCountdownTimer(activeVOs) {
        override fun onFinish() {
            super.onFinish()
            LogUtils.logDebug("定时器已结束！！")
            calcActiveSpeaker(lastActiveVOs)
        }
    }

    private fun filterActiveSpeakers(list: List<VideoViewVO>) {
        activeVOs.clear()
        list.forEach {
            if (it.videoInfo.isActiveSpeaker) {
                LogUtils.logDebug("检测到活跃用户 - ${it.videoInfo.remoteName}")
                activeVOs.add(it)
            }
        }
        LogUtils.logDebug("过滤过后的活跃用户为$activeVOs")
    }

    fun resort() {
        myVO?.let { onVideoDataSourceChange(it, otherVideoVOs) }
    }

    fun setPresenterParticipantId(participantId: Int) {
        presenterParticipantId = participantId
    }

    private fun getMainScreenVO(myVO: VideoViewVO, list: List<VideoViewVO>): VideoViewVO? {
        // myVO is appended last, so a matching remote VO is found before the own one.
        val mergerList = list.toMutableList().apply { add(myVO) }
        for (curVO in mergerList) {
            if (curVO.videoInfo.participantId == presenterParticipantId) {
                return curVO
            }
        }
        return null
    }

    fun setOnSortChangeListener(callback: (VideoViewVO, List<VideoViewVO>) -> Unit) {
        this.sortChangeListener = callback
    }

    @Synchronized
    fun onVideoDataSourceChange(myVO: VideoViewVO, listVO: List<VideoViewVO>) {
        // Copy first: resort passes otherVideoVOs itself, which sortAndCall clears before
        // re-adding this list.
        val list = listVO.toMutableList()
        if (list.size > 1) {
            val comparator = ParticipantIdComparator()
            list.sortWith(comparator)
        }
        sortAndCall(myVO, list, sortChangeListener)
    }

    private fun calcActiveSpeaker(list: List<VideoViewVO>) {
        // Speakers found in both lists are applied in activeVOs order, so the last one applied
        // stays on the main screen; reaching one already there returns from the whole method, not
        // just the lambda.
        activeVOs.forEach { active ->
            list.forEach {
                if (it.videoInfo.participantId == active.videoInfo.participantId) {
                    if (outVideoVO?.videoInfo?.participantId == active.videoInfo.participantId) {
                        return
                    }
                    LogUtils.logDebug("计算出的活跃用户为:${active.videoInfo.remoteName}")
                    changeActiveVOAndCall(active)
                }
            }
        }
        if (activeVOs.isEmpty()) {
            LogUtils.logDebug("计算出的活跃用户为:自己 - ${myVO?.videoInfo?.remoteName}")
            // With no active speaker the own video takes the main screen; myVO must already be
            // set.
            changeActiveVOAndCall(myVO!!)
        }

    }

    fun onRosterChange(rosterWrapper: RosterWrapper) {
        val rosters = rosterWrapper.rosters
        // Only the first forced-fullscreen entry counts; without one the previous presenter id
        // stays.
        val rosterPresenter = rosters.firstOrNull { it.isForceFullScreen }
        LogUtils.logDebug("RosterChange 主讲人 - $rosterPresenter")
        if (rosterPresenter != null) {
            presenterParticipantId = rosterPresenter.participantId
        }
        if (rosterPresenter != null) {
            resort()
        }
    }


    private fun sortAndCall(
        myVO: VideoViewVO,
        list: List<VideoViewVO>,
        callback: (VideoViewVO, List<VideoViewVO>) -> Unit
    ) {
        val firstCall = (this.myVO == null).apply {
            if (this) {
                LogUtils.logDebug("首次调用，外部VO=自己")
            }
        }
        this.myVO = myVO
        filterActiveSpeakers(list)
        otherVideoVOs.clear()
        otherVideoVOs.addAll(list)

        //计算是否开启定时器
        if (countDownTimer.isRunning()) {
            countDownTimer.stopTimer()
        }
        val presenterVO = getMainScreenVO(myVO, list)
        LogUtils.logDebug("主讲人画面 = $presenterVO")
        val contentVO = getContentVO(list)
        // Example: no content and presenterParticipantId -1 start the timer, then fall through to
        // keep the current main video.
        if (contentVO == null && presenterVO == null) {
            // 非共享屏幕且无主讲人情况
            // 启动定时器，并储存列表，时间结束后匹配最新列表
            countDownTimer.lastActiveVOs = activeVOs.toMutableList()
            countDownTimer.startTimer()
            LogUtils.logDebug("定时器已启动")
        } else {
            // 共享屏幕情况直接展示
            if (contentVO != null) {
                changeActiveVOAndCall(contentVO)
                return
            }
            if (presenterVO != null) {
                changeActiveVOAndCall(presenterVO)
                return
            }

        }

        // A first call or an empty list puts the own video on the main screen; otherwise the
        // previous main participant is kept, using its fresh VO from the new list, or the old VO
        // if it left.
        if (list.isNotEmpty() && !firstCall) {
            val info = outVideoVO?.videoInfo
            val firstOrNull = otherVideoVOs.firstOrNull {
                it.videoInfo.participantId == info?.participantId
            }
            if (firstOrNull != null) {
                changeActiveVOAndCall(firstOrNull)
                return
            }

            outVideoVO?.let { changeActiveVOAndCall(it) }
        } else {
            changeActiveVOAndCall(myVO)
        }

    }

    private fun changeActiveVOAndCall(vo: VideoViewVO) {
        outVideoVO = vo
        LogUtils.logDebug("底部数据 变更前 - $otherVideoVOs \n\n")
        VideoViewUtils.findDuplicateVO(myVO!!, otherVideoVOs)
        val toMutableList = otherVideoVOs.toMutableList()
        // Example: vo A(3), others [B(1), A(3)], myVO M(5) gives bottom [B(1), M(5)], so the main
        // participant's slot goes to the own video.
        for ((index, curVO) in otherVideoVOs.withIndex()) {
            if (curVO.videoInfo.participantId == vo.videoInfo.participantId) {
                toMutableList[index] = myVO!!
            }
        }
        LogUtils.logDebug("底部数据 变更后 - $toMutableList \n\n")
        VideoViewUtils.findDuplicateVO(outVideoVO!!, toMutableList)
        LogUtils.logDebug("外部大屏=${vo.videoInfo.remoteName}")

        sortChangeListener.invoke(vo, toMutableList)
    }

    /**
     * Leaves outVideoVO and presenterParticipantId as they are; the next data change counts as
     * first because myVO is null.
     */
    fun clear() {
        myVO = null
        otherVideoVOs.clear()
        activeVOs.clear()
        countDownTimer.cancel()
    }


    /**
     * Scans in list order, so after sorting the content VO with the lowest participantId wins.
     */
    fun getContentVO(listVOs: List<VideoViewVO>): VideoViewVO? {
        for (vo in listVOs) {
            if (vo.videoInfo.isContent) {
                return vo
            }
        }
        return null
    }

    private class ParticipantIdComparator : Comparator<VideoViewVO> {
        /**
         * Ascending participantId; null entries throw.
         */
        override fun compare(o1: VideoViewVO?, o2: VideoViewVO?): Int {
            val p1 = o1!!.videoInfo.participantId
            val p2 = o2!!.videoInfo.participantId
            return p1.compareTo(p2)
        }
    }
}
