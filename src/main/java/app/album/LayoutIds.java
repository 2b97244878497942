package app.album;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_album_crop = com.cisdi.im.R.layout.activity_album_crop;
    public static final int activity_gallery = com.cisdi.im.R.layout.activity_gallery;
}
