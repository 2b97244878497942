/*
 * Saves snapshots of a view's size, translation, scale and alpha as view tags keyed by state ids,
 * so several named poses can hang off one view. captureState records the live view into a key,
 * copyState and the setters build or adjust snapshots, applyState jumps the view to a stored one,
 * and animateTo tweens from the current pose to a stored one over 200 ms. A state must be stored
 * on the view before applyState or animateTo can use it; otherwise they do nothing or yield an
 * empty StateAnimation.
 */
package cn.valmeno.ui.note_book.imagewatcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios2.ViewIds;

class ImageViewState {
    /**
     * State keys are view id resources because View.setTag(int, Object) rejects keys that are not
     * resource ids.
     */
    static final int stateOrigin = ViewIds.state_origin;
    static final int stateThumb = ViewIds.state_thumb;
    static final int stateDefault = ViewIds.state_default;
    static final int stateCurrent = ViewIds.state_current;
    static final int stateTemp = ViewIds.state_temp;
    static final int stateTouchDrag = ViewIds.state_touch_drag;
    static final int stateExit = ViewIds.state_exit;
    static final int stateTouchScale = ViewIds.state_touch_scale;

    int state;

    int width;
    int height;
    float translationX;
    float translationY;
    float scaleX;
    float scaleY;
    float alpha;

    private ImageViewState(int state) {
        this.state = state;
    }

    static void clearState(View view, int state) {
        if (view == null) return;
        view.setTag(state, null);
    }

    /**
     * Null for a null view or an absent tag; anything stored under these keys is cast to
     * ImageViewState.
     */
    static ImageViewState getState(View view, int state) {
        if (view == null) return null;
        return view.getTag(state) != null ? (ImageViewState) view.getTag(state) : null;
    }

    static void applyState(View view, int state) {
        ImageViewState imageViewState = getState(view, state);
        if (imageViewState != null) {
            view.setTranslationX(imageViewState.translationX);
            view.setTranslationY(imageViewState.translationY);
            view.setScaleX(imageViewState.scaleX);
            view.setScaleY(imageViewState.scaleY);
            view.setAlpha(imageViewState.alpha);
            // Layout params are rewritten and a layout requested only when the size differs,
            // sparing a layout pass when only transforms change.
            if (view.getLayoutParams().width != imageViewState.width || view.getLayoutParams().height != imageViewState.height) {
                view.getLayoutParams().width = imageViewState.width;
                view.getLayoutParams().height = imageViewState.height;
                view.requestLayout();
            }
        }
    }

    static StateAnimation animateTo(final View view, int state) {
        ValueAnimator finalAnimator = null;
        if (view != null) {
            // Overwrites the stateCurrent tag with the live pose; a view not yet laid out reports
            // 0 by 0, so the origin size is borrowed instead.
            final ImageViewState current = captureState(view, stateCurrent);
            if (current.width == 0 && current.height == 0) {
                ImageViewState originState = ImageViewState.getState(view, stateOrigin);
                if (originState != null) {
                    current.setWidth(originState.width).setHeight(originState.height);
                }
            }
            // With no stored target the returned StateAnimation wraps null; the animator is never
            // started here, so the caller starts it.
            final ImageViewState target = getState(view, state);
            if (target != null) {
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Linear interpolation per property: at value 0.5 a scale going from 1 to
                        // 2 is 1.5.
                        float value = (float) animation.getAnimatedValue();
                        view.setTranslationX(current.translationX + (target.translationX - current.translationX) * value);
                        view.setTranslationY(current.translationY + (target.translationY - current.translationY) * value);
                        view.setScaleX(current.scaleX + (target.scaleX - current.scaleX) * value);
                        view.setScaleY(current.scaleY + (target.scaleY - current.scaleY) * value);
                        view.setAlpha(current.alpha + (target.alpha - current.alpha) * value);
                        // Size is tweened only when width and height both differ and the target is
                        // non-zero, e.g. 100x100 to 200x100 keeps its size; casts truncate, so 100
                        // to 201 at 0.5 gives 150.
                        if (current.width != target.width && current.height != target.height && target.width != 0 && target.height != 0) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.width = (int) (current.width + (target.width - current.width) * value);
                            layoutParams.height = (int) (current.height + (target.height - current.height) * value);
                            view.requestLayout();
                        }
                    }
                });
                finalAnimator = animator;
            }
        }
        return new StateAnimation(finalAnimator);
    }

    static ImageViewState captureState(View view, int state) {
        if (view == null) return null;
        // Reuses an existing snapshot object for this key, so earlier references to it see the new
        // values.
        ImageViewState imageViewState = getState(view, state);
        if (imageViewState == null) {
            imageViewState = new ImageViewState(state);
            view.setTag(state, imageViewState);
        }
        imageViewState.width = view.getWidth();
        imageViewState.height = view.getHeight();
        imageViewState.translationX = view.getTranslationX();
        imageViewState.translationY = view.getTranslationY();
        imageViewState.scaleX = view.getScaleX();
        imageViewState.scaleY = view.getScaleY();
        imageViewState.alpha = view.getAlpha();
        return imageViewState;
    }

    /**
     * The copy is not attached to any view; it must be set as a tag before applyState or animateTo
     * can find it.
     */
    static ImageViewState copyState(ImageViewState src, int state) {
        ImageViewState copy = new ImageViewState(state);
        copy.width = src.width;
        copy.height = src.height;
        copy.translationX = src.translationX;
        copy.translationY = src.translationY;
        copy.scaleX = src.scaleX;
        copy.scaleY = src.scaleY;
        copy.alpha = src.alpha;
        return copy;
    }

    ImageViewState setWidth(int width) {
        this.width = width;
        return this;
    }

    ImageViewState setHeight(int height) {
        this.height = height;
        return this;
    }

    ImageViewState setTranslationX(float translationX) {
        this.translationX = translationX;
        return this;
    }

    ImageViewState setTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    ImageViewState setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    ImageViewState setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    ImageViewState setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Multiplies the stored scale rather than replacing it, e.g. 0.8 times 0.5 gives 0.4.
     */
    ImageViewState multiplyScaleX(float mulScale) {
        this.scaleX *= mulScale;
        return this;
    }

    /**
     * Wraps a possibly null animator so callers can chain addListener without checking;
     * getAnimator still returns null when animateTo found no target.
     */
    static class StateAnimation {
        ValueAnimator animator;

        StateAnimation(ValueAnimator valueAnimator) {
            this.animator = valueAnimator;
        }

        StateAnimation addListener(Animator.AnimatorListener listener) {
            if (animator != null) {
                animator.addListener(listener);
            }
            return this;
        }

        ValueAnimator getAnimator() {
            return animator;
        }
    }
}
