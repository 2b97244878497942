/*
 * Downloads one file named in the start intent in the background and shows its progress in a
 * custom notification. It reports start, success and failure as DownFileEvent posts on the app
 * event bus. onStartCommand reads the name, URL and optional target path, then runs
 * createNotification before downloadUpdateFile, because the callback and setRequestComplete use
 * the notification fields it fills. The bytes go to a temp file, with the WebView cookies for the
 * URL attached; on success the temp file is renamed to the target and opened. Both outcomes end in
 * setRequestComplete, which redraws the notification and stops the service.
 */
package im.valmeno.ui.webview.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.sdk.CookieManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.DownFileEvent;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.webview.R;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.DateUtils2;

import java.io.File;
import java.io.IOException;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class DownloadFileService extends Service {

    /**
     * Display name from the start intent. DownFileUtils also uses it to pick the temp file and,
     * when no path is given, the target file.
     */
    private String fileName;
    /**
     * Static, so the URL of the last start is shared across instances of the service.
     */
    private static String down_url;
    private HttpHandler request;

    /**
     * Becomes false once the server reports an unknown total length (-1), and from then on
     * onDownLoading returns at once. Reset to true by downloadUpdateFile.
     */
    private boolean isNotTotal = true;

    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews contentView;
    private PendingIntent pendingIntent;
    private Notification.Builder builder;

    private void deleteFile(File file) {
        if (file == null) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Copies any cookies the WebView cookie store holds for this URL into a Cookie header, so the
     * download carries the same cookies as the page; an empty cookie string adds no header.
     */
    private void sendRequest(String url, HttpClient httpClient, File targetFile, final RequestCallback callback) {
        RequestParams params = new RequestParams();
        String cookiesString = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookiesString)) {
            params.putHeader("Cookie", cookiesString);
        }
        request = httpClient.download(url, targetFile.getPath(), params, callback);
    }

    /**
     * Builds the callback for one download. The data is written to downTempFile and only renamed
     * to newFile on success; on failure the temp file is deleted. Each branch posts a
     * DownFileEvent with fileName and the final path.
     */
    public RequestCallback createCallBack(final File newFile, final File downTempFile) {
        return new RequestCallback<File>() {
            // Per-download percentages. oldProgress is the last value shown, so the notification
            // is redrawn only when the whole-number percent rises, at most about 100 times.
            int newProgress = 0;
            int oldProgress = 0;

            @Override
            public void onDownLoading(final long total, final long current) {
                if (isNotTotal) {
                    LogUtils.logDebug("onDownLoading");
                    // Unknown length: the percent and bar are hidden once, and all later progress
                    // calls are ignored.
                    if (total == -1) {
                        isNotTotal = false;
                        contentView.setViewVisibility(R.id.notificationPercent, View.INVISIBLE);
                        contentView.setViewVisibility(R.id.notificationProgress, View.INVISIBLE);
                        notificationManager.notify(R.layout.download_flie_notification_item, notification);
                    } else {
                        // Example: total 200 and current 50 give (50 * 1.0 / 200) * 100 = 25,
                        // shown as 25%. When current equals total the value is left as it was, so
                        // 100% is not drawn here; setRequestComplete hides the percent instead.
                        long progress = current;
                        if (progress < total) {
                            newProgress = (int) ((progress * 1.0 / total) * 100);
                        }
                        if (newProgress > 0 && newProgress <= 100) {
                            LogUtils.logDebug("newProgress=" + newProgress);
                            if (newProgress > oldProgress) {
                                oldProgress = newProgress;
                                contentView.setTextViewText(R.id.notificationPercent, newProgress + "%");
                                contentView.setProgressBar(R.id.notificationProgress, 100, newProgress, false);
                                notificationManager.notify(R.layout.download_flie_notification_item, notification);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                try {
                    // Waits half a second before reporting. An interrupt only prints its stack
                    // trace, and the failure handling still runs.
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                AppHelper.eventBus.post(new DownFileEvent(fileName, getString(R.string.download_failed), newFile.getPath()));
                // The no-argument setIntent attaches an empty PendingIntent and auto-cancel, so
                // tapping the failed notification only dismisses it.
                setIntent();
                setRequestComplete(getString(R.string.download_failed));
                deleteFile(downTempFile);
            }

            @Override
            public void onStart() {
                AppHelper.eventBus.post(new DownFileEvent(fileName, getString(R.string.is_downing), newFile.getPath()));
            }

            @Override
            public void onSuccess(HttpResult<File> result) {
                LogUtils.logDebug("onSuccess");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                AppHelper.eventBus.post(new DownFileEvent(fileName, getString(R.string.download_success), newFile.getPath()));

                // Moves the finished temp file to the target path before setIntent opens it.
                downTempFile.renameTo(newFile);

                // Any Throwable from opening the file is shown as a toast, and the notification is
                // still completed below.
                try {
                    setIntent(newFile);
                } catch (Throwable e) {
                    e.printStackTrace();
                    QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(e));
                }
                // The empty status string selects the success layout in setRequestComplete.
                setRequestComplete("");
            }
        };
    }


    /**
     * Fills notificationManager, contentView, builder and notification, which the callbacks and
     * setRequestComplete rely on, so it has to run before downloadUpdateFile. The layout resource
     * id doubles as the notification id, so every later notify updates this same notification.
     */
    public void createNotification() {

        contentView = new RemoteViews(getPackageName(), R.layout.download_flie_notification_item);

        contentView.setTextViewText(R.id.notificationTitle, fileName);
        contentView.setTextColor(R.id.notificationTitle, Color.BLACK);

        contentView.setTextViewText(R.id.notificationDownStatus, getString(R.string.is_downing));
        contentView.setTextColor(R.id.notificationDownStatus, Color.BLACK);

        contentView.setTextViewText(R.id.notificationPercent, "0%");
        contentView.setTextColor(R.id.notificationPercent, Color.BLACK);

        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);

        String time = DateUtils2.getCurrentHourMinute();
        contentView.setTextViewText(R.id.notificationTime, time);
        contentView.setTextColor(R.id.notificationTime, Color.BLACK);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From API 26 the builder takes a channel id. The older path uses the single-argument
        // builder and setContent for the custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "notification_qt_download_id_new")
                    .setSmallIcon(R.mipmap.qt_launcher)
                    .setTicker(fileName)
                    .setWhen(AppHelper.getCurrentTime())
                    .setContentTitle(getResources().getString(R.string.download))
                    .setContentText(getResources().getString(R.string.downloading))
                    .setCustomContentView(contentView);
        } else {
            builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.qt_launcher)
                    .setTicker(fileName)
                    .setWhen(AppHelper.getCurrentTime())
                    .setContentTitle(getResources().getString(R.string.download))
                    .setContentText(getResources().getString(R.string.downloading))
                    .setContent(contentView);
        }

        notification = builder.build();
        // The ongoing flag keeps the notification from being swiped away while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        notificationManager.notify(R.layout.download_flie_notification_item, notification);
    }


    public void downloadUpdateFile(String url, File newFile) {
        LogUtils.logDebug("开始下载");
        isNotTotal = true;
        // Downloads into a temp file named from fileName rather than straight into newFile.
        File downTempFile = DownFileUtils.getTempFile(this, fileName);
        sendRequest(url, HttpClientProvider.getUnverifiedClient(getApplicationContext()), downTempFile,
                createCallBack(newFile, downTempFile));
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts nothing and only passes through to the superclass.
        if (intent != null) {
            fileName = intent.getStringExtra("Key_Name");
            down_url = intent.getStringExtra("Key_Down_Url");
            String mPath = intent.getStringExtra("downloadPath");
            // An empty or missing downloadPath extra falls back to a file that DownFileUtils picks
            // for fileName.
            File file = TextUtils.isEmpty(mPath) ? DownFileUtils.getOrCreateDownloadFile(this, fileName) : new File(mPath);

            createNotification();
            downloadUpdateFile(down_url, file);
        }
        // Each start overwrites fileName and the notification fields, so a second start during a
        // download replaces the notification state of the first.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Opens the downloaded file right away, then marks the builder auto-cancel with an empty
     * PendingIntent. The builder change only shows once setRequestComplete rebuilds the
     * notification.
     */
    public void setIntent(File file) throws IOException {
        FileUtils.openFile(file, this);
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
    }

    /**
     * Final notification update for both outcomes. The download_failed string shows that text and
     * hides the bar; any other value, such as the empty string on success, hides both the status
     * and the bar. The percent is always hidden, and then the service stops itself.
     */
    public void setRequestComplete(String debugStr) {
        LogUtils.logDebug("setRequestComplete" + debugStr);
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification = builder.build();
        contentView.setTextViewText(R.id.notificationTitle, fileName);

        if (getString(R.string.download_failed).equals(debugStr)) {
            contentView.setTextViewText(R.id.notificationDownStatus, debugStr);
            contentView.setViewVisibility(R.id.notificationProgress, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.notificationDownStatus, View.GONE);
            contentView.setViewVisibility(R.id.notificationProgress, View.GONE);
        }
        contentView.setViewVisibility(R.id.notificationPercent, View.GONE);
        notificationManager.notify(R.layout.download_flie_notification_item, notification);
        stopSelf();
    }

    /**
     * Failure variant: the same auto-cancel and empty content intent, but no file is opened.
     */
    public void setIntent() {

        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);

        builder.setAutoCancel(true);

        builder.setContentIntent(pendingIntent);
    }

}
