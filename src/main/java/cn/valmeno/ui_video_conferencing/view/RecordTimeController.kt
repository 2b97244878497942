package cn.valmeno.ui_video_conferencing.view

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import app.emoji.StringResourceIds
import im.valmeno.common.AppHelper
import im.valmeno.common.utils.thread.ThreadUtils
import java.util.concurrent.TimeUnit

/**
 * Shows a recording timer in timeView; start begins a once-per-second refresh and stop hides the
 * view and ends it.
 */
class RecordTimeController(val timeView: TextView) {
    private val recordingText by lazy { timeView.resources.getString(StringResourceIds.video_conference_recording) }

    private var running = false
    /**
     * Subtracted from AppHelper.getLaunchTime, with the difference read as milliseconds.
     */
    private var startTime = 0L

    private fun getTimeText(): String {
        val elapsedTime = AppHelper.getLaunchTime(timeView.context) - startTime

        // Hours are not wrapped: 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so
        // "01:02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(elapsedTime)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime) % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds).let { recordingText + it }
    }

    // Refreshes the text once per second for as long as recording is running.
    private fun renderText() {
        timeView.text = getTimeText()
        if (running) {
            // After stop, a callback already posted still updates the text once, then does not
            // reschedule.
            ThreadUtils.postDelayedOnMain({ renderText() }, 1000L)
        }
    }

    fun stop() {
        running = false
        timeView.visibility = View.GONE
        timeView.compoundDrawables.firstOrNull()?.let {
            if (it is AnimationDrawable) {
                it.stop()
            }
        }
    }

    fun start(startTime: Long) {
        this.startTime = startTime
        timeView.visibility = View.VISIBLE
        // Repeated start calls never add a second loop, but a new startTime applies on the next
        // tick.
        if (!running) {
            running = true
            renderText()
        }
        timeView.compoundDrawables.firstOrNull()?.let {
            if (it is AnimationDrawable) {
                it.start()
            }
        }
    }
}
