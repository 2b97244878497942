package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The rounded, filled frame of a popup. It tells a child that listens how far its rounded border
 * reaches in (half the corner radius), so the child can keep its content clear of the corners.
 */
public class QtBubbleLayout extends FrameLayout {

    public interface BubbleOffsetListener {
        void onOffsetChanged(int shadowOffset, int borderOffset);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float radius;

    public QtBubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        radius = 8 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BubbleOffsetListener) {
            ((BubbleOffsetListener) child).onOffsetChanged(0, (int) (radius / 2));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, paint);
        super.onDraw(canvas);
    }
}
