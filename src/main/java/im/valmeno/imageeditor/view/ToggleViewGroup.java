/*
 * A linear layout that keeps its toggle views in step as one selection. Each toggle view added
 * directly, or found inside an added view group, is recorded, numbered through its tag and given a
 * listener that routes its clicks to selectView. updateSelection then activates the view whose tag
 * matches and deactivates every other, so a click no longer flips a toggle on its own. The change
 * listener starts as a no-op, so it can be called without a null check.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ToggleViewGroup extends LinearLayout {

    /**
     * Registration order; each view's tag is its 1-based position in this list.
     */
    private List<ToggleView> toggleViews = new ArrayList<>();
    private OnToggleChangeListener changeListener = new OnToggleChangeListener() {
        @Override
        public void onToggleChanged(ToggleView selectedView) {
        }
    };

    public ToggleViewGroup(Context context) {
        this(context, null);
    }

    public ToggleViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ToggleView) {
            final ToggleView tv = (ToggleView) child;
            toggleViews.add(tv);
            // The tag identifies the toggle view when matching selections.
            tv.setTag(toggleViews.size());
            // Replacing the listener makes a click select this view through the group instead of
            // toggling it, so clicking an already active view keeps it active.
            tv.setOnToggleListener(new ToggleView.OnToggleListener() {
                @Override
                public void onToggle(View view, boolean active) {
                    selectView(view);
                }
            });
        } else if (child instanceof ViewGroup) {
            // Nested toggle views are registered the same way, but only those that
            // DensityUtils.getChildViews returns at the moment the group is added.
            List<View> views = DensityUtils.getChildViews(child);
            for (View v : views) {
                if (v instanceof ToggleView) {
                    ToggleView chiv = (ToggleView) v;
                    toggleViews.add(chiv);
                    // Tags continue the shared count, so one direct toggle followed by a group
                    // holding two gives tags 1, 2 and 3.
                    v.setTag(toggleViews.size());
                    chiv.setOnToggleListener(new ToggleView.OnToggleListener() {
                        @Override
                        public void onToggle(View view, boolean active) {
                            selectView(view);
                        }
                    });
                }
            }
        }
    }

    public void selectView(View toActiveView) {
        updateSelection(toActiveView, true);
    }

    /**
     * Returns the first active toggle in registration order, or null when none is active.
     */
    public ToggleView getActiveView() {
        for (ToggleView tv : toggleViews) {
            if (tv.isActive()) {
                return tv;
            }
        }
        return null;
    }

    public List<ToggleView> getToggleViewChildren() {
        return toggleViews;
    }

    public void setDefaultActiveView(@IdRes int resId) {
        // The found view is matched by its tag, so this only takes effect for a registered toggle
        // view.
        selectView(findViewById(resId));
    }

    public void setOnToggleChangeListener(OnToggleChangeListener l) {
        changeListener = l;
    }

    /**
     * Passing false for notifyChange updates the views without calling the change listener.
     */
    public void updateSelection(View toActiveView, boolean notifyChange) {
        for (ToggleView tv : toggleViews) {
            // Tags are compared by reference; a registered view always matches itself because its
            // tag is the same object. Every other registered view is deactivated, shrinking back
            // if it was active.
            if (tv.getTag() == toActiveView.getTag()) {
                tv.activate();
                if (notifyChange) {
                    changeListener.onToggleChanged(tv);
                }
            } else {
                tv.deactivate();
            }
        }
    }

    public interface OnToggleChangeListener {
        void onToggleChanged(ToggleView lastActiveView);
    }

}
