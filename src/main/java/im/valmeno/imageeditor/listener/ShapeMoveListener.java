/*
 * Moves a line action by an animated offset measured from where the line was when the listener was
 * built. Both end points are captured once in the constructor, and each frame sets the ends to the
 * captured point plus the current PointF value, then redraws.
 */
package im.valmeno.imageeditor.listener;

import android.animation.ValueAnimator;
import android.graphics.PointF;

import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.view.ImageEditView;

public class ShapeMoveListener implements ValueAnimator.AnimatorUpdateListener {
    private LineAction shape;
    private PointF startPoint;
    private PointF endPoint;
    private ImageEditView editView;

    public ShapeMoveListener (LineAction shape, ImageEditView editView) {
        this.shape = shape;
        startPoint = new PointF(shape.getStartX(), shape.getStartY());
        endPoint = new PointF(shape.getEndX(), shape.getEndY());
        this.editView = editView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF res = (PointF) animation.getAnimatedValue();
        // The offset is absolute, so frames do not accumulate. For example, a captured start of
        // (10,20) with a value of (5,5) gives a start of (15,25).
        shape.setStartX(startPoint.x + res.x);
        shape.setStartY(startPoint.y + res.y);
        shape.setEndX(endPoint.x + res.x);
        shape.setEndY(endPoint.y + res.y);
        editView.invalidate();
    }
}
