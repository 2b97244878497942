/*
 * Runs the crop editor's short transitions on Android ValueAnimators: fading in the frame, grid
 * and anchor paints, fading the outer mask to a partial alpha, tweening the frame rectangle, and
 * tweening or rotating the image matrix. Every method builds a fresh animator with a decelerating
 * interpolator, stores it in the one shared field and starts it at once, so the field refers to
 * the most recently started animation. The frame and background fades repaint the select view on
 * each frame. The matrix methods instead push each value into the image view through
 * setImageMatrix. Rotation also needs setCropView to have been called, because it locks and
 * unlocks touch on that view.
 */
package im.valmeno.views.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import im.valmeno.imageeditor.evaluator.MatrixEvaluator;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.views.image.model.CropRectModelV2;

/**
 * <ul>
 *     <li>裁切动画</li>
 *     <ul>
 *         <li>动画执行</li>
 *         <li>结束回调 {@link OnAnimationCompleteListener}</li>
 *     </ul>
 *     <li>裁切背景</li>
 *     <li>裁切矩阵</li>
 *     <li>裁切框</li>
 *     <li>裁切旋转</li>
 * </ul>
 */
public class CropAnimator {
    /**
     * Reassigned by every animate call. animateRotation reads it to refuse a start while the
     * previous animation is still running, and it returns false while this is still null, that is,
     * before any other animation has been started on this instance.
     */
    private ValueAnimator animator;

    private ImageCropViewV2 cropView;

    public CropAnimator(Context context) {
    }

    /**
     * 慢慢淡入框架
     *
     * @param view  剪辑框架
     * @param model 剪辑模型
     */
    public void fadeInFrame(final CropSelectViewV2 view, final CropRectModelV2 model) {
        // Frame drawing is switched on before the first frame so the whole ramp is visible. The
        // three paints move together from 0 to 255, the full Paint alpha range.
        view.setInflateCropRect(true);
        animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                model.getFramePaint().setAlpha(alpha);
                model.getGridPaint().setAlpha(alpha);
                model.getAnchorPaint().setAlpha(alpha);
                view.invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
            }
        });
        animator.start();
    }

    public void setCropView(ImageCropViewV2 cropView) {
        this.cropView = cropView;
    }

    /**
     * 淡入裁切框外的背景遮罩
     *
     * @param view
     * @param model
     */
    public void fadeInBackground(final CropSelectViewV2 view, final CropRectModelV2 model) {
        // Stops at 184 of 255, so the area outside the frame stays partly see-through once faded
        // in. When showOverlay runs both fades, this call replaces the field reference set by
        // fadeInFrame, but both animators still run.
        animator = ValueAnimator.ofInt(0, 184);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                model.getBackgroundPaint().setAlpha(alpha);
                view.invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
            }
        });
        animator.start();
    }

    /**
     * 裁切的矩形动画
     *
     * @param view     展示view
     * @param model    裁切模型
     * @param fromRect 起始矩形
     * @param toRect   结束的矩形
     */
    public void animateFrameRect(final CropSelectViewV2 view, final CropRectModelV2 model, RectF fromRect, RectF toRect) {
        // RectFEvaluator interpolates between the two rectangles. Each produced rect is stored in
        // the model before the view is invalidated, so onDraw always paints the current step.
        animator = ValueAnimator.ofObject(new RectFEvaluator(), fromRect, toRect);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RectF rectF = (RectF) animation.getAnimatedValue();
                model.setFrameRect(rectF);
                view.invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });
        animator.start();
    }

    /**
     * 动画矩阵 起始-结束矩阵
     *
     * @param view       矩阵改动的view
     * @param fromMatrix 起始矩阵
     * @param toMatrix   结束矩阵
     */
    public void animateMatrix(final CropImageView view, Matrix fromMatrix, Matrix toMatrix) {
        // Same matrix tween with no completion callback.
        animateMatrixWithCallback(view, fromMatrix, toMatrix, null);
    }


    /**
     * 动画矩阵基于回调
     *
     * @param view
     * @param fromMatrix
     * @param toMatrix
     * @param listener
     */
    public void animateMatrixWithCallback(final CropImageView view, Matrix fromMatrix, Matrix toMatrix, final OnAnimationCompleteListener listener) {
        animator = ValueAnimator.ofObject(new MatrixEvaluator(), fromMatrix, toMatrix);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Matrix matrix = (Matrix) animation.getAnimatedValue();
                view.setImageMatrix(matrix);
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                // The listener is optional; null skips the completion call.
                if (listener != null) listener.onComplete();
            }
        });
        animator.start();
    }

    /**
     * 旋转角度
     * 动画期间禁用cropView的触摸，保证动画不会被破坏。
     * 只有在已有动画且该动画未在运行时才会开始旋转。
     *
     * @param cropImageView
     * @param startMatrix
     * @param degrees
     * @param focusPoint
     * @param listener
     * @return 是否开始了旋转动画
     */
    public boolean animateRotation(final CropImageView cropImageView, final Matrix startMatrix, final float degrees, final PointF focusPoint, final OnAnimationCompleteListener listener) {
        // Returns false while no animator exists yet or the previous one is still running, so
        // rotations never overlap.
        if (animator == null || animator.isRunning()) return false;
        // Only the angle is animated, from 0 to degrees, over 200 ms instead of the 300 ms used by
        // the other transitions.
        animator = ValueAnimator.ofFloat(0, degrees);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Touch is locked on every frame rather than once, and unlocked only in
                // onAnimationFinished after the listener runs. cropView must have been set through
                // setCropView, or this throws NullPointerException.
                cropView.disableTouch();
                float angle = (float) animation.getAnimatedValue();
                // 复制矩阵，裁切图像后会影响到裁切范围
                Matrix newMatrix = new Matrix(startMatrix);
                // Each frame applies the absolute animated angle about the focus point to a fresh
                // copy of startMatrix, so steps never compound. With degrees 90, the decelerate
                // curve 1-(1-t)^2 gives 67.5 degrees at half time.
                newMatrix.postRotate(angle, focusPoint.x, focusPoint.y);
                cropImageView.setImageMatrix(newMatrix);
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                if (listener != null) listener.onComplete();
                cropView.enableTouch();
            }
        });
        animator.start();
        return true;
    }


    /**
     * 结束监听回调
     */
    public interface OnAnimationCompleteListener {
        void onComplete();
    }

}
