package im.valmeno.album.widget.divider;

import androidx.annotation.ColorInt;

/**
 * The grid gaps AlbumActivity uses before Android 5.0.
 */
public class LegacyDividerDecoration extends DividerDecoration {

    public LegacyDividerDecoration(@ColorInt int color, int verticalHeight, int horizontalWidth) {
        super(color, verticalHeight, horizontalWidth);
    }
}
