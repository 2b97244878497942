/*
 * A LinearLayout with a clickable header that animates its content area between a collapsed and an
 * expanded height. The collapsed height starts at 44 dp. The expanded height is the collapsed
 * height plus the declared heights of views added through addContentView, and both bound the 400
 * ms animators behind expand, collapse and toggle. The expanded and animating flags are shared by
 * all of these: expanded flips when an animation starts, and animating blocks new animations until
 * the running one reaches its last frame.
 */
package im.valmeno.qtui.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import im.valmeno.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QtCollapseView extends LinearLayout {
    private ImageView arrowIcon;
    private boolean animating;
    private LinearLayout contentLayout;
    private List<View> contentViews;
    private int expandedHeight;
    private LinearLayout expandLayout;
    private int collapsedHeight = -1;
    private int collapsedChildCount = -1;
    private boolean expanded = false;

    public QtCollapseView(Context context) {
        this(context, null);
    }

    /**
     * Index i in contentViews maps to position collapsedChildCount + i in contentLayout, so added
     * views sit after the inflated children. The new height applies at once without animation;
     * while collapsed the area stays at collapsedHeight, so the new view is clipped until expand.
     */
    public void addContentView(View view, int i) {
        this.contentViews.add(i, view);
        this.contentLayout.addView(view, this.collapsedChildCount + i);
        updateExpandedHeight();
        if (this.expanded) {
            ViewGroup.LayoutParams layoutParams = this.contentLayout.getLayoutParams();
            layoutParams.height = this.expandedHeight;
            this.contentLayout.setLayoutParams(layoutParams);
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = this.contentLayout.getLayoutParams();
        layoutParams2.height = this.collapsedHeight;
        this.contentLayout.setLayoutParams(layoutParams2);
    }

    private void animateCollapse() {
        this.expanded = false;
        this.animating = true;
        // The eased fraction drives the height, a fade from alpha 1 to 0 and the arrow from 0 to
        // 180 degrees. At fraction 0.5 the views are half transparent and the arrow is at 90
        // degrees.
        ValueAnimator ofInt = ValueAnimator.ofInt(this.expandedHeight, this.collapsedHeight);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.setDuration(400L);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = QtCollapseView.this.contentLayout.getLayoutParams();
                layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                QtCollapseView.this.contentLayout.setLayoutParams(layoutParams);
                float animatedFraction = 1.0f - valueAnimator.getAnimatedFraction();
                Iterator it = QtCollapseView.this.contentViews.iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setAlpha(animatedFraction);
                }
                // animating is cleared only on the final frame, where the fraction is exactly 1;
                // until then collapse and expand ignore calls.
                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    QtCollapseView.this.animating = false;
                }
                QtCollapseView.this.arrowIcon.setRotation(valueAnimator.getAnimatedFraction() * 180.0f);
            }
        });
        ofInt.start();
    }

    private void animateExpand() {
        this.expanded = true;
        this.animating = true;
        // The same LayoutParams object is changed on each frame and set again so that a new layout
        // pass is requested.
        final ViewGroup.LayoutParams layoutParams = this.contentLayout.getLayoutParams();
        ValueAnimator ofInt = ValueAnimator.ofInt(this.collapsedHeight, this.expandedHeight);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.setDuration(400L);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                QtCollapseView.this.contentLayout.setLayoutParams(layoutParams);
                float animatedFraction = valueAnimator.getAnimatedFraction();
                Iterator it = QtCollapseView.this.contentViews.iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setAlpha(animatedFraction);
                }
                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    QtCollapseView.this.animating = false;
                }
                // The arrow turns back from 180 to 0 degrees, its expanded resting angle.
                QtCollapseView.this.arrowIcon.setRotation((1.0f - valueAnimator.getAnimatedFraction()) * 180.0f);
            }
        });
        ofInt.start();
    }

    private void findViews() {
        this.contentLayout = (LinearLayout) findViewById(IdRes2.ll_content);
        this.arrowIcon = (ImageView) findViewById(IdRes2.iv_collapse);
        this.titleView = (TextView) findViewById(IdRes2.tv_main);
        this.expandLayout = (LinearLayout) findViewById(IdRes2.ll_expand);
        this.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QtCollapseView.this.toggle();
            }
        });
    }

    // The collapsed height is the sum of the heights of the children inflated from the layout.
    private void measureCollapsedHeight() {
        // The global layout listener is never removed, so this runs on every layout pass; the
        // guard keeps any positive collapsedHeight, such as the one set in the constructor, as it
        // is.
        if (this.collapsedHeight > 0) {
            return;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.collapsedChildCount; i2++) {
            i += this.contentLayout.getChildAt(i2).getHeight();
        }
        this.collapsedHeight = i;
        // An expanded height already built on a non-positive collapsed height is raised by the new
        // sum: expandedHeight 160 with children summing to 132 becomes 292.
        int i3 = this.expandedHeight;
        if (i3 > 0) {
            this.expandedHeight = i3 + i;
        }
        ViewGroup.LayoutParams layoutParams = this.contentLayout.getLayoutParams();
        layoutParams.height = this.collapsedHeight;
        this.contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Uses each content view's LayoutParams.height, not a measured size, so the sum is only
     * meaningful for fixed pixel heights. With collapsedHeight 132 and views of 100 and 60 px,
     * expandedHeight becomes 292.
     */
    private void updateExpandedHeight() {
        int i = 0;
        for (View view : this.contentViews) {
            i += view.getLayoutParams().height;
        }
        this.expandedHeight = this.collapsedHeight + i;
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    private TextView titleView;

    public QtCollapseView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void addContentView(View view) {
        addContentView(view, this.contentViews.size());
    }

    public void collapse() {
        // Ignored while collapsed or mid-animation, so two animators never drive the height at
        // once.
        if (this.expanded && !this.animating) {
            animateCollapse();
        }
    }

    public void expand() {
        if (this.expanded || this.animating) {
            return;
        }
        animateExpand();
    }

    public void toggle() {
        // expanded flips when an animation begins, so a tap during an animation is dropped by the
        // animating guard instead of reversing it.
        if (this.expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public QtCollapseView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // -1 holds until the first content view is added.
        this.expandedHeight = -1;
        this.animating = false;
        LayoutInflater.from(context).inflate(LayoutRes2.layout_collapse_view, this, true);
        findViews();
        this.contentViews = new ArrayList<>();
        // Counts this view's children right after inflation, before any content view exists;
        // addContentView and measureCollapsedHeight treat it as the number of leading children in
        // contentLayout.
        this.collapsedChildCount = getChildCount();
        this.collapsedHeight = DensityUtils.dpToPx(context, 44.0f);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                QtCollapseView.this.measureCollapsedHeight();
            }
        });
    }
}
