package im.valmeno.album.widget.divider;

import androidx.annotation.ColorInt;

/**
 * The grid gaps AlbumActivity uses from Android 5.0 on.
 */
public class LollipopDividerDecoration extends DividerDecoration {

    public LollipopDividerDecoration(@ColorInt int color, int verticalHeight, int horizontalWidth) {
        super(color, verticalHeight, horizontalWidth);
    }
}
