/*
 * Draws a grey full ring and, over it, a blue arc whose sweep is the stored progress share of a
 * full turn. setProgress stores the value and invalidates, so onDraw runs again with it; onMeasure
 * asks for a square of 48 density units unless the parent's spec sets the size.
 */
package im.valmeno.qtui.widget.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, 0 to 100.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Clamps the value, so 150 becomes 100 and -5 becomes 0, and the arc never sweeps more
        // than one turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The half-stroke inset keeps the stroke inside the view, and the smaller side keeps the
        // ring round and centred in a non-square view.
        float inset = paint.getStrokeWidth() / 2, side = Math.min(getWidth(), getHeight()) - 2 * inset;
        oval.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.rgb(0x2f, 0x80, 0xed));
        // The arc starts at -90 degrees, the top, so progress 25 sweeps 90 degrees to the
        // right-hand side.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
