/*
 * Holds a Serializable snapshot of a scalable image view's scale, centre and orientation. The
 * centre is kept as two floats, and getCenter returns a new PointF on each call, so changing the
 * returned point leaves the state unchanged.
 */
package im.valmeno.album.widget.scaleview;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Saved scale, center and orientation of a scalable image view.
 */
public class ImageViewState implements Serializable {
    private float scale;
    private float centerX;
    private float centerY;
    private int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }

    public float getScale() {
        return scale;
    }
}
