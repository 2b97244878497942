/*
 * Records one rectangle outline: its bounds, color and stroke width, plus an anti-aliased stroke
 * Paint built from them. Callers replace the bounds, toggle selection and attach an anchor
 * rectangle they computed; the class only stores these. Color and width setters update both the
 * field and the Paint so they stay in step.
 */
package im.valmeno.imageeditor.action;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;

public class RectAction implements Action2 {
    /**
     * Held by reference, so edits the caller makes to the passed RectF show here; setRect swaps in
     * another object.
     */
    private RectF rect;
    private int color;
    private float strokeWidth;
    private Paint paint;
    //是否被选中控制
    private boolean isSelect = false;
    //锚点矩形
    private Rect anchorPointRect;

    public RectAction(RectF rectF, @ColorInt int color, float strokeWidth) {
        this.rect = rectF;
        this.color = color;
        this.strokeWidth = strokeWidth;
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // Stroke style makes the rectangle draw as an outline instead of a filled box.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**************************************Set方法*************************************/

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    /**************************************Get方法*************************************/
    public Rect getAnchorPointRect() {
        return anchorPointRect;
    }

    public Paint getPaint() {
        return paint;
    }

    public RectF getRect() {
        return rect;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getColor() {
        return color;
    }

    /**
     * Keeps the Paint color equal to the field so drawing matches getColor.
     */
    @Override
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public String toString() {
        return "RectAction{" +
                "rect=" + rect +
                ", color=" + color +
                ", strokeWidth=" + strokeWidth +
                ", paint=" + paint +
                ", isSelect=" + isSelect +
                ", anchorPointRect=" + anchorPointRect +
                '}';
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setAnchorPointRect(Rect anchorPointRect) {
        this.anchorPointRect = anchorPointRect;
    }
}
