/*
 * Shows the bitmap under a separate crop-selection view. It keeps imageMatrix, which maps the
 * bitmap bounds (imageRect) onto view coordinates (displayRect). Drag and pinch gestures edit the
 * matrix directly. On release, the image animates so it covers the crop rectangle again. Every
 * matrix change passes displayRect to the selection view. The layout is built once per bitmap on
 * the first global layout after setImageBitmap. EventBus events from the crop rectangle either
 * animate the image or snap it to fit.
 */
package im.valmeno.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import im.valmeno.views.ColorRes2;
import im.valmeno.imageeditor.common.CountDownHelper;
import im.valmeno.imageeditor.drawable.ImageDrawable;
import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectChangeEvent;
import im.valmeno.imageeditor.event.crop.CropRectControlEvent;
import im.valmeno.imageeditor.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropImageView extends ImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    private Matrix imageMatrix;

    private RectF imageRect;
    private RectF displayRect;

    private ScaleGestureDetector scaleDetector;

    /**
     * minScale fits the whole bitmap in the view. maxScale is six times that.
     */
    private float minScale;
    private float maxScale;

    /**
     * Updated on every touch event, so pinch scaling pivots on the current centre of the fingers.
     */
    private PointF focusPoint = new PointF();
    private PointF lastPoint = new PointF();

    private Context context;

    private boolean initialized;

    private CropSelectViewV2 cropSelectView;

    private EventBus eventBus;
    private CountDownHelper touchCallback;
    private ImageCropHelper controller;
    private CropAnimator animator;

    CountDownTimer resetTimer;

    /**
     * A reused buffer for getMatrixValue, so reading a matrix entry allocates nothing.
     */
    private final float[] matrixValues = new float[9];

    /**
     * For example, a fit scale of 0.5 gives a maximum zoom of 3.
     */
    private void updateScales() {
        minScale = controller.computeFitScale((int) controller.getBitmapWidth(), (int) controller.getBitmapHeight());
        maxScale = minScale * 6;
    }

    private float getCurrentScale() {
        return getScale(imageMatrix);
    }

    /**
     * clampScale also remaps displayRect when zoom exceeds maxScale. Because of that, the fit
     * scale and offset below are computed from the clamped bounds.
     */
    private void animateToCropRect() {
        Matrix endMatrix = new Matrix(imageMatrix);

        clampScale(endMatrix);

        float scale = controller.computeScale(displayRect, cropSelectView.getCropRect());
        RectF afterRect = new RectF(displayRect);
        BitmapUtils.scaleRect(afterRect, scale);
        PointF offset = controller.computeOffset(afterRect, cropSelectView.getCropRect());

        endMatrix.postScale(scale, scale, displayRect.centerX(), displayRect.centerY());
        endMatrix.postTranslate(offset.x, offset.y);

        animator.animateMatrix(CropImageView.this, imageMatrix, endMatrix);
    }

    /**
     * The same fit as animateToCropRect, but applied at once and without the zoom clamp.
     */
    private void applyCropMatrix() {
        float scale = controller.computeScale(displayRect, cropSelectView.getCropRect());

        RectF afterRect = new RectF(displayRect);
        BitmapUtils.scaleRect(afterRect, scale);
        PointF offset = controller.computeOffset(afterRect, cropSelectView.getCropRect());

        imageMatrix.postScale(scale, scale, displayRect.centerX(), displayRect.centerY());
        imageMatrix.postTranslate(offset.x, offset.y);

        setImageMatrix(imageMatrix);
    }

    // region Event handling

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropRectChangeEvent(CropRectChangeEvent event) {
        onCropRectChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropRectControlEvent(CropRectControlEvent event) {
        applyCropMatrix();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs only once per bitmap. setImageBitmap clears the flag, and nothing happens until the
        // controller holds a bitmap.
        if (initialized || !controller.hasBitmap()) {
            return;
        }
        initLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The focus point is set before the scale detector runs, because onScale reads it as the
        // pivot.
        focusPoint = controller.getTouchCenter(event);
        this.scaleDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchCallback.pause();
                lastPoint = controller.getTouchCenter(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, dragging continues from the remaining finger's
                // position. This stops the image from jumping to a new centre.
                if (event.getPointerCount() == 2) {
                    if (event.getActionIndex() == 0) {
                        lastPoint.set(event.getX(1), event.getY(1));
                    } else if (event.getActionIndex() == 1) {
                        lastPoint.set(event.getX(0), event.getY(0));
                    }
                } else {
                    lastPoint = controller.getTouchCenter(event);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, the image animates back to cover the crop rectangle. Then the
                // gesture tracker restarts (it was paused on touch down).
                animateToCropRect();
                touchCallback.start();
                break;

            case MotionEvent.ACTION_MOVE:
                dragImage(event);
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    // endregion

    // region Internal Methods

    public void setCropSelectViewV2(CropSelectViewV2 cropSelectView) {
        this.cropSelectView = cropSelectView;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageDrawable(new ImageDrawable(bitmap));
        // Forces onGlobalLayout to rebuild the matrix and scales for the new bitmap.
        initialized = false;

        controller.setBitmap(bitmap);
        eventBus.post(new ImageChangeEvent(bitmap));
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateMatrixAndRect(matrix);
    }

    private void dragImage(MotionEvent event) {
        PointF newPoint = controller.getTouchCenter(event);

        // Translates by how far the touch centre moved since the last event.
        imageMatrix.postTranslate(newPoint.x - lastPoint.x, newPoint.y - lastPoint.y);
        setImageMatrix(imageMatrix);

        lastPoint.set(newPoint);
    }

    private void clampScale(Matrix matrix) {
        // The current zoom is read from imageMatrix, not from the matrix argument. Callers pass a
        // copy of imageMatrix, so the two match.
        float currentScale = getCurrentScale();

        if (currentScale > maxScale) {
            float deltaScale = (maxScale / currentScale);
            // Scales down about the focus point so the zoom equals maxScale exactly. For example,
            // at zoom 4 with maxScale 3 it post-scales by 0.75.
            matrix.postScale(deltaScale, deltaScale, focusPoint.x, focusPoint.y);
            matrix.mapRect(displayRect, imageRect);
        }
    }

    private void updateMatrixAndRect(Matrix matrix) {
        // The field now refers to the matrix passed in, so later postTranslate and postScale calls
        // on imageMatrix edit that same object.
        imageMatrix = matrix;
        matrix.mapRect(displayRect, imageRect);
        // displayRect is rounded before it is passed to the crop-selection view.
        controller.roundRect(displayRect);
        cropSelectView.setImageRect(displayRect);
    }

    private void init() {
        displayRect = new RectF();
        startResetTimer();
        controller.getCropView().showOverlay();
        setBackgroundColor(getResources().getColor(ColorRes2.background));
    }

    private void setupScaleDetector() {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = detector.getScaleFactor();
                imageMatrix.postScale(newScale, newScale, focusPoint.x, focusPoint.y);
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    private void initLayout() {
        imageRect = new RectF(0, 0, controller.getBitmapWidth(), controller.getBitmapHeight());
        imageMatrix = new Matrix();

        // The offset moves the bitmap centre onto the view centre. Scaling by minScale about the
        // view centre then fits the bitmap there.
        PointF offset = controller.getCenterOffset(controller.getBitmapWidth() / 2f, controller.getBitmapHeight() / 2f);

        updateScales();

        imageMatrix.postTranslate(offset.x, offset.y);
        imageMatrix.postScale(minScale, minScale, (float) (getWidth() / 2), (float) (getHeight() / 2));

        setImageMatrix(imageMatrix);
        // The crop rectangle starts at the fitted image bounds.
        cropSelectView.setCropRectPosition(displayRect);

        initialized = true;
    }

    private void onCropRectChanged(CropRectChangeEvent event) {
        if (getCurrentScale() > 500) {
            return;
        }

        // The target is the current matrix, translated by startPoint and then scaled by the
        // event's scale about endPoint.
        Matrix tempMatrix = new Matrix(imageMatrix);
        PointF tempTranslation = event.startPoint;
        tempMatrix.postTranslate(tempTranslation.x, tempTranslation.y);
        float tempSacle = event.scale;
        PointF tempFocusPoint = event.endPoint;
        tempMatrix.postScale(tempSacle,tempSacle, tempFocusPoint.x, tempFocusPoint.y);
        animator.animateMatrix(this, imageMatrix, tempMatrix);
    }

    /**
     * Start resetTimer to show the crop overlay again after 500 ms
     */
    private void startResetTimer() {
        if (resetTimer != null) {
            resetTimer.cancel();
        }

        // Only onFinish matters here. Any earlier timer is cancelled so the overlay reappears 500
        // ms after the last call.
        resetTimer = new CountDownTimer(500, 801) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                cropSelectView.showOverlay();
            }
        };
        resetTimer.start();
    }

    public void rotate90() {
        RectF cropRect = cropSelectView.getCropRect();
        Matrix endMatrix = new Matrix(imageMatrix);

        endMatrix.postRotate(90, cropRect.centerX(), cropRect.centerY());

        // The crop rectangle is hidden only when the rotation animation starts (the call returns
        // true). Once the animation ends, the image refits the crop rectangle and the overlay
        // timer restarts.
        if (animator.animateRotation(this, imageMatrix, 90, new PointF(cropRect.centerX(), cropRect.centerY()), new CropAnimator.OnAnimationCompleteListener() {
            @Override
            public void onComplete() {
                animateToCropRect();
                startResetTimer();
            }
        })) {
            cropSelectView.hideCropRect();
        }
    }

    public void resetImage() {
        cropSelectView.hideCropRect();

        // Rebuilds the same fitted matrix as initLayout, but animates to it instead of setting it.
        imageRect = new RectF(0, 0, controller.getBitmapWidth(), controller.getBitmapHeight());
        Matrix endMatrix = new Matrix();

        PointF offset = controller.getCenterOffset(controller.getBitmapWidth() / 2f, controller.getBitmapHeight() / 2f);

        updateScales();

        endMatrix.postTranslate(offset.x, offset.y);
        endMatrix.postScale(minScale, minScale, (float) (getWidth() / 2), (float) (getHeight() / 2));

        animator.animateMatrixWithCallback(this, imageMatrix, endMatrix, new CropAnimator.OnAnimationCompleteListener() {
            @Override
            public void onComplete() {
                // This runs after the animation so displayRect holds the final fitted bounds.
                cropSelectView.setCropRectPosition(displayRect);
            }
        });

        startResetTimer();
    }


    // endregion

    // region Get Matrix Info
    public CropImageView(Context context, ImageCropHelper controller) {
        super(context);
        this.context = context;

        this.controller = controller;
        this.eventBus = controller.getEventBus();
        this.touchCallback = controller.getGestureTracker();
        this.animator = controller.getAnimator();

        this.eventBus.register(this);

        setupScaleDetector();
        init();
    }
    /**
     * Gives the zoom factor regardless of rotation. For scale s and angle a, MSCALE_X is s·cos a
     * and MSKEW_Y is s·sin a. For example, scale 2 rotated 90° gives 0 and 2, so the result is 2.
     */
    public float getScale(@NonNull Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    protected float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    // endregion


}
