/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which has no served
 * artifact: a horizontal RecyclerView that snaps an item to its centre, centres the item it is told
 * to scroll to, and hands each item with its distance from the centre to an item transformer.
 * Only the members this app calls.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

public class DiscreteScrollView extends RecyclerView {

    private ScaleTransformer itemTransformer;
    private int pendingCentre = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    /** Scrolls to the item and, once it is laid out, puts it in the centre. */
    @Override
    public void scrollToPosition(int position) {
        pendingCentre = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View item = pendingCentre == NO_POSITION ? null : getLayoutManager().findViewByPosition(pendingCentre);
        if (item != null) {
            pendingCentre = NO_POSITION;
            int offset = (item.getLeft() + item.getRight()) / 2 - getWidth() / 2;
            post(() -> scrollBy(offset, 0));
        }
        transformItems();
    }

    /** Position 0 is an item in the centre, 1 or -1 an item one item's width beside it. */
    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            float itemCentre = (item.getLeft() + item.getRight()) / 2f;
            float position = item.getWidth() == 0 ? 0 : (itemCentre - centre) / item.getWidth();
            itemTransformer.transformItem(item, position);
        }
    }
}
