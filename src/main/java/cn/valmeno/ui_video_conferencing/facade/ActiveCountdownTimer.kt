/*
 * Runs a three-second countdown tracked by a running flag, holding a copy of a video list that
 * subclasses read in onFinish; the tick interval exceeds the duration.
 */
package cn.valmeno.ui_video_conferencing.facade

import android.os.CountDownTimer
import cn.valmeno.ui_video_conferencing.model.VideoViewVO

open class ActiveCountdownTimer(lastActiveVOs: List<VideoViewVO>) : CountDownTimer(3000, 3001) {
    private var running = false
    var lastActiveVOs: MutableList<VideoViewVO> = ArrayList(lastActiveVOs)
    fun isRunning(): Boolean {
        return running
    }

    fun startTimer() {
        // Repeated starts are ignored, so a running countdown is not restarted.
        if (running) {
            return
        }
        running = true
        start()
    }

    fun stopTimer() {
        running = false
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        running = false
    }
}
