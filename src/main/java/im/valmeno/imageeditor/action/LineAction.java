/*
 * Records one straight-line stroke: its two end points, color and width, plus a Paint built from
 * them that a renderer can draw with. Callers move either end through the setters, toggle
 * selection, and attach anchor rectangles they computed themselves; this class does no geometry of
 * its own. The color and width setters update both the field and the Paint, so the two stay in
 * agreement.
 */
package im.valmeno.imageeditor.action;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.ColorInt;

import java.util.Arrays;

public class LineAction implements Action2 {
    private int color;
    private float startX, endX, startY, endY, strokeWidth;
    /**
     * Anti-aliased and created once per line; only the color and strokeWidth setters touch it
     * afterwards.
     */
    private Paint paint;
    //是否被选中控制
    private boolean isSelect = false;
    //存放锚点坐标
    private Rect[] anchorPoints;

    /**
     * Parameters arrive as start x, start y, end x, end y, so pass them in that order even though
     * the field declaration groups the x values first.
     */
    public LineAction(@ColorInt int color, float startX, float startY, float endX, float endY, float strokeWidth) {
        this.color = color;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.strokeWidth = strokeWidth;
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    /**************************************Set方法*************************************/
    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * Also pushes the width into the Paint; changing only the field would leave the next draw at
     * the old width.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    /**************************************Get方法*************************************/
    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public int getColor() {
        return color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Updates the Paint as well as the field so drawing and getColor report the same color.
     */
    @Override
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public String toString() {
        return "LineAction{" +
                "color=" + color +
                ", startX=" + startX +
                ", endX=" + endX +
                ", startY=" + startY +
                ", endY=" + endY +
                ", strokeWidth=" + strokeWidth +
                ", paint=" + paint +
                ", isSelect=" + isSelect +
                ", anchorPoints=" + Arrays.toString(anchorPoints) +
                '}';
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    public Rect[] getAnchorPoints() {
        return anchorPoints;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Returns the live Paint; changes made directly on it are not copied back into the color or
     * strokeWidth fields.
     */
    public Paint getPaint() {
        return paint;
    }

    public void setAnchorPoints(Rect[] anchorPoints) {
        this.anchorPoints = anchorPoints;
    }
}
