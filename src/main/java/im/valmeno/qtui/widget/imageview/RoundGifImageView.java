/*
 * A GIF-capable image view whose four corners are cut into elliptical arcs. Each draw renders the
 * view into an offscreen ARGB bitmap, erases the four corner regions with a DST_OUT paint, then
 * copies the bitmap onto the real canvas. The radius comes from the gif_radius attribute, or is 15
 * scaled by screen density when the view is created in code.
 */
package im.valmeno.qtui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.emoji.ios5.StyleableIds;

import pl.droidsonroids.gif.GifImageView;

/**
 * 带圆角的 gif 图片控件
 */
public class RoundGifImageView extends GifImageView {
    /**
     * The default 15 is scaled by density only in the code-only constructor; from XML without
     * gif_radius it stays 15 px.
     */
    private int cornerRadiusX = 15;

    public RoundGifImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private int cornerRadiusY = 15;
    private Paint cornerPaint, maskPaint;

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RoundGifImageView);
            // Both axes read the same attribute, so corners set from XML are circular.
            cornerRadiusX = a.getDimensionPixelSize(StyleableIds.RoundGifImageView_gif_radius, cornerRadiusX);
            cornerRadiusY = a.getDimensionPixelSize(StyleableIds.RoundGifImageView_gif_radius, cornerRadiusY);
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // The int field is multiplied by a float and truncated, e.g. density 2.75 turns 15
            // into 41 px.
            cornerRadiusX *= density;
            cornerRadiusY *= density;
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        // 抗锯齿
        cornerPaint.setAntiAlias(true);
        // 交集排除结果
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // A null xfermode means normal blending, so the offscreen bitmap is drawn over whatever
        // lies beneath the view.
        maskPaint = new Paint();
        maskPaint.setXfermode(null);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    /**
     * Traces the area between the square corner and the arc, e.g. radius 45: (0,45) to (0,0) to
     * (45,0), then an arc on the oval 0..90 from -90° (top) sweeping back to 180° (left), ending
     * at (0,45).
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, cornerRadiusX * 2 + 0, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(), cornerRadiusY * 2 + 0), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Needs a width and height above zero, since createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas temp = new Canvas(bitmap);
        // Drawing the background and image into the bitmap first lets the DST_OUT corners erase
        // both.
        super.draw(temp);
        drawTopLeftCorner(temp);
        drawTopRightCorner(temp);
        drawBottomLeftCorner(temp);
        drawBottomRightCorner(temp);
        // The erased corners stay transparent, so the parent shows through them.
        canvas.drawBitmap(bitmap, 0, 0, maskPaint);
        bitmap.recycle();
    }
}
