/*
 * Adds fixed gaps around the items of a linear RecyclerView, built through Builder. Vertical lists
 * put the full spacing above each item after the first. Horizontal lists split it into halves on
 * both sides of neighbouring items. Outer edges receive spacing only when includeEdge is set.
 */
package im.valmeno.ui.message.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;
    private boolean vertical;

    private ListSpacingDecoration(Builder builder) {
        spacing = builder.spacing;
        includeEdge = builder.includeEdge;
        // Only an int value of 1 selects the vertical layout; any other value, including the
        // default 0, gives horizontal offsets.
        vertical = builder.vertical == 1;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // During removal animations this can be RecyclerView.NO_POSITION (-1), which falls through
        // to the middle-item branch.
        int position = parent.getChildAdapterPosition(view);

        boolean isFirst = position == 0;
        boolean isLast = position == parent.getAdapter().getItemCount() - 1;
        if (isFirst) {
            if (vertical) {
                outRect.top = includeEdge ? spacing : 0;
                outRect.bottom = isLast && includeEdge ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                // Halves use integer division, so an odd spacing loses a pixel; for example,
                // spacing 5 gives 2 + 2, a gap of 4 between items.
                outRect.right = spacing / 2;
            }
        } else if (isLast) {
            if (vertical) {
                // Gaps come only from the top offset of each later item, so consecutive items end
                // up exactly spacing apart.
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }

    }

    public static final class Builder {
        private int spacing;
        private boolean includeEdge;
        /**
         * Kept as an int and compared with 1 in the decoration's constructor.
         */
        private int vertical;

        private Builder() {
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setVertical(int vertical) {
            this.vertical = vertical;
            return this;
        }

        public ListSpacingDecoration build() {
            return new ListSpacingDecoration(this);
        }
    }

}
