/*
 * Builds an Android Path for a rectangle in which each corner has its own radius. Each radius is
 * clamped to between zero and half the shorter side. If all four end up at that limit, a circle is
 * returned. Otherwise the outline is traced with relative moves and then closed. It starts on the
 * right edge just below the top-right corner, runs left along the top, down the left side, right
 * along the bottom and back up.
 */
package app.graphics.shape

import android.graphics.Path

object RoundRectPath {
    fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float): Path {
        val path = Path()
        var lTopLeftRadius = topLeftRadius
        var lTopRightRadius = topRightRadius
        var lBottomRightRadius = bottomRightRadius
        var lBottomLeftRadius = bottomLeftRadius

        if (lTopLeftRadius < 0f) lTopLeftRadius = 0f
        if (lTopRightRadius < 0f) lTopRightRadius = 0f
        if (lBottomRightRadius < 0f) lBottomRightRadius = 0f
        if (lBottomLeftRadius < 0f) lBottomLeftRadius = 0f

        val w = right - left
        val h = bottom - top
        val c = Math.min(w, h)
        // Radii are capped at half the shorter side so that opposite corners cannot overlap; for a
        // 100 by 40 rectangle max is 20, so a requested radius of 35 becomes 20.
        val max = c / 2

        if (lTopLeftRadius > max) lTopLeftRadius = max
        if (lTopRightRadius > max) lTopRightRadius = max
        if (lBottomRightRadius > max) lBottomRightRadius = max
        if (lBottomLeftRadius > max) lBottomLeftRadius = max
        // All corners at the maximum radius: the shape is a circle
        if (lTopLeftRadius == lTopRightRadius && lTopRightRadius == lBottomRightRadius && lBottomRightRadius == lBottomLeftRadius && lTopLeftRadius == max) {
            val r = c / 2.0f
            path.addCircle(left + r, top + r, r, Path.Direction.CW)
            return path
        }

        path.moveTo(right, top + lTopRightRadius)

        // Each rounded corner is a quadratic curve whose control point is the rectangle's own
        // corner; with a zero radius the else branch moves by zero, which leaves a sharp corner.
        if (lTopRightRadius > 0) {
            path.rQuadTo(0f, -lTopRightRadius, -lTopRightRadius, -lTopRightRadius)
        } else {
            path.rLineTo(0f, -lTopRightRadius)
            path.rLineTo(-lTopRightRadius, 0f)
        }
        // Straight edges span what the two adjoining radii leave: a width of 100 with radii 20 and
        // 10 gives a top edge 70 long.
        path.rLineTo(-(w - lTopRightRadius - lTopLeftRadius), 0f)

        if (lTopLeftRadius > 0) {
            path.rQuadTo(-lTopLeftRadius, 0f, -lTopLeftRadius, lTopLeftRadius)
        } else {
            path.rLineTo(-lTopLeftRadius, 0f)
            path.rLineTo(0f, lTopLeftRadius)
        }
        path.rLineTo(0f, h - lTopLeftRadius - lBottomLeftRadius)

        if (lBottomLeftRadius > 0) {
            path.rQuadTo(0f, lBottomLeftRadius, lBottomLeftRadius, lBottomLeftRadius)
        } else {
            path.rLineTo(0f, lBottomLeftRadius)
            path.rLineTo(lBottomLeftRadius, 0f)
        }
        path.rLineTo(w - lBottomLeftRadius - lBottomRightRadius, 0f)

        if (lBottomRightRadius > 0) {
            path.rQuadTo(lBottomRightRadius, 0f, lBottomRightRadius, -lBottomRightRadius)
        } else {
            path.rLineTo(lBottomRightRadius, 0f)
            path.rLineTo(0f, -lBottomRightRadius)
        }
        path.rLineTo(0f, -(h - lBottomRightRadius - lTopRightRadius))

        path.close()
        return path
    }
}
