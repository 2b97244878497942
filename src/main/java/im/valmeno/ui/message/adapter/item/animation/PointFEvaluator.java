/*
 * Linearly interpolates between two points for a ValueAnimator. The no-argument form allocates a
 * new PointF for each frame, while the other form overwrites and returns the point it was given.
 */
package im.valmeno.ui.message.adapter.item.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator<PointF> {

    private PointF mPoint;

    public PointFEvaluator() {

    }

    public PointFEvaluator(PointF point) {
        mPoint = point;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {

        // For example, fraction 0.25 from (0,0) to (8,20) gives (2,5).
        float x = startValue.x + fraction * (endValue.x - startValue.x);
        float y = startValue.y + fraction * (endValue.y - startValue.y);

        if (mPoint != null) {
            mPoint.set(x, y);
        } else {
            return new PointF(x, y);
        }

        return mPoint;
    }

}
