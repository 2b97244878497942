/*
 * Collects notification settings through chained setters, turns them into one Notification in
 * build3 and posts it in show. build3 feeds the fields through createBuilder into a
 * NotificationCompat.Builder on the fixed channel "notification_qt_task_id_new" and stores the
 * result. show builds only if nothing is stored yet, posts under notificationId, and passes
 * badgeCount and the notification to BadgeManager.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

// 有bug，只有第一次使用的时候，content intent才有效,二次使用的时候无法设置intent。
public class NotificationBuilder2 {

    Notification notification;

    String contentText;

    String title;

    int smallIcon;

    int largeIcon;
    PendingIntent contentIntent;

    public NotificationBuilder2 setContentText3(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public NotificationBuilder2 setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder2 setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        return this;
    }

    String ticker;

    int badgeCount;

    public NotificationBuilder2 setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public NotificationBuilder2 setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /**
     * Default id when setNotificationId is not called; posting again under the same id replaces
     * the earlier notification instead of adding one.
     */
    int notificationId = 22152;

    public NotificationBuilder2 setNotificationId(int notificationId) {
        this.notificationId = notificationId;
        return this;
    }


    public NotificationBuilder2 setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * Icons are set only when non-zero, which is the unset default of the int fields, and a large
     * icon id is decoded into a Bitmap from the app resources; title, text and content intent are
     * passed on even when null.
     */
    @NonNull
    private NotificationCompat.Builder createBuilder(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification_qt_task_id_new");

        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }
        if (largeIcon != 0) {
            Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon);
            builder.setLargeIcon(largeIconBitmap);
        }
        if (this.ticker != null) {
            builder.setTicker(ticker);
        }

        builder.setContentTitle(title)// 标题
                .setContentText(contentText)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(contentIntent);
        return builder;
    }

    public NotificationBuilder2 setContentIntent3(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationBuilder2 show(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Changes made to the stored notification between build3 and show, such as PushNotifier's
        // alert settings, are posted as they are, since no rebuild happens once it exists.
        if (notification == null) {
            build3(context);
        }
        nm.notify(notificationId, notification);
        BadgeManager.updateBadge(context, badgeCount, notification);
        return this;
    }

    public Notification getNotification3() {
        return notification;
    }

    public NotificationBuilder2 build3(Context context) {
        // SDK 16 and up use build(), and 11 to 15 use the older getNotification();
        // FLAG_AUTO_CANCEL then has the system dismiss the notification once it is tapped.
        if (Build.VERSION.SDK_INT >= 16) {
            NotificationCompat.Builder builder = createBuilder(context);
            notification = builder.build();
        } else if (Build.VERSION.SDK_INT >= 11) {
            notification = createBuilder(context).getNotification();
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return this;
    }

}
