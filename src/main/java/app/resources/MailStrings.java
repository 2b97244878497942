/*
 * Gives the name and description strings of the two channels, one background and one status, taken
 * from the imported com.cisdi.im.R.
 */
package app.resources;

import com.cisdi.im.R;

/**
 * String resource ids of the VPN notification channels.
 */
public final class MailStrings {
    public static final int channel_name_background = R.string.channel_name_background;
    public static final int channel_description_background = R.string.channel_description_background;
    public static final int channel_name_status = R.string.channel_name_status;
    public static final int channel_description_status = R.string.channel_description_status;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private MailStrings() {
    }
}
