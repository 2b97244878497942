package im.valmeno.ui.video.widget;

/**
 * The recorder's beauty settings; the record screen only creates its parameter set.
 */
public class BeautySettingPannel {

    /** Beauty, whiteness and ruddiness levels, 0 to 9. */
    public static class BeautyParams {
        public int beautyLevel;
        public int whiteLevel;
        public int ruddyLevel;
    }
}
