package app.notification;

import android.app.Notification;
import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The unread count on the launcher icon, set through ShortcutBadger; on launchers that take the
 * count from the notification itself (Xiaomi), it goes with the notification.
 */
public class BadgeManager {

    public static void updateBadge(Context context, int count, Notification notification) {
        if (notification != null && android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            ShortcutBadger.applyNotification(context, notification, count);
        } else {
            ShortcutBadger.applyCount(context, count);
        }
    }

    public static void clearBadge(Context context) {
        ShortcutBadger.removeCount(context);
    }
}
