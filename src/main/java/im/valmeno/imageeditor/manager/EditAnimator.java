/*
 * Builds and starts the short ValueAnimator runs the editor uses for view fades, scaling and
 * translation, showing and hiding the bottom bar, crop frame and background fades, shape,
 * rectangle and text moves, and image matrix changes. Each method creates a fresh animator, sets
 * its duration and interpolator, and attaches an AnimationEndListener. Its update callback writes
 * the current value into a view or model, and its finish callback runs only on the frame where the
 * animated fraction reaches 1. The four alpha fades share alphaAnimator and cancel it before
 * reuse; every other run is stored in animator, which only animateRotate checks. setEditView must
 * be called before the shape, rect and text moves, and setCropView before animateRotate.
 */
package im.valmeno.imageeditor.manager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import im.valmeno.imageeditor.ViewIds;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.evaluator.MatrixEvaluator;
import im.valmeno.imageeditor.evaluator.PointFEvaluator2;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.model.CropRectModelV2;
import im.valmeno.imageeditor.view.v2.BottomControlPanelViewV2;
import im.valmeno.imageeditor.view.v2.CropImageView;
import im.valmeno.imageeditor.view.v2.CropSelectViewV2;
import im.valmeno.imageeditor.view.v2.ImageCropViewV2;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.TextActionView;

public class EditAnimator {
    /**
     * Holds the latest non-alpha run. Each new run replaces the reference without canceling the
     * earlier one, and animateRotate reads it to refuse overlapping rotations.
     */
    private ValueAnimator animator;
    /**
     * Shared by fadeIn, fadeOut, showBottomBar and hideBottomBar, each of which cancels a running
     * one first so an earlier fade stops writing alpha.
     */
    private ValueAnimator alphaAnimator;
    private ImageEditViewV2 editView;
    private ImageCropViewV2 cropView;

    /**
     * The context is neither stored nor used.
     */
    public EditAnimator(Context context) {
    }

    public void setEditView(ImageEditViewV2 editView) {
        this.editView = editView;
    }

    public void setCropView(ImageCropViewV2 cropView) {
        this.cropView = cropView;
    }

    public void fadeIn(LinearLayout view) {
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        // Always starts from fully transparent, whatever the view's current alpha, and runs
        // linearly for 300 ms.
        alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Calling super lets AnimationEndListener detect the final frame; the finish hook
                // here is empty.
                super.onAnimationUpdate(animation);
                Float res = (Float) animation.getAnimatedValue();
                view.setAlpha(res);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
            }
        });
        alphaAnimator.start();
    }

    public void animateScale(FrameLayout layout, float start, float end) {
        // The first frame sets the scale to start whatever the layout's current scale is, and both
        // axes get the same value, e.g. 1 to 1.2 over 100 ms.
        this.animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                float scale = (float) animation.getAnimatedValue();
                layout.setScaleX(scale);
                layout.setScaleY(scale);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
            }
        });

        animator.start();
    }

    public void animateTranslate(FrameLayout layout, PointF translation) {
        // The target is relative to the layout's current translation. For example, current (10,0)
        // plus translation (5,-4) ends at (15,-4).
        PointF originOffset = new PointF(layout.getTranslationX(), layout.getTranslationY());
        PointF endOffset = new PointF();
        endOffset.set(originOffset);
        endOffset.offset(translation.x, translation.y);

        animator = ValueAnimator.ofObject(new PointFEvaluator2(), originOffset, endOffset);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                PointF offset = (PointF) animation.getAnimatedValue();
                layout.setTranslationX(offset.x);
                layout.setTranslationY(offset.y);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });

        animator.start();
    }


    public void fadeInFrame(CropSelectViewV2 cropSelectView, CropRectModelV2 rectModel) {
        // The inflate flag is set before the fade begins; the frame, grid and anchor paints then
        // rise together from 0 to 255 over 300 ms.
        cropSelectView.setInflateCropRect(true);
        animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                rectModel.getFramePaint().setAlpha(alpha);
                rectModel.getGridPaint().setAlpha(alpha);
                rectModel.getAnchorPaint().setAlpha(alpha);
                cropSelectView.invalidate();
                // Super runs after the paints and redraw, so the last alpha is applied before the
                // final-frame check.
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });
        animator.start();
    }

    public void hideBottomBar(BottomControlPanelViewV2 bottomControlPanelViewV2) {
        // Canceling stops a running fade before its final frame, so that fade's finish hook never
        // runs. For example, a show that interrupts a hide leaves the bars visible instead of
        // GONE.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        View selectBar = bottomControlPanelViewV2.findViewById(ViewIds.select_bar);
        View bottomBar = bottomControlPanelViewV2.findViewById(ViewIds.ll_bottom_bar);
        // Starting from the bottom bar's current alpha lets an interrupted fade continue without a
        // jump, and the select bar is driven to the same value.
        alphaAnimator = ValueAnimator.ofFloat(bottomBar.getAlpha(), 0);
        alphaAnimator.setDuration(300);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                // Setting GONE only on the final frame keeps both bars visible during the fade and
                // removes them from layout afterward.
                selectBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);

                float alpha = (float) animation.getAnimatedValue();
                selectBar.setAlpha(alpha);
                bottomBar.setAlpha(alpha);
            }
        });
        alphaAnimator.start();
    }

    public interface CompletionCallback {
        void onComplete();
    }

    public void showBottomBar(BottomControlPanelViewV2 bottomControlPanelViewV2,
                              boolean showSelectBar) {
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        View selectBar = bottomControlPanelViewV2.findViewById(ViewIds.select_bar);
        View bottomBar = bottomControlPanelViewV2.findViewById(ViewIds.ll_bottom_bar);
        // The select bar becomes visible only on request, but its alpha is animated along with the
        // bottom bar either way.
        if (showSelectBar) {
            selectBar.setVisibility(View.VISIBLE);
        }
        // Visibility is set before the fade so the rising alpha can be seen.
        bottomBar.setVisibility(View.VISIBLE);
        // Fading toward 1 from the current alpha means a half-hidden bar at 0.5 only covers the
        // remaining half.
        alphaAnimator = ValueAnimator.ofFloat(bottomBar.getAlpha(), 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                float alpha = (float) animation.getAnimatedValue();
                selectBar.setAlpha(alpha);
                bottomBar.setAlpha(alpha);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });
        alphaAnimator.start();
    }

    public void fadeOut(LinearLayout view) {
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        // Always starts from opaque regardless of the view's current alpha.
        alphaAnimator = ValueAnimator.ofFloat(1, 0);
        alphaAnimator.setDuration(300);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                Float res = (Float) animation.getAnimatedValue();
                view.setAlpha(res);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
            }
        });
        alphaAnimator.start();
    }

    public void animateShapeMove(LineAction lineAction, PointF delta) {
        // The line's start goes into left/top and its end into right/bottom, so the rect evaluator
        // moves both ends at once.
        RectF start = new RectF(lineAction.getStartX(), lineAction.getStartY(),
                lineAction.getEndX(), lineAction.getEndY());
        RectF end = new RectF(start);
        // The target is the current position minus delta. For example, delta (4,2) takes a start
        // of (10,10) to (6,8).
        end.offset(-delta.x, -delta.y);
        animator = ValueAnimator.ofObject(new RectFEvaluator(), start, end);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Touch is disabled on every frame and restored only in the finish hook, so input
                // stays off for the whole 300 ms run.
                editView.disableTouch();
                RectF rectF = (RectF) animation.getAnimatedValue();
                lineAction.setStartX(rectF.left);
                lineAction.setStartY(rectF.top);
                lineAction.setEndX(rectF.right);
                lineAction.setEndY(rectF.bottom);
                editView.getActionView().invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                editView.enableTouch();
            }

        });
        animator.start();
    }


    public void animateRectChange(RectAction rectAction, RectF start, RectF end) {
        // The run goes from end to start, so the rectangle finishes at the start argument.
        animator = ValueAnimator.ofObject(new RectFEvaluator(), end, start);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                editView.disableTouch();
                RectF res = (RectF) animation.getAnimatedValue();
                // Each frame passes the evaluator's rect to the action and redraws only the action
                // view.
                rectAction.setRect(res);
                editView.getActionView().invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                editView.enableTouch();
            }
        });
        animator.start();
    }

    public void animateTextMove(PointF start, PointF end, TextActionView textView) {
        // The text view's translation moves between two absolute points, not relative to its
        // current translation.
        animator = ValueAnimator.ofObject(new PointFEvaluator2(), start, end);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Touch is switched off on each frame and back on only when the fraction reaches
                // 1.
                editView.disableTouch();
                PointF res = (PointF) animation.getAnimatedValue();
                textView.setTranslationX(res.x);
                textView.setTranslationY(res.y);
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                editView.enableTouch();
            }
        });
        animator.start();
    }

    public void fadeInBackground(CropSelectViewV2 cropSelectView, CropRectModelV2 rectModel) {
        // Fades the crop background paint from 0 up to 184 (255 - 71) rather than to full opacity.
        animator = ValueAnimator.ofInt(0, 255 - 71);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (int) animation.getAnimatedValue();
                rectModel.getBackgroundPaint().setAlpha(alpha);
                cropSelectView.invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });
        animator.start();
    }

    public void animateFrameRect(CropSelectViewV2 cropSelectView, CropRectModelV2 rectModel,
                                 RectF start, RectF end) {
        // Each frame hands the interpolated rectangle to the model as the new frame rect and
        // redraws the select view.
        animator = ValueAnimator.ofObject(new RectFEvaluator(), start, end);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RectF res = (RectF) animation.getAnimatedValue();
                rectModel.setFrameRect(res);
                cropSelectView.invalidate();
                super.onAnimationUpdate(animation);
            }

            @Override
            public void onAnimationFinished(ValueAnimator animation) {

            }
        });
        animator.start();
    }

    public void animateMatrix(CropImageView imageView, Matrix start, Matrix end) {
        // Same as the full overload with no completion callback.
        animateMatrix(imageView, start, end, null);
    }

    public void animateMatrix(CropImageView imageView, Matrix start, Matrix end,
                              CompletionCallback callback) {
        // Matrices are interpolated by MatrixEvaluator, and each result becomes the image matrix;
        // the callback, if given, runs once on the final frame.
        animator = ValueAnimator.ofObject(new MatrixEvaluator(), start, end);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Matrix matrix = (Matrix) animation.getAnimatedValue();
                imageView.setImageMatrix(matrix);
                super.onAnimationUpdate(animation);
            }

        });
        animator.start();
    }

    public boolean animateRotate(CropImageView imageView, Matrix matrix, float rotate,
                                 PointF pivot,
                                 CompletionCallback callback) {
        // Returns false and does nothing while the shared animator is running, whichever method
        // started it. Callers get true once the new run has started.
        if (this.animator != null && animator.isRunning()) {
            return false;
        }
        this.animator = ValueAnimator.ofFloat(0, rotate);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimationEndListener() {
            @Override
            public void onAnimationFinished(ValueAnimator animation) {
                // The callback runs before touch is re-enabled on the crop view.
                if (callback != null) {
                    callback.onComplete();
                }
                cropView.enableTouch();
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                cropView.disableTouch();
                float angle = (float) animation.getAnimatedValue();
                // Each frame copies the base matrix and rotates the copy by the current angle
                // about the pivot, so angles never accumulate. With rotate 90, the last frame
                // shows the base matrix turned 90 degrees.
                Matrix innerMatrix = new Matrix(matrix);
                innerMatrix.postRotate(angle, pivot.x, pivot.y);
                imageView.setImageMatrix(innerMatrix);
                super.onAnimationUpdate(animation);
            }

        });
        animator.start();
        return true;
    }
}
