package app.emoji.ios2;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutResources {
    public static final int activity_note_book = com.cisdi.im.R.layout.activity_note_book;
    public static final int activity_note_detail = com.cisdi.im.R.layout.activity_note_detail;
    public static final int item_note = com.cisdi.im.R.layout.item_note;
    public static final int item_note_list = com.cisdi.im.R.layout.item_note_list;
}
