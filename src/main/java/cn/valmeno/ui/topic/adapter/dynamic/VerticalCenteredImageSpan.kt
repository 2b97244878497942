/*
 * Image span that centers its drawable on the text's vertical middle rather than the baseline.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

class VerticalCenteredImageSpan(context: Context, @DrawableRes drawableRes: Int) :
    ImageSpan(context, drawableRes) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val fontMetricsInt = paint.fontMetricsInt
        // Midpoint between ascent and descent lines; y=100, ascent=-40, descent=10 gives
        // (200+10-40)/2=85.
        val textCenterY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2
        // Offsets by half the bounds bottom so the drawable's middle sits on that point.
        val transY = textCenterY - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
