/*
 * Moves a rectangle action along an animated offset. The animator's PointF value is a running
 * total from the start, so each frame turns it into the change since the previous frame, shifts
 * the action's rectangle by that much in place, and redraws the edit view.
 */
package im.valmeno.imageeditor.listener;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;

import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.view.ImageEditView;

public class RectMoveListener implements ValueAnimator.AnimatorUpdateListener {
    private RectAction rect;
    private ImageEditView editView;
    private PointF lastOffset;

    public RectMoveListener(RectAction rect, ImageEditView editView) {
        this.rect = rect;
        this.editView = editView;
    }

    // Offset change since the previous frame; the first frame uses the whole offset.
    private PointF computeDelta(PointF offset){
        PointF delta = new PointF();
        // No earlier frame exists on the first update, so the whole offset is applied. For
        // example, frames (3,0) then (5,0) move the rect by (3,0) and then by (2,0).
        if (lastOffset == null) {
            return offset;
        }
        delta.x = offset.x - lastOffset.x;
        delta.y = offset.y - lastOffset.y;
        return delta;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF res = (PointF) animation.getAnimatedValue();
        RectF movement = rect.getRect();
        PointF delta = computeDelta(res);
        movement.offset(delta.x, delta.y);
        editView.invalidate();
        // Stored after the shift so the next frame's delta is measured from this one.
        lastOffset = res;
    }
}
