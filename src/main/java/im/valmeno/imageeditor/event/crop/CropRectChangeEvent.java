/*
 * Carries two points and a scale factor describing a crop rectangle change; all three fields are
 * public and mutable.
 */
package im.valmeno.imageeditor.event.crop;

import android.graphics.PointF;

public class CropRectChangeEvent {

    public PointF startPoint;
    public float scale;
    public PointF endPoint;

    public CropRectChangeEvent(PointF startPoint, float scale, PointF endPoint) {
        this.startPoint = startPoint;
        this.scale = scale;
        this.endPoint = endPoint;
    }
}
