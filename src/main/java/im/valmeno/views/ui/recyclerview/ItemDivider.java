/*
 * Draws a drawable as a divider under each visible RecyclerView item. getItemOffsets reserves the
 * drawable's intrinsic height below every item, and onDrawOver paints the drawable into that space
 * across the list's width inside its padding.
 */
package im.valmeno.views.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview设置分割线为drawable
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private Drawable mDrawable;

    public ItemDivider(Context context, int drawable) {
        this.mDrawable = context.getResources().getDrawable(drawable);
    }

    //设置分割线的大小
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Only the bottom offset is set, so each item gets a gap exactly as tall as the drawable.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Decoration offsets sit outside the child's margins, so adding bottomMargin places
            // the divider in the gap reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();

            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

}
