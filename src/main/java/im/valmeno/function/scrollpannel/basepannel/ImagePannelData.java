/*
 * Abstract panel data for grids drawn by PagedItemAdapter, which PannelFrameLayout picks when the
 * data is of this type. A subclass loads each item's image and supplies its selection state, span
 * size, index within a page, label, icon type, size, padding and margin.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.app.Activity;
import android.widget.ImageView;

public abstract class ImagePannelData extends PannelData {

    protected abstract void loadImage(ImageView imageView, Object item);

    public ImagePannelData(Activity activity) {
        super(activity);
    }

    protected abstract boolean isSelected(Object o, int index);

    protected abstract int getSpanSize(Object o, int columns, int rows);

    protected abstract int getIndexWithin(Object o, int index, int rows);

    protected abstract String getLabel(Object item);

    protected abstract int getIconType(Object item);

    protected abstract int getWidth(Object item);

    protected abstract int getHeight(Object item);

    protected abstract int getPadding(Object item);

    protected abstract int getMargin(Object item);
}
