/*
 * Renders a recording indicator: an elapsed time string centered in the view, plus two mirrored
 * rows of rounded volume bars whose highlighted count follows the latest amplitude. Styled
 * attributes set sizes and colors once, at construction, and one shared Paint is recolored before
 * each text and bar draw. startTimer and stopTimer drive an inner CountDownTimer that records
 * elapsed milliseconds. setAmplitude stores the level and requests a redraw, which is also when
 * the shown time refreshes.
 */
package im.valmeno.ui.message.view.voice

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import im.valmeno.ui.message.R
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong

class MicWaveView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var volumeRadius = 3
    private var volumeWidth = 10
    private var volumeHeight = 30
    private var volumeMargin = 10
    private var volumeColor = Color.GRAY
    private var volumeActiveColor = Color.RED
    private var timeColor = Color.GRAY
    private var timeTextSize = 20
    /**
     * Amplitude level; drawVoice multiplies it by volumePointCount, so 0 lights no bars and 1
     * lights all of them.
     */
    var volume = 0.0
    var volumePointCount = 6
    /**
     * Runs for 60 seconds with one-second ticks; drawVoiceTime reads its elapsed value.
     */
    var voiceTimer = VoiceTimer(60 * 1000L, 1000L)
    val paint = Paint()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MicWaveView).apply {
                var index = 0
                // Only attributes present in the XML are visited; any attribute left out keeps the
                // field default above.
                for (i in 0 until indexCount) {
                    index = getIndex(i)
                    when (index) {
                        R.styleable.MicWaveView_timeColor ->
                            timeColor = getColor(index, timeColor)
                        R.styleable.MicWaveView_timeTextSize ->
                            timeTextSize = getDimensionPixelOffset(index, timeTextSize)
                        R.styleable.MicWaveView_volumeActiveColor ->
                            volumeActiveColor = getColor(index, volumeActiveColor)
                        R.styleable.MicWaveView_volumeColor ->
                            volumeColor = getColor(index, volumeColor)
                        R.styleable.MicWaveView_volumeHeight ->
                            volumeHeight = getDimensionPixelOffset(index, volumeHeight)
                        R.styleable.MicWaveView_volumeWidth ->
                            volumeWidth = getDimensionPixelOffset(index, volumeWidth)
                        R.styleable.MicWaveView_volumeMargin ->
                            volumeMargin = getDimensionPixelOffset(index, volumeMargin)
                        R.styleable.MicWaveView_volumePointCount ->
                            volumePointCount = getInteger(index, volumePointCount)
                        R.styleable.MicWaveView_volumeRadius ->
                            volumeRadius = getDimensionPixelOffset(index, volumeRadius)
                    }
                }
                recycle()
            }
        }
        paint.apply {
            isAntiAlias = true
            // Text size is copied only after the attributes are read, so a timeTextSize from XML
            // is the one used.
            textSize = timeTextSize.toFloat()
            strokeWidth = 3f
            textAlign = Paint.Align.LEFT
        }
    }

    fun startTimer() {
        voiceTimer.start()
    }

    /**
     * cancel stops further ticks, and elapsed keeps its last value.
     */
    fun stopTimer() {
        voiceTimer.cancel()
    }

    override fun draw(canvas: Canvas) {
        // Each helper sets the shared paint color itself, so the text and the bars never inherit
        // each other's color.
        drawVoiceTime(canvas)
        drawVoice(canvas)
        super.draw(canvas)
    }

    fun setAmplitude(value: Double) {
        volume = value
        // invalidate schedules a redraw, which repaints the bars and also refreshes the time text,
        // because the timer never invalidates.
        invalidate()
    }

    // Draws the volume bars mirrored from both the left and the right edge
    fun drawVoice(canvas: Canvas) {
        val volumeAnim = (volumePointCount * volume)
        for (i in 1..volumePointCount) {
            // A bar is highlighted once (i - 1) + volumeAnim reaches volumePointCount, so
            // highlighting grows from the bar farthest from the edge outward; with 6 bars and
            // volume 0.5, volumeAnim is 3 and bars 4 to 6 on each side are active.
            paint.color = if ((i - 1) + volumeAnim < volumePointCount) volumeColor else volumeActiveColor
            canvas.drawRoundRect(
                RectF().apply {
                    // Centers each bar vertically: on a 100 px tall canvas with 30 px bars, top is
                    // 35 and bottom is 65.
                    top = canvas.height.minus(volumeHeight) * 0.5f
                    // Steps bars inward from the left edge by width plus margin, so with the
                    // defaults bar 3 starts at 40 px.
                    left = volumeWidth.plus(volumeMargin).times(i.minus(1)).toFloat()
                    bottom = top.plus(volumeHeight)
                    right = left.plus(volumeWidth)
                },
                volumeRadius.toFloat(), volumeRadius.toFloat(),
                paint
            )
            canvas.drawRoundRect(
                RectF().apply {
                    top = canvas.height.minus(volumeHeight) * 0.5f
                    bottom = top.plus(volumeHeight)
                    // Mirrors the left bar from the right edge, so bar 1 ends exactly at
                    // canvas.width.
                    right = canvas.width.minus(volumeWidth.plus(volumeMargin).times(i.minus(1))).toFloat()
                    left = right.minus(volumeWidth)
                },
                volumeRadius.toFloat(), volumeRadius.toFloat(),
                paint
            )
        }
    }

    fun drawVoiceTime(canvas: Canvas) {
        // UTC keeps the local offset out of the formatted duration; 65000 ms elapsed prints as
        // 1:05.
        val time = SimpleDateFormat("m:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(voiceTimer.elapsed.get())
        paint.color = timeColor
        val rect = Rect()
        paint.getTextBounds(time, 0, time.length, rect)
        val fontMetricsInt = paint.fontMetricsInt
        // Solves for the baseline that leaves equal gaps above the font's top and below its bottom
        // within measuredHeight.
        val baseLine = (measuredHeight.minus(fontMetricsInt.bottom) + fontMetricsInt.top) / 2 - fontMetricsInt.top
        canvas.drawText(
            time,
            canvas.width.minus(rect.width()) * 0.5f,
            baseLine.toFloat(),
            paint
        )
    }

    // Consumes every touch event
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * Counts down internally but exposes the opposite quantity, the time elapsed since start.
     */
    inner class VoiceTimer(private val totalTime: Long, countDownInterval: Long) :
        CountDownTimer(totalTime, countDownInterval) {

        /**
         * Milliseconds elapsed as of the last tick, starting at 0.
         */
        val elapsed = AtomicLong(0)

        override fun onTick(remain: Long) {
            // With 60000 total and 42000 remaining, elapsed becomes 18000, which is shown as 0:18.
            elapsed.set(totalTime.minus(remain))
        }

        /**
         * Nothing runs at the end, so elapsed stays at the value from the final tick.
         */
        override fun onFinish() {
        }
    }
}
