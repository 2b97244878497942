/*
 * Stand-in for CommonTabLayout of FlycoTabLayout (com.flyco.tablayout), which has no served
 * artifact: a row of tabs of equal width, one per CustomTabEntity, titled from it; a tapped tab
 * becomes the current one and is reported to the OnTabSelectListener (a tap on the current tab as a
 * reselect). A tab can carry a dot, its unread mark. Only the members this app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<View> dots = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One tab per entity, in order; the first is current. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        removeAllViews();
        titles.clear();
        dots.clear();
        int dotSize = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabEntities.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            dot.setBackgroundColor(0xFFE53935);
            dot.setVisibility(GONE);
            tab.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            titles.add(title);
            dots.add(dot);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentTab(Math.min(currentTab, titles.size() - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentTab;
            titles.get(i).setSelected(selected);
            titles.get(i).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            titles.get(i).setAlpha(selected ? 1f : 0.6f);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the dot of the tab at the position. */
    public void showDot(int position) {
        dots.get(position).setVisibility(VISIBLE);
    }

    /** Hides the dot of the tab at the position. */
    public void hideMsg(int position) {
        dots.get(position).setVisibility(GONE);
    }

    public TextView getTitleView(int tab) {
        return titles.get(tab);
    }
}
