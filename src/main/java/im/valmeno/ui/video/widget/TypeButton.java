/*
 * Custom view that draws a square button of btnSize pixels: a filled disc plus an icon chosen by
 * btnType. Type 0 draws a light-grey disc with a stroked line, half arc and line, capped by a
 * filled triangle. Types 1 and 2 draw a white disc with a stroked closed outline. Each constructor
 * derives radius, centre, stroke width, icon radius and arc rectangle from btnSize once, and
 * onDraw only reads them. onMeasure reports that size whatever the parent asks.
 */
package im.valmeno.ui.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import im.valmeno.ui.video.StyleableAttrs;

public class TypeButton extends View {

    private int shapeColor = 0;
    private int btnSize;//button尺寸
    private int btnType = 0;
    private float centerX;
    private float centerY;

    private float radius;//整个圆的半径

    private Paint paint;
    private Path path;
    private float strokeWidth;
    private float iconRadius;
    private RectF arcRect;

    public TypeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Without attrs, the method returns before any size, paint or path setup, so every field keeps
     * its declared default.
     */
    public TypeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (null == attrs) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TypeButton);

        if (null == typedArray) {
            return;
        }

        // If the attribute is absent the colour defaults to opaque green, so the red fallback in
        // onDraw applies only when shapeColor is still 0.
        shapeColor = typedArray.getColor(StyleableAttrs.TypeButton_shapeColor, 0xFF00CC00);
        // The fallback is the current btnSize, which is 0 at this point.
        btnSize = (int) typedArray.getDimensionPixelSize(StyleableAttrs.TypeButton_btnSize, btnSize);

        // Only 0 and 1 are mapped, so any other attribute value leaves btnType at 0.
        int view_type = typedArray.getInt(StyleableAttrs.TypeButton_btnType, 0);
        switch (view_type) {
            case 0:
                btnType = 0;
                break;
            case 1:
                btnType = 1;
                break;
        }

        typedArray.recycle();

        // Example with btnSize 120: radius 60, centre (60,60), strokeWidth 2.4, iconRadius 10.
        radius = btnSize / 2.0f;
        centerX = btnSize / 2.0f;
        centerY = btnSize / 2.0f;

        paint = new Paint();
        path = new Path();

        strokeWidth = btnSize / 50.0f;
        iconRadius = btnSize / 12.0f;

        // A square of side 2*iconRadius whose left edge sits on the centre line; with btnSize 120
        // it spans (60,50) to (80,70), so the arc bulges to the right of centre.
        arcRect = new RectF(centerX, centerY - iconRadius, centerX + iconRadius * 2.0f, centerY + iconRadius);
    }

    /**
     * Reads no attributes: outside_radius becomes btnType and inside_radius becomes btnSize.
     * shapeColor stays 0, so type 0 draws in red and types 1 and 2 draw in green.
     */
    public TypeButton(Context context, int outside_radius, int inside_radius) {
        super(context);

        btnType = outside_radius;
        btnSize = inside_radius;

        radius = btnSize / 2.0f;
        centerX = radius;
        centerY = radius;

        paint = new Paint();
        path = new Path();

        strokeWidth = btnSize / 50.0f;
        iconRadius = btnSize / 12.0f;

        arcRect = new RectF(centerX, centerY - iconRadius, centerX + iconRadius * 2.0f,centerY + iconRadius);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shared paint is reconfigured for style, colour and width before every shape, because
        // each branch leaves it in a different state.
        if(btnType == 0) {
            paint.setAntiAlias(true);
            paint.setColor(0xEEDCDCDC);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);

            paint.setColor(shapeColor == 0?Color.RED:shapeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            path.moveTo(centerX - iconRadius / 7, centerY + iconRadius);//Path移动到（centerX - iconRadius / 7， centerY + iconRadius）点

            // This ends exactly at the arc's start point (bottom of arcRect at 90 degrees), so
            // arcTo adds no joining segment.
            path.lineTo(centerX + iconRadius, centerY + iconRadius); //绘制线段到（centerX + iconRadius， centerY + iconRadius）点
            // The negative sweep runs from the bottom through the right side to the top; with
            // btnSize 120 it goes from (70,70) via (80,60) to (70,50).
            path.arcTo(arcRect, 90f, -180f);

            // With btnSize 120 this is (50,50), the tip where the arrowhead is drawn next.
            path.lineTo(centerX - iconRadius, (float) (centerY - iconRadius)); //绘制上半轴到（centerX - iconRadius， centerY - iconRadius）点

            canvas.drawPath(path, paint);

            //绘制小三角
            paint.setStyle(Paint.Style.FILL);
            // Reset so the filled triangle does not also fill the stroked path drawn above.
            path.reset();
            // With btnSize 120 the triangle has vertices (50,45), about (50,55.65) and (44,50), so
            // it points left from the end of the top line.
            path.moveTo(centerX - iconRadius, (float) (centerY - iconRadius * 1.5));
            path.lineTo(centerX - iconRadius, (float) (centerY - iconRadius / 2.3));
            path.lineTo((float) (centerX - iconRadius * 1.6), centerY - iconRadius);
            path.close();

            canvas.drawPath(path, paint);
        }

        if(btnType == 1) {
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);

            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(shapeColor == 0?0xFF00CC00:shapeColor);
            paint.setStrokeWidth(strokeWidth);

            // With btnSize 120 the outline runs from (40,60) to about (54.3,75.6), then (90,45.9),
            // then (54.3,72.8), and closes back to (40,60).
            path.moveTo(centerX - btnSize / 6f, centerY);

            path.lineTo(centerX - btnSize / 21.2f, centerY + btnSize / 7.7f);

            path.lineTo(centerX + btnSize / 4.0f, centerY - btnSize / 8.5f);

            path.lineTo(centerX - btnSize / 21.2f, centerY + btnSize / 9.4f);

            path.close();

            canvas.drawPath(path, paint);
        }

        // Type 2 is reachable only through the programmatic constructor, because attribute mapping
        // yields 0 or 1; it draws the same figure as type 1.
        if(btnType == 2) {
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);

            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(shapeColor == 0?0xFF00CC00:shapeColor);
            paint.setStrokeWidth(strokeWidth);

            path.moveTo(centerX - btnSize / 21.2f, centerY);
            path.moveTo(centerX + btnSize / 21.2f, centerY);
            path.moveTo(centerX - btnSize / 6f, centerY);

            path.lineTo(centerX - btnSize / 21.2f, centerY + btnSize / 7.7f);

            path.lineTo(centerX + btnSize / 4.0f, centerY - btnSize / 8.5f);

            path.lineTo(centerX - btnSize / 21.2f, centerY + btnSize / 9.4f);

            path.close();

            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size super computed, so the view is always btnSize square regardless of
        // layout constraints.
        setMeasuredDimension(btnSize, btnSize);
    }

}
