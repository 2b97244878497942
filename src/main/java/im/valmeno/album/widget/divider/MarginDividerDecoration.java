/*
 * Computes divider geometry for a FlexibleDividerDecoration subclass, narrowing each divider
 * horizontally by margins from a MarginProvider. The Builder holds the provider, which defaults to
 * zero margins, calls its a() and then passes itself to the constructor, which copies the
 * provider. The overridden a(int, RecyclerView, View) returns the divider rectangle for a child,
 * and a(Rect, int, RecyclerView) sets the item offsets. Both take the thickness from
 * getDividerSize, which uses the first of c_4, f or e that is set.
 */
package im.valmeno.album.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration} for {@link RecyclerView} to display dividers between items with left and right margins.
 */
public class MarginDividerDecoration extends FlexibleDividerDecoration {

    /**
     * Queried on every bounds computation, so margins may differ by position.
     */
    private MarginProvider marginProvider;

    protected MarginDividerDecoration(Builder builder) {
        super(builder);
        this.marginProvider = builder.marginProvider;
    }

    /**
     * The horizontal extent is the padded width minus the provider's margins, shifted by the
     * child's X translation so the divider moves with a translated item. The vertical placement
     * depends on the divider type and on h.
     */
    @Override
    protected Rect a(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // For example, padding 16, left margin 24 and translation 0 give left 40. Width 1080,
        // right padding 16 and right margin 24 give right 1040.
        bounds.left = parent.getPaddingLeft() + marginProvider.getLeftMargin(position, parent) + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - marginProvider.getRightMargin(position, parent) + translationX;

        int size = getDividerSize(position, parent);

        // For the DRAWABLE type the bounds span the full size. Otherwise top equals bottom, which
        // yields a line at the divider's vertical centre.
        if (a_4 == DividerType.DRAWABLE) {
            // With zero top margin and translation, child bottom 300 and size 4, h gives 296 to
            // 300, inside the item. Otherwise the bounds run from 300 to 304, in the gap the
            // offsets method reserves.
            if (h) {
                bounds.bottom = child.getBottom() + params.topMargin + translationY;
                bounds.top = bounds.bottom - size;
            } else {
                bounds.top = child.getBottom() + params.topMargin + translationY;
                bounds.bottom = bounds.top + size;
            }
        } else {
            // The line is placed half the size above or below the child's bottom. Integer division
            // drops the odd pixel, so a size of 3 shifts it by 1.
            if (h) {
                bounds.top = child.getBottom() + params.topMargin - size / 2 + translationY;
            } else {
                bounds.top = child.getBottom() + params.topMargin + size / 2 + translationY;
            }
            bounds.bottom = bounds.top;
        }

        return bounds;
    }

    @Override
    protected void a(Rect outRect, int itemPosition, RecyclerView parent) {
        // When h is true no space is reserved, which matches bounds that overlap the child.
        // Otherwise every item gets a bottom offset equal to its divider size.
        if (h) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, getDividerSize(itemPosition, parent));
        }
    }

    /**
     * Checks c_4, then f, then e, and uses the first one that is non-null. The stroke width is
     * truncated to int, so 1.5 becomes 1. A RuntimeException is thrown if none of them is set.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (c_4 != null) {
            return (int) c_4.a(position, parent).getStrokeWidth();
        } else if (f != null) {
            return f.a(position, parent);
        } else if (e != null) {
            return e.a(position, parent).getIntrinsicHeight();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }

    public static class Builder extends FlexibleDividerDecoration.d_2<Builder> {

        /**
         * With this default an unconfigured builder yields dividers spanning the full padded
         * width.
         */
        private MarginProvider marginProvider = new MarginProvider() {
            @Override
            public int getRightMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getLeftMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public MarginDividerDecoration build() {
            a();
            return new MarginDividerDecoration(this);
        }

        /**
         * Set a fixed margin.
         */
        public Builder setMargins(final int leftMargin, final int rightMargin) {
            // Replaces any earlier provider, and the same two margins then apply at every
            // position.
            setMarginProvider(new MarginProvider() {
                @Override
                public int getLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int getRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
            return this;
        }

        /**
         * Set {@link MarginDividerDecoration.MarginProvider} for this decoration
         */
        public Builder setMarginProvider(MarginProvider marginProvider) {
            // Whichever of this and setMargins is called last decides the margins.
            this.marginProvider = marginProvider;
            return this;
        }
    }

    /**
     * Provider to specify the left and right margin of the divider.
     */
    public interface MarginProvider {
        /**
         * Returns the right margin of the divider.
         *
         * @param position Divider position
         * @param parent   RecyclerView
         * @return right margin of the divider
         */
        int getRightMargin(int position, RecyclerView parent);

        /**
         * Returns the left margin of the divider.
         *
         * @param position Divider position
         * @param parent   RecyclerView
         * @return left margin of the divider
         */
        int getLeftMargin(int position, RecyclerView parent);
    }
}
