/*
 * Image resource identifiers; PushNotifier sets status_bar_icon as small icon and qt_launcher as
 * large icon.
 */
package app.notification;

public final class ImageIds {
    public static final int banner_tv = 2131623936;
    public static final int push = 2131623941;
    public static final int push_small = 2131623942;
    public static final int qt_launcher = 2131623943;
    
    public static final int status_bar_icon = 2131623945;


}
