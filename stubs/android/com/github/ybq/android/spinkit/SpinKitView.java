// Stand-in for com.github.ybq.android.spinkit.SpinKitView (no served artifact): an indeterminate
// ProgressBar whose drawable is a wave of five bars that grow and shrink in turn, as in the
// original's wave style.
package com.github.ybq.android.spinkit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // The drawable is always this white wave. The library's SpinKitView picks its style and
        // color from its SpinKit_Style and SpinKit_Color attributes, but this stub reads neither
        // from attrs.
        setIndeterminateDrawable(new Wave());
    }

    /** Five bars; each bar's height follows the animation, a tenth of a cycle behind the last. */
    static class Wave extends Drawable implements Animatable {
        private static final int BARS = 5;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        Wave() {
            paint.setColor(Color.WHITE);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> invalidateSelf());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float barWidth = bounds.width() / (BARS * 2f - 1);
            float fraction = animator.isRunning() ? (float) animator.getAnimatedValue() : 0f;
            for (int i = 0; i < BARS; i++) {
                float phase = ((fraction - i * 0.1f) % 1f + 1f) % 1f;
                float scale = 0.4f + 0.6f * (phase < 0.5f ? phase * 2 : (1 - phase) * 2);
                float half = bounds.height() * scale / 2;
                float left = bounds.left + i * 2 * barWidth;
                canvas.drawRect(left, bounds.exactCenterY() - half, left + barWidth, bounds.exactCenterY() + half, paint);
            }
        }

        @Override
        public void start() {
            if (!animator.isStarted()) {
                animator.start();
            }
        }

        @Override
        public void stop() {
            animator.cancel();
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
