/*
 * An image view that cuts its corners into arcs like RoundGifImageView, but each corner may have
 * its own radius. Every draw renders the view into an offscreen bitmap, erases each corner with a
 * DST_OUT paint and copies the result to the real canvas. A corner uses its own attribute when
 * that is nonzero, and otherwise the shared cornerRadiusX/Y, which come from the radius attribute
 * or from 5 scaled by density when the view is created in code.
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

import androidx.appcompat.widget.AppCompatImageView;

import app.emoji.ios5.StyleableIds;

/**
 * 支持带弧度的圆角
 *
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Zero means the corner falls back to the shared radius; these stay zero for views created in
     * code, as only init sets them.
     */
    private int radiusLeftBottom;
    private int radiusRightBottom;
    private int radiusLeftTop;
    private int radiusRightTop;

    public RoundImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 5 is scaled by density only in the code-only constructor; from XML without radius it stays 5
     * px.
     */
    private int cornerRadiusX = 5;
    private int cornerRadiusY = 5;
    private Paint cornerPaint, maskPaint;

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RoundImageView);
            cornerRadiusX = a.getDimensionPixelSize(StyleableIds.RoundImageView_radius, cornerRadiusX);
            // Both axes read the same attribute, so the shared radius from XML is circular.
            cornerRadiusY = a.getDimensionPixelSize(StyleableIds.RoundImageView_radius, cornerRadiusY);
            radiusLeftBottom = a.getDimensionPixelSize(StyleableIds.RoundImageView_radiusLeftBottom, 0);
            radiusRightBottom = a.getDimensionPixelSize(StyleableIds.RoundImageView_radiusRightBottom, 0);
            radiusLeftTop = a.getDimensionPixelSize(StyleableIds.RoundImageView_radiusLeftTop, 0);
            // A missing attribute gives 0, which selects the shared radius for that corner.
            radiusRightTop = a.getDimensionPixelSize(StyleableIds.RoundImageView_radiusRightTop, 0);
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // The int field is multiplied by a float and truncated, e.g. density 2 turns 5 into 10
            // px.
            cornerRadiusX *= density;
            cornerRadiusY *= density;
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        // 抗锯齿
        cornerPaint.setAntiAlias(true);
        // 交集排除结果
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskPaint = new Paint();
        maskPaint.setXfermode(null);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        // A per-corner radius is used for both axes, so that corner is always a circular arc.
        if (radiusLeftTop != 0) {
            path.moveTo(0, radiusLeftTop);
            path.lineTo(0, 0);
            path.lineTo(radiusLeftTop, 0);
            // E.g. radiusLeftTop 12 uses the oval 0..24 and arcs from the top point (12,0) back to
            // the left point (0,12).
            path.arcTo(new RectF(0, 0, radiusLeftTop * 2, radiusLeftTop * 2), -90, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        } else {
            path.moveTo(0, cornerRadiusY);
            path.lineTo(0, 0);
            path.lineTo(cornerRadiusX, 0);
            path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        // Same choice as the top-left corner: its own radius if nonzero, else the shared one.
        if (radiusLeftBottom != 0) {
            Path path = new Path();
            path.moveTo(0, getHeight() - radiusLeftBottom);
            path.lineTo(0, getHeight());
            path.lineTo(radiusLeftBottom, getHeight());
            // The oval touches the bottom-left corner, and the arc runs from 90° (bottom) to 180°
            // (left), joining (r,h) to (0,h-r).
            path.arcTo(new RectF(0, getHeight() - radiusLeftBottom * 2, radiusLeftBottom * 2 + 0, getHeight()), 90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        } else {
            Path path = new Path();
            path.moveTo(0, getHeight() - cornerRadiusY);
            path.lineTo(0, getHeight());
            path.lineTo(cornerRadiusX, getHeight());
            path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, cornerRadiusX * 2 + 0, getHeight()), 90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawBottomRightCorner(Canvas canvas) {
        // Same choice as the other corners: its own radius if nonzero, else the shared one.
        if (radiusRightBottom != 0) {
            Path path = new Path();
            path.moveTo(getWidth() - radiusRightBottom, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight() - radiusRightBottom);
            // E.g. width 200, height 100, radius 10: oval 180,80..200,100, arc from 0° at (200,90)
            // to 90° at (190,100), matching the path's current point.
            path.arcTo(new RectF(getWidth() - radiusRightBottom * 2, getHeight() - radiusRightBottom * 2, getWidth(), getHeight()), 0, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        } else {
            Path path = new Path();
            path.moveTo(getWidth() - cornerRadiusX, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight() - cornerRadiusY);
            path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawTopRightCorner(Canvas canvas) {
        // Same choice as the other corners: its own radius if nonzero, else the shared one.
        if (radiusRightTop != 0) {
            Path path = new Path();
            path.moveTo(getWidth(), radiusRightTop);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() - radiusRightTop, 0);
            // The arc runs from -90° (top, at (w-r,0)) to 0° (right, at (w,r)) on an oval that
            // touches the top-right corner.
            path.arcTo(new RectF(getWidth() - radiusRightTop * 2, 0, getWidth(), radiusRightTop * 2 + 0), -90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        } else {
            Path path = new Path();
            path.moveTo(getWidth(), cornerRadiusY);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() - cornerRadiusX, 0);
            path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(), cornerRadiusY * 2 + 0), -90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Needs a width and height above zero, since createBitmap rejects zero sizes; a new bitmap
        // is made on every draw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas temp = new Canvas(bitmap);
        // The view's background and image are both drawn into the bitmap, so the corner cuts erase
        // both.
        super.draw(temp);
        drawTopLeftCorner(temp);
        drawTopRightCorner(temp);
        drawBottomLeftCorner(temp);
        drawBottomRightCorner(temp);
        // maskPaint uses normal blending, so the transparent corners let the parent show through.
        canvas.drawBitmap(bitmap, 0, 0, maskPaint);
        bitmap.recycle();
    }
}
