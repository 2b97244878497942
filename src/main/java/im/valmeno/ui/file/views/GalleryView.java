/*
 * Draws a page list that the user can pinch to zoom and reports taps to a listener. Every touch
 * goes first to a scale detector, then to a tap detector, then to RecyclerView's own scrolling.
 * The scale is kept in one field and applied only when drawing, by scaling the canvas about the
 * top centre. Children are still laid out and hit-tested at their unscaled positions. The listener
 * receives scale steps, confirmed single taps and double taps.
 */
package im.valmeno.ui.file.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of document pages that zooms with two fingers (1x to 3x) and reports its gestures. While
 * single scroll is on, the list only scrolls and does not zoom.
 */
public class GalleryView extends RecyclerView {

    public interface GestureListener {
        boolean onScale(ScaleGestureDetector detector);

        boolean onSingleTapConfirmed(MotionEvent event);

        boolean onDoubleTap(MotionEvent event);
    }

    private static final float MAX_SCALE = 3f;
    private float scale = 1f;
    /**
     * Starts on, so pinching does nothing until setSingleScroll(false) is called.
     */
    private boolean singleScroll = true;
    private GestureListener gestureListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (singleScroll) return false;
                // Multiplies, then clamps to 1..3: at 2.5 a factor of 1.5 gives 3.75, kept at 3;
                // at 1 a factor of 0.8 gives 0.8, kept at 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                invalidate();
                // The detector gets true when no listener is set, or when the listener returns
                // false.
                return gestureListener == null || !gestureListener.onScale(detector);
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener taps are left unconsumed.
                return gestureListener != null && gestureListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return gestureListener != null && gestureListener.onDoubleTap(e);
            }
        });
    }

    public void setOnGestureListener(GestureListener listener) {
        this.gestureListener = listener;
    }

    public void setSingleScroll(boolean singleScroll) {
        this.singleScroll = singleScroll;
    }

    public boolean isZoomed() {
        // Scale never drops below 1, so anything above it means zoomed in.
        return scale > 1f;
    }

    public boolean isAtTop() {
        // canScrollVertically(-1) is false once no content lies above the first visible row.
        return !canScrollVertically(-1);
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event and their answers are ignored, so a pinch still reaches
        // the list's own scrolling.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // The pivot is the horizontal centre at the top edge, e.g. (540, 0) for a width of 1080,
        // so the pages grow downwards and to both sides.
        canvas.scale(scale, scale, getWidth() / 2f, 0);
        super.dispatchDraw(canvas);
        // Undoes the scale so anything drawn after the children in this frame is unscaled.
        canvas.restore();
    }
}
