/*
 * Adds a gap of size pixels after every list item and fills it with one colour. getItemOffsets
 * reserves the space, and onDraw paints a strip of the same size in it, on the side chosen by
 * orientation.
 */
package im.valmeno.album.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour after each item of a list: below it for HORIZONTAL lines, to its right for
 * VERTICAL ones.
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final ColorDrawable drawable;

    public LineDividerDecoration(Context context, int orientation, int size, @ColorInt int color) {
        this.orientation = orientation;
        this.size = size;
        this.drawable = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Any orientation other than LinearLayoutManager.HORIZONTAL is handled as the vertical
        // case; the gap is added after the last item too.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The strip spans the child's width and starts at its bottom edge, matching the
                // space reserved below it; the one drawable gets new bounds for each child before
                // drawing.
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            } else {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            }
            drawable.draw(c);
        }
    }
}
