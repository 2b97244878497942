/*
 * Shows the bitmap under the crop frame through one image matrix, which pan, pinch zoom, rotation,
 * reset and fits to the crop frame all change. Each setImageMatrix call maps the bitmap bounds
 * into mappedRect and passes that on-screen rectangle to the crop select view, so the frame and
 * the image stay in step. On the first layout after a bitmap is set, the matrix is built to center
 * and fit the image, and the crop frame is placed over it. Releasing a touch animates the image
 * back to cover the frame within the zoom limit. Event-bus messages from the select view drive
 * further fits and moves.
 */
package im.valmeno.imageeditor.view.v2;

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

import im.valmeno.imageeditor.manager.EditAnimator;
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
    private Context context;
    private ImageEditHelper environment;

    private CropSelectViewV2 cropSelectView;
    /**
     * False until the first layout after a bitmap is set has built the fit matrix; setImageBitmap
     * clears it so the next layout pass rebuilds the matrix for the new size.
     */
    private boolean initialized;
    /**
     * Pinch zoom may go past this during the gesture; limitZoom pulls the animated target back to
     * it on release.
     */
    private float maxScale;
    private ScaleGestureDetector scaleDetector;
    private EditAnimator matrixAnimator;

    private float fitScale;
    private Matrix imageMatrix;
    /**
     * Focus for pinch scaling and for the zoom clamp, refreshed from getTouchCenter on every touch
     * event.
     */
    private PointF pivot = new PointF();
    /**
     * Point of the previous pan step; each move translates by the difference from it.
     */
    private PointF lastTouch = new PointF();
    private CountDownHelper actionRecorder;
    private EventBus eventBus;
    /**
     * Bitmap bounds in bitmap pixels, anchored at the origin; mappedRect is this rectangle mapped
     * by imageMatrix into view coordinates.
     */
    private RectF imageRect;
    private RectF mappedRect = new RectF();
    private final float[] matrixValues = new float[9];
    CountDownTimer autoCenterTimer;


    public CropImageView(Context context, ImageEditHelper environment) {
        super(context);
        this.context = context;
        this.environment = environment;
        this.eventBus = environment.getEventBus();
        this.actionRecorder = environment.getDebouncer();
        this.matrixAnimator = environment.getAnimatorManager();
        // Registering here lets the two @Subscribe handlers receive crop events from the select
        // view on the main thread.
        this.eventBus.register(this);
        initScaleDetector();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropRectChangeEvent(CropRectChangeEvent event) {
        applyCropRectChange(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropRectControlEvent(CropRectControlEvent event) {
        // Posted on every accepted corner drag, so the image is refit to the new frame at once,
        // without animation.
        fitToCropRect();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass, but only the first one after a bitmap is set builds the
        // matrix, when getWidth and getHeight are known.
        if (!initialized) {
            initImageMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Updated before the scale detector sees the event, so onScale scales about the current
        // touch point.
        pivot = environment.getTouchCenter(event);
        scaleDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Pausing the shared recorder on the first finger and restarting it on release
                // brackets the whole gesture.
                actionRecorder.pause();
                lastTouch = environment.getTouchCenter(event);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the image is animated back to cover the crop frame, with zoom clamped
                // to maxScale.
                animateFitToCrop();
                actionRecorder.start();
                break;
            case MotionEvent.ACTION_MOVE:
                panImage(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Resetting lastTouch here keeps the next move from applying the jump between the
                // old and the new touch point as a pan.
                if (event.getPointerCount() == 2) {
                    //  抬起一根手指后，以剩下那根手指的位置继续平移
                    if (event.getActionIndex() == 0) {
                        lastTouch.set(event.getX(1), event.getY(1));
                    } else if (event.getActionIndex() == 1) {
                        lastTouch.set(event.getX(0), event.getY(0));
                    }
                } else {
                    // With more than two pointers, lastTouch is reset from getTouchCenter, so the
                    // next move starts from that point.
                    lastTouch = environment.getTouchCenter(event);
                }
                break;
        }
        return true;
    }

    public void setCropSelectViewV2(CropSelectViewV2 cropSelectView) {
        this.cropSelectView = cropSelectView;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageDrawable(new ImageDrawable(bm));
        // Clearing initialized lets the next global layout pass rebuild the fit matrix for the new
        // bitmap.
        initialized = false;
        environment.setBitmap(bm);
        // ImageChangeEvent makes the select view recompute its padded bounds.
        eventBus.post(new ImageChangeEvent(bm));
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        // Every matrix set on this view, by this class or by other callers, is mirrored into
        // imageMatrix and mappedRect.
        applyMatrix(matrix);
    }

    private void initImageMatrix() {
        // The bitmap size is read back from the helper, so environment.setBitmap must have run
        // first.
        imageRect = new RectF(0, 0, environment.getBitmapWidth(), environment.getBitmapHeight());
        imageMatrix = new Matrix();
        //  居中偏移
        PointF offset = environment.computeCenterOffset(environment.getBitmapWidth() / 2f, environment.getBitmapHeight() / 2f);
        //  Fit 缩放
        computeFitScale();
        //  先平移再缩放
        imageMatrix.postTranslate(offset.x, offset.y);
        // Scaling comes after the centering translation and pivots on the view center, so an
        // already centered bitmap stays centered while it shrinks or grows.
        imageMatrix.postScale(fitScale, fitScale, this.getWidth() / 2, this.getHeight() / 2);
        // This call also fills mappedRect, which places the crop frame over the whole image.
        setImageMatrix(imageMatrix);
        //  调整裁剪尺寸框的位置
        cropSelectView.setCropRectPosition(mappedRect);
        //  标记以初始化
        initialized = true;
    }

    private void computeFitScale() {
        fitScale = environment.computeFitScale((int) environment.getBitmapWidth(), (int) environment.getBitmapHeight());
        // The zoom ceiling is six times the fit scale; with fitScale 0.5, maxScale is 3.
        maxScale = fitScale * 6;
    }

    private void panImage(@NonNull MotionEvent event) {
        PointF p = environment.getTouchCenter(event);
        // Post-applied translation moves the image in screen pixels, whatever the current zoom or
        // rotation.
        imageMatrix.postTranslate(p.x - lastTouch.x, p.y - lastTouch.y);
        this.setImageMatrix(imageMatrix);
        lastTouch.set(p);
    }

    private float getCurrentScale() {
        return computeScale(imageMatrix);
    }

    private void fitToCropRect() {
        //  最终要缩放的比例
        float p = environment.computeZoomScale(mappedRect, cropSelectView.getCropRect());
        //  按比例缩放
        RectF scaledRect = new RectF(mappedRect);
        BitmapUtils.scaleRect(scaledRect, p);
        //  将缩放后的矩形进行偏移
        PointF offset = environment.computeMoveOffset(scaledRect, cropSelectView.getCropRect());
        // The offset was computed on the predicted scaled rect, so the scale has to be applied
        // first for the translation to move the image by the intended amount.
        imageMatrix.postScale(p, p, mappedRect.centerX(), mappedRect.centerY());
        imageMatrix.postTranslate(offset.x, offset.y);
        this.setImageMatrix(imageMatrix);
    }

    private void animateFitToCrop() {
        // Works on a copy, so the animator can interpolate from the live matrix to the target.
        Matrix target = new Matrix(imageMatrix);
        // Clamping comes first because limitZoom refreshes mappedRect when it scales, so the fit
        // below starts from the clamped rect.
        limitZoom(target);
        //  最终要缩放的比例
        float p = environment.computeZoomScale(mappedRect, cropSelectView.getCropRect());
        //  计算最终动画后矩阵映射出来的位置
        RectF scaledRect = new RectF(mappedRect);
        BitmapUtils.scaleRect(scaledRect, p);
        //  将缩放后的矩形进行偏移
        PointF offset = environment.computeMoveOffset(scaledRect, cropSelectView.getCropRect());
        target.postScale(p, p, mappedRect.centerX(), mappedRect.centerY());
        target.postTranslate(offset.x, offset.y);
        //  加入缩放动画
        matrixAnimator.animateMatrix(this, imageMatrix, target);
    }

    private void limitZoom(@NonNull Matrix target) {
        final float currentScale = getCurrentScale();
        if (currentScale > maxScale) {
            // Example: a current scale of 4 with maxScale 3 gives p 0.75, bringing the target back
            // to exactly 3 about the last touch point.
            final float p = maxScale / currentScale;
            target.postScale(p, p, pivot.x, pivot.y);
            //  缩放后再映射一把
            target.mapRect(mappedRect, imageRect);
        }
    }

    private void applyMatrix(Matrix matrix) {
        // Keeps the caller's Matrix object itself, so later in-place post operations here act on
        // that same object.
        imageMatrix = matrix;
        matrix.mapRect(mappedRect, imageRect);
        // The helper rounds the rect, and the same RectF instance goes to the select view, so its
        // reference tracks every later mapping.
        environment.roundRect(mappedRect);
        cropSelectView.setImageRect(mappedRect);
    }

    private void init() {
        //  启用自动自动校准机制
        restartAutoCenterTimer();
        //  开启裁剪控件的手势
        environment.getCropView().enableTouch();
    }

    private void initScaleDetector() {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                final float s = detector.getScaleFactor();
                // Each callback applies only the incremental factor, so the total zoom is the
                // product of all factors in the gesture; no limit applies until release.
                imageMatrix.postScale(s, s, pivot.x, pivot.y);
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    private void applyCropRectChange(@NonNull CropRectChangeEvent event) {
        //  这里最大缩放了 500 倍
        if (getCurrentScale() > 500F) {
            return;
        }
        final Matrix target = new Matrix(imageMatrix);
        // Repeats the frame centering from the select view on the image: the same dx and dy, then
        // the frame's scale about the padded view center, animated from the live matrix.
        target.postTranslate(event.startPoint.x, event.startPoint.y);
        target.postScale(event.scale, event.scale, event.endPoint.x, event.endPoint.y);
        matrixAnimator.animateMatrix(this, imageMatrix, target);
    }

    private void restartAutoCenterTimer() {
        if (autoCenterTimer != null) {
            // Cancelling the pending timer means only the latest restart leads to a refreshState.
            autoCenterTimer.cancel();
        }
        // The tick interval is longer than the 800 ms duration and onTick is empty, so only
        // onFinish matters: the frame and mask fade back in 800 ms after the last restart.
        autoCenterTimer = new CountDownTimer(800L, 801L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cropSelectView.refreshState();
            }
        };
        autoCenterTimer.start();
    }

    //  /////////////////////////////////////////////////////////////////////////////////////
    //                                      操作功能
    //  /////////////////////////////////////////////////////////////////////////////////////

    /**
     * 旋转图片
     */
    public void rotateImage() {
        RectF frameRect = cropSelectView.getCropRect();
        //  计算目标矩阵
        final Matrix target = new Matrix(imageMatrix);
        target.postRotate(90F, frameRect.centerX(), frameRect.centerY());
        //  播放动画
        boolean started = matrixAnimator.animateRotate(this, imageMatrix,
                90F, new PointF(frameRect.centerX(), frameRect.centerY()),
                new EditAnimator.CompletionCallback() {
                    @Override
                    public void onComplete() {
                        // After the turn, the frame's width and height are swapped and the frame
                        // is recentered, then the timer fades it back in.
                        cropSelectView.snapFrame();
                        //  动画执行完成后重激活自动居中校准
                        restartAutoCenterTimer();
                    }
                });
        if (started) {
            // The frame is hidden only when an animation actually started, so a refused call
            // leaves it visible.
            cropSelectView.hideCropFrame();
        }
    }

    /**
     * 还原裁剪
     */
    public void resetImage() {
        // The frame stays hidden during the animation and comes back through refreshState once the
        // restarted timer fires.
        cropSelectView.hideCropFrame();
        imageRect = new RectF(0, 0, environment.getBitmapWidth(), environment.getBitmapHeight());
        Matrix target = new Matrix();
        //  居中偏移
        PointF offset = environment.computeCenterOffset(environment.getBitmapWidth() / 2f, environment.getBitmapHeight() / 2f);
        //  Fit 缩放
        computeFitScale();
        //  先平移再缩放
        target.postTranslate(offset.x, offset.y);
        target.postScale(fitScale, fitScale, this.getWidth() / 2, this.getHeight() / 2);
        //  使用动画过渡
        matrixAnimator.animateMatrix(this, imageMatrix, target, new EditAnimator.CompletionCallback() {
            @Override
            public void onComplete() {
                // At completion, mappedRect holds the bounds from the last matrix set on this
                // view, and the frame is placed there.
                cropSelectView.setCropRectPosition(mappedRect);
            }
        });
        //  重激活自动居中校准
        restartAutoCenterTimer();
    }

    /**
     * Returns the uniform zoom from the matrix's first column, sqrt(v0² + v3²), which stays
     * correct under rotation. Example: a scale of 2 rotated 90 degrees gives entries 0 and 2, so
     * the result is 2.
     */
    public float computeScale(@NonNull Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, 0), 2) + Math.pow(getMatrixValue(matrix, 3), 2));
    }

    protected float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int valueIndex) {
        // Fills the shared matrixValues buffer, so each call overwrites the previous result.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

}
