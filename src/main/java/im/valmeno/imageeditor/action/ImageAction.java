/*
 * Holds a bitmap together with the rectangle it is drawn into; both are kept as the same
 * references the constructor received, not copies.
 */
package im.valmeno.imageeditor.action;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * 绘制正常图片操作
 */
public class ImageAction implements Action2 {
    private RectF rect;
    private Bitmap bitmap;

    public ImageAction(RectF rect, Bitmap bitmap) {
        this.rect = rect;
        this.bitmap = bitmap;
    }


    /********************************获取变量*********************************/
    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getRect() {
        return rect;
    }

    /**
     * Image operations take no part in selection or coloring: both setters do nothing, isSelected
     * always returns false and getColor always returns 0.
     */
    @Override
    public void setSelected(boolean isSelect) {
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public void setColor(int color) {

    }
}
