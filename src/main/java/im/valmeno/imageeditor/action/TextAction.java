/*
 * Holds one piece of placed text: the string, two coordinate pairs, font size, color, a TextPaint
 * configured from color and size, a selection flag and an optional bitmap. Only the color and font
 * size setters also touch the paint; every other setter just stores its value. The class computes
 * nothing itself, so callers keep the positions, origin and bitmap consistent with the text.
 */
package im.valmeno.imageeditor.action;

import android.graphics.Bitmap;
import android.text.TextPaint;

import androidx.annotation.ColorInt;

/**
 * 文字操作
 */
public class TextAction implements Action2 {
    private String text;
    private float positionX, positionY;
    /**
     * Start at 0 and change only through setOriginX and setOriginY; the constructor does not set
     * them.
     */
    private float originX, originY;
    private float fontSize;
    private int color;
    private TextPaint paint;
    //是否被选中
    private boolean isSelect = false;
    /**
     * Null until setBitmap is called; nothing here derives it from the text.
     */
    private Bitmap bitmap;

    public TextAction(String text, @ColorInt int color, float positionX, float positionY, float fontSize) {
        this.text = text;
        this.positionX = positionX;
        this.positionY = positionY;
        this.fontSize = fontSize;
        this.color = color;
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Text size tracks fontSize; setFontSize keeps the two in step later.
        paint.setTextSize(fontSize);
    }


    /**************************************Set方法*************************************/
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Updates the paint's text size too, so measuring or drawing with getPaint uses the new size.
     */
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        paint.setTextSize(fontSize);
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    /**
     * Sets the paint color along with the field so drawing matches getColor.
     */
    @Override
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    /**************************************Get方法*************************************/

    public float getOriginX() {
        return originX;
    }

    public TextPaint getPaint() {
        return paint;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    public float getOriginY() {
        return originY;
    }

    public float getFontSize() {
        return fontSize;
    }

}
