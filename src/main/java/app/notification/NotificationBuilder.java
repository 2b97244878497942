/*
 * Collects notification fields through chained setters, turns them into one Notification in build2
 * and posts it in show. The Notification is built once and cached in the notification field. show
 * calls build2 only when nothing is cached, so setters called after the first build have no effect
 * on later posts unless build2 is called again. Each show posts under notificationId, replacing
 * any earlier notification with the same id, and then updates the launcher badge with notifyId.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

public class NotificationBuilder {

    /**
     * Zero means unset; buildBuilder skips icon resources that are zero.
     */
    int smallIconRes, largeIconRes;
    String contentTitle;
    String contentText;
    String ticker;
    PendingIntent contentIntent;
    Notification notification;
    /**
     * Used only for the badge update, separate from notificationId, which is the id the
     * NotificationManager posts under.
     */
    int notifyId;

    /**
     * Defaults for every show unless changed. On Android O and later the channel id must name an
     * existing channel for the notification to appear.
     */
    int notificationId = 22072;
    String channelId = "notification_qt_msg_id_new";

    public NotificationBuilder() {

    }

    public NotificationBuilder setLargeIcon(int largeIconRes) {
        this.largeIconRes = largeIconRes;
        return this;
    }

    public NotificationBuilder setContentText2(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public NotificationBuilder setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentIntent2(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationBuilder setNotificationId(int notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setSmallIcon(int smallIconRes) {
        this.smallIconRes = smallIconRes;
        return this;
    }

    public NotificationBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public NotificationBuilder show(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification cached by an earlier build2 or show is posted as is, without rebuilding.
        if (notification == null) {
            build2(context);
        }
        nm.notify(notificationId, notification);

        // 使用角标管理类处理角标
        BadgeManager.updateBadge(context, notifyId, notification);

        return this;
    }

    public Notification getNotification2() {
        return notification;
    }

    @SuppressWarnings("deprecation")
    public NotificationBuilder build2(Context context) {
        // Both branches use the same compat builder: API 16 and up calls build(), API 11 to 15
        // calls the deprecated getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            NotificationCompat.Builder builder = buildBuilder(context);
            notification = builder.build();
        } else if (Build.VERSION.SDK_INT >= 11) {
            NotificationCompat.Builder builder = buildBuilder(context);
            notification = builder.getNotification();
        }
        // Auto-cancel removes the notification from the shade when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    @NonNull
    private NotificationCompat.Builder buildBuilder(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // Only non-zero resources are applied, so an unset icon leaves the builder's default.
        if (smallIconRes != 0) {
            builder.setSmallIcon(smallIconRes);
        }
        if (largeIconRes != 0) {
            // The resource is decoded into a Bitmap synchronously on the calling thread.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes));
        }
        if (ticker != null) {
            builder
                .setTicker(ticker);
        }

        // Title, text and intent are applied even when null. PRIORITY_HIGH matters before Android
        // O; from O on, the channel's importance decides instead.
        builder
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentIntent(contentIntent);
        return builder;
    }

}
