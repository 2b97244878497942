/*
 * Reserves and paints even gaps between the cells of a grid RecyclerView. getItemOffsets uses an
 * item's position, the span count and the item total to decide whether the item is last in its
 * column or row, and reserves space only where another cell follows. onDraw then paints the one
 * ColorDrawable beside and below each attached child.
 */
package im.valmeno.album.widget.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one colour between the cells of a grid: horizontalWidth to the right of every cell but
 * the last of its row, verticalHeight below every row but the last.
 */
public abstract class DividerDecoration extends RecyclerView.ItemDecoration {

    private final ColorDrawable drawable;
    private final int verticalHeight;
    private final int horizontalWidth;

    public DividerDecoration(@ColorInt int color, int verticalHeight, int horizontalWidth) {
        this.drawable = new ColorDrawable(color);
        this.verticalHeight = verticalHeight;
        this.horizontalWidth = horizontalWidth;
    }

    /**
     * A layout manager other than GridLayoutManager counts as one column, so every item is then
     * last in its row and gets no right gap.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    /**
     * Rows are rounded up and each item counts as one span: with 3 spans and 7 items there are 3
     * rows, positions 6 and up form the last row, and positions 2 and 5 end their rows.
     */
    private boolean isLastRow(int position, int spanCount, int itemCount) {
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : horizontalWidth,
                isLastRow(position, spanCount, itemCount) ? 0 : verticalHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs past the child's bottom by verticalHeight, which fills the
            // corner where the two gaps meet; the shared drawable is given new bounds before each
            // draw.
            drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + horizontalWidth,
                    child.getBottom() + verticalHeight);
            drawable.draw(c);
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + verticalHeight);
            drawable.draw(c);
        }
    }
}
