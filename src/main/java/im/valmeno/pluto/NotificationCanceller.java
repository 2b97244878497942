package im.valmeno.pluto;

import android.app.NotificationManager;

/**
 * 通知取消器
 * <p>
 * 该类用于取消通知栏上ID为1557的通知。
 * </p>
 */
public class NotificationCanceller {
    private NotificationManager notificationManager;  // 通知管理器，用于取消通知

    /**
     * 取消通知
     * <p>
     * 如果通知管理器不为空，则调用 cancel 方法取消ID为1557的通知。
     * </p>
     */
    public void cancelNotification() {
        // Cancels only a notification this app posted with id 1557 and no tag.
        if (notificationManager != null) {
            notificationManager.cancel(1557);  // 使用指定的ID取消通知
        }
    }
}
