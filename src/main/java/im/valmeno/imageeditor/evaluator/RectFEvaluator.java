package im.valmeno.imageeditor.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/**
 * This evaluator can be used to perform type interpolation between <code>RectF</code> values.
 */
public class RectFEvaluator implements TypeEvaluator<RectF> {
    /**
     * Never assigned in this class, so each call returns a new RectF that callers may keep.
     */
    private RectF reuseRect;


    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation: <code>result = x0 + t * (x1 - x0)</code>,
     * where <code>x0</code> is <code>startValue</code>, <code>x1</code> is <code>endValue</code>,
     * and <code>t</code> is <code>fraction</code>.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start RectF
     * @param endValue   The end RectF
     * @return A linear interpolation between the start and end values, given the
     * <code>fraction</code> parameter.
     */
    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {

        // Each edge is blended on its own: (0,0,100,100) to (50,50,150,150) at 0.5 gives
        // (25,25,125,125). A fraction beyond 0..1, as from an overshooting interpolator,
        // extrapolates the rect.
        float left = startValue.left + fraction * (endValue.left - startValue.left);
        float top = startValue.top + fraction * (endValue.top - startValue.top);
        float right = startValue.right + fraction * (endValue.right - startValue.right);
        float bottom = startValue.bottom + fraction * (endValue.bottom - startValue.bottom);
        if (reuseRect == null) {
            return new RectF(left, top, right, bottom);
        } else {
            reuseRect.set(left, top, right, bottom);
        }
        return reuseRect;
    }
}
