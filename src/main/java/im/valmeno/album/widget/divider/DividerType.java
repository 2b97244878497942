package im.valmeno.album.widget.divider;

/**
 * How a FlexibleDividerDecoration draws: a drawable, or a line with a paint.
 */
public enum DividerType {
    DRAWABLE, PAINT
}
