/*
 * Draws a horizontal drawable strip below every visible child of a RecyclerView. getItemOffsets
 * reserves the drawable's intrinsic height under each item, and onDrawOver paints the drawable
 * into that gap across the parent's padded width, on top of the already drawn children.
 */
package im.valmeno.album.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration} for {@link RecyclerView} allows you to specify divider with {@link Drawable}s.
 */
public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;

    public DrawableDividerDecoration(Context context, int drawableId) {
        this.drawable = context.getResources().getDrawable(drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int paddingLeft = parent.getPaddingLeft();
        // This is a right edge, not a padding amount: the parent width minus its right padding.
        int paddingRight = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The strip starts below the child's bottom margin. For example, bottom 200, margin 8
            // and a 2px drawable give bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(paddingLeft, top, paddingRight, bottom);
            drawable.draw(c);
        }
    }
}
