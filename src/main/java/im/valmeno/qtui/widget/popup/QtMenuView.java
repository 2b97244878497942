/*
 * Lays out menu item views in a row or column, taking their number, views and content from a
 * MenuAdapter, and reports clicks on them by position. updateItems is the entry point: it makes
 * the visible child count match the adapter, hiding surplus children rather than removing them,
 * then binds each visible child. The bubble border offset from QtBubbleLayout is added as extra
 * padding only on the outer edges of the item strip. An orientation change swaps every child's
 * width and height parameters at the next requestLayout.
 */
package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import qtui.base.core.R;

public class QtMenuView extends LinearLayout implements QtBubbleLayout.BubbleOffsetListener, View.OnClickListener {
    private MenuAdapter adapter;
    /**
     * Border offset last received from the bubble; added on top of the base padding on the strip's
     * outer edges.
     */
    private int bubbleOffset = 0;
    /**
     * Base padding taken from the first item view created, then reused for every item when padding
     * is recomputed.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Set by setOrientation only when the orientation really changes, and cleared by the next
     * requestLayout.
     */
    private boolean pendingRelayout = false;
    private OnMenuItemClickListener itemClickListener;

    public QtMenuView(Context context) {
        this(context, null);
    }
    public QtMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public QtMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAdapter(context, attrs, defStyle);
    }

    /**
     * A nonzero layoutRes replaces the default adapter with one that inflates that layout; since
     * the object is new, no items are lost.
     */
    public QtMenuView(Context context, int layoutRes) {
        this(context);
        if (layoutRes != 0 && this.adapter instanceof DefaultMenuAdapter) {
            List<ItemBinder> itemBinders = new ArrayList<>();
            this.adapter = new DefaultMenuAdapter(context, itemBinders, layoutRes);
        }
    }

    private void initAdapter(Context context, AttributeSet attrs, int defStyle) {
        List<ItemBinder> itemBinders = new ArrayList<>();
        // A layoutRes of -1 makes createView build a MenuItemView instead of inflating.
        this.adapter = new DefaultMenuAdapter(context, itemBinders, -1);
    }

    /**
     * Only borderOffset is used; padding is recomputed just when it differs from the stored value.
     */
    @Override
    public void onOffsetChanged(int shadowOffset, int borderOffset) {
        if (borderOffset != this.bubbleOffset) {
            this.bubbleOffset = borderOffset;
            updatePadding();
        }
    }

    private void updatePadding() {
        // Counting only up to the adapter's size leaves hidden surplus children out of the padding
        // pass.
        int viewCount = Math.min(getChildCount(), adapter.getCount());
        if (viewCount <= 0) {
            return;
        }
        // A lone item gets the offset on all four sides.
        if (viewCount == 1) {
            View view = getChildAt(0);
            view.setPadding(
                    paddingLeft + bubbleOffset, paddingTop + bubbleOffset,
                    paddingRight + bubbleOffset, paddingBottom + bubbleOffset);
            return;
        }
        // Example: horizontal, 3 items, offset 4: the first gets +4 on left, top and bottom, the
        // last +4 on right, top and bottom, and the middle one +4 on top and bottom only.
        View view0 = getChildAt(0);
        View viewn = getChildAt(viewCount - 1);
        if (getOrientation() == HORIZONTAL) {
            view0.setPadding(
                    paddingLeft + bubbleOffset, paddingTop + bubbleOffset, paddingRight, paddingBottom + bubbleOffset);
            viewn.setPadding(paddingLeft, paddingTop + bubbleOffset, paddingRight + bubbleOffset, paddingBottom + bubbleOffset);
            for (int i = 1; i < viewCount - 1; i++) {
                View ivew = getChildAt(i);
                ivew.setPadding(paddingLeft, paddingTop + bubbleOffset, paddingRight, paddingBottom + bubbleOffset);
            }
        } else {
            view0.setPadding(
                    paddingLeft + bubbleOffset, paddingTop + bubbleOffset, paddingRight + bubbleOffset, paddingBottom);
            viewn.setPadding(paddingLeft + bubbleOffset, paddingTop, paddingRight + bubbleOffset, paddingBottom + bubbleOffset);
            for (int i = 1; i < viewCount - 1; i++) {
                View ivew = getChildAt(i);
                ivew.setPadding(paddingLeft + bubbleOffset, paddingTop, paddingRight + bubbleOffset, paddingBottom);
            }
        }
    }

    /**
     * The adapter's view keeps its own padding; when it is the first child, that padding becomes
     * the base padding for all items. Horizontal items wrap their width and fill the height;
     * vertical items fill the width and wrap their height.
     */
    private View createItemView(int i) {
        View view = this.adapter.createView(this, i);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (getOrientation() == HORIZONTAL) {
            if (getChildCount() <= 0) {
                this.paddingLeft = view.getPaddingLeft();
                this.paddingTop = view.getPaddingTop();
                this.paddingRight = view.getPaddingRight();
                this.paddingBottom = view.getPaddingBottom();
            }
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (getChildCount() <= 0) {
                this.paddingLeft = view.getPaddingLeft();
                this.paddingTop = view.getPaddingTop();
                this.paddingRight = view.getPaddingRight();
                this.paddingBottom = view.getPaddingBottom();
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
        // Clicks are routed to onClick, which finds the position from the tag set by bindView.
        view.setOnClickListener(this);
        return view;
    }

    public MenuAdapter getAdapter() {
        return adapter;
    }

    /**
     * Existing children are not rebuilt; call updateItems to show the new adapter's items.
     */
    public void setAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Expects the String position tag set by DefaultMenuAdapter.bindView; a tag of another
        // type makes the cast throw, and the exception is logged. Out-of-range positions are
        // ignored, and the listener's return value is not used here.
        if (v.getTag() != null) {
            try {
                int index = Integer.parseInt((String) v.getTag());
                if (itemClickListener != null && index >= 0 && index < adapter.getCount()) {
                    itemClickListener.onMenuItemClick(index, adapter.getItem(index));
                }
            } catch (Exception e) {
                Log.d("MenuView", e.getMessage(), e);
            }
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds and binds item views from a growing list of ItemBinder objects; add appends to the
     * list that getCount and bindView read.
     */
    public static class DefaultMenuAdapter implements MenuAdapter<ItemBinder> {
        private List<ItemBinder> items;
        private int layoutRes = -1;
        Context context;
        public DefaultMenuAdapter(Context context, List<ItemBinder> items, int layoutRes) {
            this.items = items;
            this.layoutRes = layoutRes;
            this.context = context;
        }

        /**
         * Positive layoutRes inflates that layout, otherwise a MenuItemView is used. The
         * background depends on position: with 3 items, position 0 gets the top background, 1 the
         * middle one and 2 the bottom one, while a single item gets its own background.
         */
        @Override
        public View createView(ViewGroup parent, int position) {
            View view = layoutRes > 0 ? View.inflate(context, layoutRes, null) : new MenuItemView(context);
            int itemCount = items.size();
            if (itemCount == 1) {
                view.setBackgroundResource(R.drawable.qtui_list_dialog_bg_0);
            } else if (0 == position) {
                view.setBackgroundResource(R.drawable.qtui_list_dialog_bg_top);
            } else if (itemCount - 1 == position) {
                view.setBackgroundResource(R.drawable.qtui_list_dialog_bg_bottom);
            } else {
                view.setBackgroundResource(R.drawable.qtui_list_dialog_bg_item);
            }
            return view;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ItemBinder getItem(int position) {
            return items.get(position);
        }

        /**
         * The position is stored as a String tag so that onClick can map the clicked view back to
         * its item.
         */
        @Override
        public void bindView(int position, View itemView) {
            itemView.setTag(String.valueOf(position));
            items.get(position).onBindView(itemView);
        }

        @Override
        public void add(ItemBinder item) {
            this.items.add(item);
        }
    }

    /**
     * Adds views only when children are short and hides surplus ones with GONE, so views are
     * reused across updates. Example: 5 children and a count of 3 hides children 3 and 4. Padding
     * is recomputed only when a view was added or its visibility changed.
     */
    private void setItemCount(int count) {
        boolean update = false;
        int childCount = getChildCount();
        if (childCount < count) {
            for (int i = 0; i < count; i++) {
                if (i < childCount) {
                    View child = getChildAt(i);
                    if (child.getVisibility() != View.VISIBLE) {
                        child.setVisibility(View.VISIBLE);
                        update = true;
                    }
                } else {
                    addView(createItemView(i));
                    update = true;
                }
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (i < count) {
                    if (child.getVisibility() != View.VISIBLE) {
                        child.setVisibility(View.VISIBLE);
                        update = true;
                    }
                } else {
                    if (child.getVisibility() != View.GONE) {
                        child.setVisibility(View.GONE);
                        update = true;
                    }
                }
            }
        }
        if (update) {
            updatePadding();
        }
    }

    /**
     * The flag is set before calling super because LinearLayout requests a layout there when the
     * orientation changes, and requestLayout must already see the flag.
     */
    @Override
    public void setOrientation(int orientation) {
        pendingRelayout = getOrientation() != orientation;
        super.setOrientation(orientation);
    }

    /**
     * Both specs are 0, which is MeasureSpec.UNSPECIFIED, so the menu always measures to its
     * content size whatever its parent allows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(0, 0 );
    }

    /**
     * After an orientation change, this repads the items and swaps each child's width and height
     * parameters to match the new axis before the layout pass.
     */
    @Override
    public void requestLayout() {
        if (pendingRelayout) {
            pendingRelayout = false;
            updatePadding();

            int tWidth = LayoutParams.MATCH_PARENT;
            int tHeight = LayoutParams.WRAP_CONTENT;
            if (getOrientation() == HORIZONTAL) {
                tWidth = LayoutParams.WRAP_CONTENT;
                tHeight = LayoutParams.MATCH_PARENT;
            }
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                LinearLayout.LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
                if (params != null) {
                    params.width = tWidth;
                    params.height = tHeight;
                }
            }
            if (childCount > 0) {
                LinearLayout.LayoutParams params = (LayoutParams) getChildAt(0).getLayoutParams();
            }
        }
        super.requestLayout();
    }

    /**
     * Called by MenuPopupWindow.updateArrowPosition before the popup is positioned; the count is
     * read again after setItemCount so only visible, matching children are bound.
     */
    public void updateItems() {
        setItemCount(adapter.getCount());
        int count = Math.min(adapter.getCount(), getChildCount());
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            adapter.bindView(i, child);
        }
    }

    /**
     * Contract used by QtMenuView: getCount sets the number of visible items, createView builds a
     * missing one, and bindView fills it by position.
     */
    public interface MenuAdapter<T> {
        View createView(ViewGroup parent, int position);
        void bindView(int position, View itemView);
        int getCount();
        T getItem(int position);
        void add(T item);
    }
    /**
     * The return value tells MenuPopupWindow whether to dismiss the popup.
     */
    public interface OnMenuItemClickListener<T> {
        boolean onMenuItemClick(int position, T item);
    }

}
