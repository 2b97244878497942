/*
 * Draws one divider per attached list item, using bounds and offsets that a subclass computes. The
 * mode, drawable or paint, is chosen once at construction. The builder d_2 collects the providers
 * and the inside-item flag, and the constructor copies them. onDraw asks a provider for each
 * position, so dividers can differ from item to item.
 */
package im.valmeno.album.widget.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dividers: the subclass gives each divider's bounds, a(position, parent, child),
 * and each item's offsets, a(outRect, position, parent); this draws them with the builder's
 * drawable (the theme's list divider when none was set) or paint.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface PaintProvider {
        Paint a(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int a(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable a(int position, RecyclerView parent);
    }

    protected DividerType a_4;
    protected PaintProvider c_4;
    protected SizeProvider f;
    protected DrawableProvider e;
    /** The divider is drawn inside the item, over its bottom edge, and takes no space. */
    protected boolean h;

    protected FlexibleDividerDecoration(d_2 builder) {
        this.c_4 = builder.paintProvider;
        this.f = builder.sizeProvider;
        this.e = builder.drawableProvider;
        this.h = builder.positionInsideItem;
        // A paint provider wins when the builder holds both providers; with only a drawable
        // provider, or with neither, the DRAWABLE path is taken.
        this.a_4 = c_4 != null ? DividerType.PAINT : DividerType.DRAWABLE;
    }

    protected abstract Rect a(int position, RecyclerView parent, View child);

    protected abstract void a(Rect outRect, int itemPosition, RecyclerView parent);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return;
        a(outRect, position, parent);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Such views are skipped when drawing as well, since the providers are keyed by
            // position.
            if (position == RecyclerView.NO_POSITION) continue;
            Rect bounds = a(position, parent, child);
            if (a_4 == DividerType.DRAWABLE) {
                // In DRAWABLE mode e must be set. The builder's a() sets it to the theme's divider
                // when neither provider was given, so a() has to run before the builder reaches
                // this constructor.
                Drawable drawable = e.a(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                // The bounds are read as a line from their top-left to their bottom-right corner,
                // so a horizontal line needs equal top and bottom.
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, c_4.a(position, parent));
            }
        }
    }

    public static class d_2<T extends d_2> {
        private final Context context;
        PaintProvider paintProvider;
        SizeProvider sizeProvider;
        DrawableProvider drawableProvider;
        boolean positionInsideItem;

        public d_2(Context context) {
            this.context = context;
        }

        /**
         * Without a paint or a drawable the theme's list divider is used.
         */
        protected void a() {
            if (paintProvider == null && drawableProvider == null) {
                // The theme attribute is read once and the array is recycled at once; every
                // position then shares the same Drawable.
                TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                final Drawable divider = a.getDrawable(0);
                a.recycle();
                drawableProvider = new DrawableProvider() {
                    @Override
                    public Drawable a(int position, RecyclerView parent) {
                        return divider;
                    }
                };
            }
        }
    }
}
