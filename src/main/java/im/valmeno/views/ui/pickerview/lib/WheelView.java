/*
 * Draws an adapter's items as a wheel and tracks the scroll as initPosition plus totalScrollY, a
 * pixel offset in which one row is itemHeight. Touch drags change totalScrollY on the main thread.
 * A fling reaches scrollBy through the gesture listener, and a release that the detector does not
 * consume settles at once through smoothScroll. Both schedule a timer task on the single executor,
 * and cancelFuture first stops any task still running. Redraws and the hand-off from fling to
 * settle come back through the main-thread handler.
 */
package im.valmeno.views.ui.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import im.valmeno.views.ui.pickerview.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel of an adapter's items, seven in view, the middle one selected. A drag moves it, a fling
 * spins it down to a stop (InertiaTimerTask) and it then settles on the nearest item
 * (SmoothScrollTimerTask). Unless it loops, it stops at its first and last items. The tasks run
 * on a timer thread and send the view 1000 (redraw), 2000 (fling ended: settle) and 3000
 * (settled).
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    /**
     * Timer tasks run off the main thread, so they reach the view only through this handler: 2000
     * starts the settle and every other code just redraws.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2000) {
            smoothScroll();
        } else {
            invalidate();
        }
        return true;
    });
    /**
     * Positive values bring later items to the centre; setCurrentItem resets it to 0.
     */
    float totalScrollY;
    boolean isLoop;
    float itemHeight;
    int initPosition;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /** Whether the wheel loops from its last item back to its first. */
    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setCurrentItem(int position) {
        cancelFuture();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: itemHeight 72, initPosition 3, totalScrollY 150 gives round(2.08) = 2, so 5;
        // with 4 items a loop gives floorMod(5, 4) = 1 and no loop clamps it to 3.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(position, count) : Math.max(0, Math.min(count - 1, position));
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Nulling the future leaves nothing stale for the next cancelFuture call to cancel.
            future.cancel(true);
            future = null;
        }
    }

    void scrollBy(float velocityY) {
        cancelFuture();
        // Runs at once and then every 5 ms; cancelling first keeps a single task moving
        // totalScrollY.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    private void smoothScroll() {
        cancelFuture();
        // The double modulo keeps offset in [0, itemHeight) even when the scroll is negative: with
        // itemHeight 72 and totalScrollY -30, offset is 42, which is over 36, so distance is 30
        // and the wheel lands on 0.
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        int distance = offset > itemHeight / 2 ? (int) (itemHeight - offset) : (int) -offset;
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always seven rows, whatever the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector consumes, such as a fling's release, skip the switch, so the fling
        // rather than smoothScroll decides the motion.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers rawY, which raises totalScrollY and brings later items
                // to the centre.
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    // Example: initPosition 2, 5 items, itemHeight 72 limit the scroll to
                    // -144..144, so the first and last items cannot pass the centre.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle on the nearest row.
                smoothScroll();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Floor rather than truncation keeps shift at or above 0: -30 gives steps -1 and shift 42.
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - steps * itemHeight;
        float centerY = getHeight() / 2f;
        // Runs i from -4 to 4, one row past each edge, so rows that are partly shifted into view
        // still get drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = initPosition + steps + i;
            if (isLoop) {
                position = Math.floorMod(position, count);
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - shift;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent centres the glyphs on y rather than sitting
            // them on it.
            canvas.drawText(String.valueOf(adapter.getItem(position)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
