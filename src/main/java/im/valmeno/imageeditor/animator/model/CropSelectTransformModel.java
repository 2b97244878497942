/*
 * A mutable pair of a point and a scale factor; setters can replace either one after construction.
 */
package im.valmeno.imageeditor.animator.model;

import android.graphics.PointF;

public class CropSelectTransformModel {

    private PointF pointF;
    private float scale;

    /**
     * Keeps the caller's PointF object itself rather than a copy, so later changes to that object
     * show through getPointF.
     */
    public CropSelectTransformModel(PointF pointF, float scale) {
        this.pointF = pointF;
        this.scale = scale;
    }

    public PointF getPointF() {
        return pointF;
    }

    public float getScale() {
        return scale;
    }

    public void setPointF(PointF pointF) {
        this.pointF = pointF;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
