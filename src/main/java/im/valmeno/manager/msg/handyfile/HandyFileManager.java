/*
 * Keeps a per-account list of recent files and images taken from chat messages, stored as
 * HandyFileDO rows and cached in recentFiles. The constructor registers the manager on the
 * container's event bus. New and acknowledged messages with file or image details are saved. A
 * deleted-file event drops matching entries from the cache and the store. A sync-over event
 * schedules a full refresh from the server once more than a day has passed since the last one. The
 * refresh replaces every stored row with the server's list and records when it happened.
 * getInstance gives one manager per container and registers a new one when none exists.
 */
package im.valmeno.manager.msg.handyfile;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.server.v1.HandyFileSO;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class HandyFileManager {

    LanderContainer lander;
    SharedPreferences prefs;

    /**
     * This is the pending delayed refresh. scheduleSync starts a new one only when there is none
     * yet or the last one is done.
     */
    ScheduledFuture syncFuture;

    public HandyFileManager(LanderContainer lander) {
        this.lander = lander;
        lander.getBus().register(this);
    }

    public static HandyFileManager getInstance(LanderContainer bundle) {
        try {
            return (HandyFileManager) bundle.getService(HandyFileManager.class);
        } catch (ClassNotFoundException e) {
            return bundle.register(new HandyFileManager(bundle));
        }
    }

    @Nullable
    public List<HandyFileDO> loadRecentFiles() {
        // With the image filter on, the query is narrowed with "image".
        String filter = isImgFilterOn() ? "image" : "";
        try {
            // On a DbException the previously cached list is returned, which is null if nothing
            // has been loaded or synced yet.
            recentFiles = HandyFileDO.findRecentFiles(lander.getAccountStore(), filter);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return recentFiles;
    }

    public boolean hasNoFiles() {
        try {
            // A database error reports true, as if there were no files.
            return lander.getAccountStore().select(HandyFileDO.class).count() == 0;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isImgFilterOn() {
        // The preferences come from the inner lander and are fetched only on first use, then kept
        // in prefs.
        if (prefs == null) {
            prefs = lander.getLander().getPreferences();
        }
        return prefs.getBoolean("is_open_img_filter", false);
    }

    public void toggleImgFilter() {
        if (prefs == null) {
            prefs = lander.getLander().getPreferences();
        }
        // Stores the negation of the current value and writes it synchronously with commit.
        prefs.edit()
                .putBoolean("is_open_img_filter", !isImgFilterOn())
                .commit();
    }

    public void syncFromServer() {
        try {
            RequestParams params = new RequestParams();
            HandyFileSO handyFileSO =
                    lander.getHttpManager()
                            .sendSync(
                                    HttpMethod.GET, MsgUrls.MSG_URLS.handyFileUrl,
                                    params, HandyFileSO.class)
                            .parseResponse();
            // Only code 0 with a non-null list replaces local data. All rows are deleted before
            // the new list is saved, so an empty server list clears the store. HTTP and IO
            // failures leave the store and the cache as they were.
            if (handyFileSO.code == 0 && handyFileSO.data != null) {
                lander.getAccountStore().delete(HandyFileDO.class);
                recentFiles = handyFileSO.data;
                if (recentFiles != null && recentFiles.size() > 0) {
                    lander.getAccountStore().save(recentFiles);
                }
                if (lander instanceof LanderContainer) {
                    // syncHandy reads this stamp to space refreshes a day apart. It is written
                    // only after a successful replace.
                    lander.getPreferences()
                            .edit().putLong("handy_file_recent_time", AppHelper.getCurrentTime()).apply();
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    List<HandyFileDO> recentFiles;

    @Subscribe
    public void onDeleteFile(DeleteFileEvent event) {
        LogUtils.logDebug("delete:" + event.path);
        if (recentFiles != null) {
            // Drops cached entries whose fileUrl equals the deleted path, holding the list's own
            // lock while it does.
            synchronized (recentFiles) {
                for (int i = 0; i < recentFiles.size(); i++) {
                    if (event.path.equals(recentFiles.get(i).fileUrl)) {
                        recentFiles.remove(i);
                    }
                }
            }
        }
        try {
            // The stored rows are removed by url even when no list is cached.
            HandyFileDO.deleteBuUrl(lander.getAccountStore(), event.path);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onNewMessage(NewMessageEvent event) {
        // A newly received message and a sent message's acknowledgement take the same save path.
        saveMessageFile(event.message);
    }

    @Subscribe
    public void onReceiveMessageACK(MessageAckEvent event) {
        saveMessageFile(event.message);
    }

    @Subscribe
    public void syncHandy(SyncOverEvent event) {
        long lastSyncTime =
                lander.getPreferences()
                        .getLong("handy_file_recent_time", 0L);
        // 同步 超过一天同步一次
        if (AppHelper.getCurrentTime() - lastSyncTime > 24 * 60 * 60 * 1000) {
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    // The refresh is scheduled on an IO thread, through the manager that the
                    // container holds.
                    HandyFileManager.getInstance(lander).scheduleSync();
                }
            });
        }
    }

    /**
     * Only FileDetail and ImgDetail messages are recorded; any other detail is ignored, and an
     * empty url skips the save. The timestamp is the message xTime turned into a string.
     */
    public void saveMessageFile(MessageDO messageDO) {
        if (messageDO.getDetail() instanceof FileDetail) {
            HandyFileDO handyFileDO = new HandyFileDO();
            handyFileDO.fileUrl = ((FileDetail) messageDO.getDetail()).url;
            if (TextUtils.isEmpty(handyFileDO.fileUrl)) {
                LogUtils.logInfo("handyFileDO.fileUrl isEmpty.");
                return;
            }
            handyFileDO.filePath = ((FileDetail) messageDO.getDetail()).getPath();
            handyFileDO.contentType = ((FileDetail) messageDO.getDetail()).contenttype;
            handyFileDO.fileLength = ((FileDetail) messageDO.getDetail()).length;
            handyFileDO.fileName = ((FileDetail) messageDO.getDetail()).name;
            handyFileDO.timeStamp = "" + messageDO.getxTime();

            try {
                handyFileDO.saveOrUpdate(lander.getAccountStore());
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else if (messageDO.getDetail() instanceof ImgDetail) {
            HandyFileDO handyFileDO = new HandyFileDO();
            handyFileDO.fileUrl = ((ImgDetail) messageDO.getDetail()).url;
            if (TextUtils.isEmpty(handyFileDO.fileUrl)) {
                LogUtils.logInfo("handyFileDO.fileUrl isEmpty.");
                return;
            }
            handyFileDO.filePath = ((ImgDetail) messageDO.getDetail()).path;
            handyFileDO.contentType = ((ImgDetail) messageDO.getDetail()).contenttype;
            handyFileDO.fileLength = ((ImgDetail) messageDO.getDetail()).length;
            handyFileDO.fileName = ((ImgDetail) messageDO.getDetail()).name;
            handyFileDO.timeStamp = "" + messageDO.getxTime();
            // Packs the image size into unquoted brace text, e.g. height 480 and width 640 give
            // {imageHeight:480,imageWidth:640,isOriginal:...}.
            handyFileDO.extAttr =
                    "{imageHeight:" + ((ImgDetail) messageDO.getDetail()).imageHeight
                            + ",imageWidth:" + ((ImgDetail) messageDO.getDetail()).imageWidth
                            + ",isOriginal:" + ((ImgDetail) messageDO.getDetail()).isOriginal
                            + "}";
            try {
                handyFileDO.saveOrUpdate(lander.getAccountStore());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One runnable is shared by every scheduled refresh, and each run calls syncFromServer.
     */
    final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            syncFromServer();
        }
    };

    public void scheduleSync() {
        // E.g. two sync-over triggers within two seconds: the first schedules a refresh two
        // seconds out, and the second finds that future not done and does nothing.
        if (syncFuture == null || syncFuture.isDone()) {
            syncFuture =
                    ThreadUtils.scheduleDelayed(syncRunnable, 2, TimeUnit.SECONDS);
        }
    }
}
