package app.resources;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int channel_description_background = com.cisdi.im.R.string.channel_description_background;
    public static final int channel_description_status = com.cisdi.im.R.string.channel_description_status;
    public static final int channel_name_background = com.cisdi.im.R.string.channel_name_background;
    public static final int channel_name_status = com.cisdi.im.R.string.channel_name_status;
}
