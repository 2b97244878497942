/*
 * Every gesture edits the one shared scaleMatrix in the same order: it posts the change, lets
 * keepInside pull the image back to the centre or the edges, then hands the matrix to
 * setImageMatrix. getScale reads the matrix's X scale, which equals the Y scale because all
 * scaling here is uniform. onTouch feeds each event to both gesture detectors, then pans using the
 * average position of all pointers.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its drawable centred and fitted (onGlobalLayout, again for each new
 * drawable), zooms it with two fingers between initScale and maxScale, toggles to midScale on a
 * double tap and pans it while it is larger than the view. Subclasses read and change scaleMatrix,
 * then set it with setImageMatrix.
 */
public class ZoomImageView extends AppCompatImageView implements View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Set once the current drawable has been fitted. setImageDrawable clears it so that the next
     * layout fits the new drawable.
     */
    protected boolean initialized;
    /**
     * These three defaults hold only until onGlobalLayout replaces them with multiples of the
     * fitted scale.
     */
    protected float initScale = 1f;
    protected float midScale = 2f;
    protected float maxScale = 4f;
    protected Matrix scaleMatrix = new Matrix();

    /**
     * Scratch array that getScale reuses, so no array is allocated per call.
     */
    private final float[] matrixValues = new float[9];
    private boolean canDoubleClickScale = true;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float lastX;
    private float lastY;
    /**
     * When the pointer count changes, the pan origin is reset, so adding or lifting a finger does
     * not make the image jump.
     */
    private int lastPointerCount;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setImageMatrix only takes effect under the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!canDoubleClickScale || getDrawable() == null) return false;
                // Below midScale a double tap zooms to midScale; otherwise it returns to
                // initScale. For example, with initScale 0.5 and midScale 1, a scale of 0.7 gives
                // factor 1/0.7≈1.43, and a scale of 1.5 gives 0.5/1.5≈0.33.
                float target = getScale() < midScale ? midScale : initScale;
                float factor = target / getScale();
                // Scaling about the tap point keeps that spot under the finger until keepInside
                // adjusts the position.
                scaleMatrix.postScale(factor, factor, e.getX(), e.getY());
                keepInside();
                setImageMatrix(scaleMatrix);
                return true;
            }
        });
        setOnTouchListener(this);
    }

    public static void log(String message) {
        Log.d("ZoomImageView", message);
    }

    public void setCanDoubleClickScale(boolean canDoubleClickScale) {
        this.canDoubleClickScale = canDoubleClickScale;
    }

    public float getScale() {
        scaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is registered only while the view is attached, and it is removed on
        // detach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * A new drawable is fitted again at the next layout.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        initialized = false;
        // scaleMatrix can still be null here when the superclass constructor sets a drawable
        // before this class's field initialisers have run.
        if (scaleMatrix != null) scaleMatrix.reset();
        super.setImageDrawable(drawable);
    }

    @Override
    public void onGlobalLayout() {
        Drawable drawable = getDrawable();
        // Fitting waits until there is a drawable and the view has a size, and it runs once per
        // drawable.
        if (initialized || drawable == null || getWidth() == 0 || getHeight() == 0) return;
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size, such as a plain colour, is never fitted.
        if (dw <= 0 || dh <= 0) return;
        // For example, a 1080x1920 view and a 2160x1080 image give min(0.5, 1.78) = 0.5, so the
        // image fills the width.
        float scale = Math.min(getWidth() * 1f / dw, getHeight() * 1f / dh);
        initScale = scale;
        midScale = scale * 2;
        maxScale = scale * 4;
        scaleMatrix.reset();
        // The drawable is centred at native size first, then scaled about the view centre, so it
        // ends up both centred and fitted.
        scaleMatrix.postTranslate((getWidth() - dw) / 2f, (getHeight() - dh) / 2f);
        scaleMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(scaleMatrix);
        initialized = true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) return true;
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // The factor is clamped so the result stays within [initScale, maxScale]. For example, at
        // scale 3.5 with maxScale 4, a factor of 1.5 becomes 4/3.5≈1.14.
        if (scale * factor < initScale) factor = initScale / scale;
        if (scale * factor > maxScale) factor = maxScale / scale;
        scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepInside();
        setImageMatrix(scaleMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        // Averaging all pointers lets a two-finger drag pan the image as well.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                RectF rect = getMatrixRect();
                // Panning happens only while the image overflows the view on at least one axis.
                if (rect != null && (rect.width() > getWidth() || rect.height() > getHeight())) {
                    scaleMatrix.postTranslate(x - lastX, y - lastY);
                    keepInside();
                    setImageMatrix(scaleMatrix);
                }
                // The origin is updated even when nothing was panned, so earlier motion is not
                // applied later.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;
                break;
        }
        // Every event is consumed so that both detectors see the whole gesture.
        return true;
    }

    /**
     * Returns the drawable's intrinsic rectangle mapped through scaleMatrix into view coordinates,
     * or null when there is no drawable.
     */
    private RectF getMatrixRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        scaleMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Centres the image on an axis where it is smaller than the view, and closes any gap at the
     * view's edges on an axis where it is larger.
     */
    private void keepInside() {
        RectF rect = getMatrixRect();
        if (rect == null) return;
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (rect.width() <= width) {
            // For example, in a view 1080 wide, an image spanning 100 to 900 has centre 500, so dx
            // = 540 − 500 = 40.
            dx = width / 2f - rect.centerX();
        } else if (rect.left > 0) {
            // For example, a left edge at 30 gives dx = −30, pulling the image back to the view's
            // left edge.
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            // The vertical axis follows the same three cases as the horizontal one.
            dy = height / 2f - rect.centerY();
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        scaleMatrix.postTranslate(dx, dy);
    }
}
