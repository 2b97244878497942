/*
 * Responds to app lifecycle events for the message module. When a lander is created, it registers
 * an ImPacketListener on that lander's bus and creates the per-lander message managers. When an
 * account database opens, it loads the default assistant list. When a database is upgraded, it
 * runs schema and data migrations, each gated by the old version number. The assistantManager
 * field links these paths: it is set only in onCreateLander, and until then saveAssistants writes
 * assistants straight to the database.
 */
package im.valmeno.manager.msg;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.gson.reflect.TypeToken;

import app.db.util.DbKeyValue;

import app.db.DbManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.DBOpenEvent;
import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.call.MessageTableMigrator;
import im.valmeno.manager.msg.chat.ExecutivePermissionManager;
import im.valmeno.manager.msg.chat.SessionSyncManager;
import im.valmeno.manager.msg.handyfile.HandyFileManager;
import im.valmeno.manager.msg.model.BiDaSendingDO;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;
import im.valmeno.manager.msg.model.server.AssistantInfo;
import im.valmeno.manager.msg.recent.RecentNotifyManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanderLifecycleListener {
    /**
     * Null until onCreateLander runs; saveAssistants checks it to choose between the manager and a
     * direct database write.
     */
    private AssistantManager assistantManager;

    public LanderLifecycleListener() {
    }

    /**
     * Deletes four notification channels by their fixed IDs; the channel API needs Android O, so
     * the caller checks the SDK level before calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void removeNotificationChannels() {
        NotificationManager notificationManager = (NotificationManager) AppHelper.app
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.deleteNotificationChannel("notification_qt_msg_id");
        notificationManager.deleteNotificationChannel(
                "notification_qt_projection_id");
        notificationManager.deleteNotificationChannel(
                "notification_qt_voice_id");
        notificationManager.deleteNotificationChannel(
                "notification_qt_download_id");
    }
    @Subscribe
    public void onCreateAccountLander(OnCreateAccountLanderEvent event) {
        // getInstance creates and registers the manager on first use; the returned instance is not
        // needed here.
        RecentNotifyManager.getInstance(event.lander);
    }

    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event) {
        // The listener is bound to this lander and receives its ReceiveIMEvent posts once it is
        // registered on that lander's bus.
        ImPacketListener msgListener = new ImPacketListener(event.lander);
        if (!event.lander.getBus().isRegistered(msgListener)) {
            event.lander.getBus().register(msgListener);
        }
        // Each getInstance call creates the manager and registers it with the lander if it is not
        // present yet, so the constructors run here in this order; only AssistantManager is kept
        // in a field.
        MsgManager2.getInstance(event.lander);
        ExecutivePermissionManager.getInstance(event.lander);
        MessageSyncManager.getInstance(event.lander);
        HandyFileManager.getInstance(event.lander);
        BiDaManager.getInstance(event.lander);
        SessionSyncManager.getInstance(event.lander);
        assistantManager = AssistantManager.getInstance(event.lander);
        // Besides creating MessageBoxManager, this starts its asynchronous sync as soon as the
        // lander exists.
        MessageBoxManager.getInstance(event.lander).syncAllAsync();
    }



    /**
     * POSTING mode runs the handler on the posting thread, so the default assistants are loaded
     * before the post call returns.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDBOpen(DBOpenEvent dbOpenEvent) {
        DbManager dbManager = (DbManager) dbOpenEvent.data;
        // Only databases whose name starts with "v2_account" get default assistants; other
        // databases are ignored.
        if (dbManager.getConfig().getDbName().startsWith("v2_account")) {
            loadDefaultAssistants(dbManager);
        }
    }

    /**
     * event.count is the old database version, and each block runs only when upgrading from below
     * its threshold. Example: count 60250 skips the blocks for 60200 and 60201, then runs the
     * 60300 block (assistants for account databases and the process_btn_text column) and every
     * later block.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDBUpdate(DBUpdataEvent event) {
        DbManager dbManager = (DbManager) event.data;
        if (event.count < 60200) {
            try {
                // Adds lastReadMsgId, then rewrites the old subscribe_box row to media_box and the
                // old notify_box row to sys_box, both with chatType box. If the column add throws,
                // the two renames in the same try are skipped.
                dbManager.addColumn(RecentDO.class, "lastReadMsgId");
                dbManager.update(RecentDO.class,
                        Condition.create("chatId", "=", "subscribe_box"),
                        new DbKeyValue("chatId", "media_box"),
                        new DbKeyValue("id", "media_box"),
                        new DbKeyValue("chatType", "box"));
                dbManager.update(RecentDO.class, Condition.create("chatId", "=",
                        "notify_box"), new DbKeyValue("chatId",
                        "sys_box"), new DbKeyValue("id",
                        "sys_box"), new DbKeyValue("chatType",
                        "box"));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (event.count < 60201) {
            try {
                // Builds the condition id = "system" OR (id = "qtManageHelper" AND chatType =
                // "chat") and deletes every matching recent row.
                Condition condition = Condition.create("id", "=", "system");
                Condition qtManageHelper = Condition.create("id", "=",
                        "qtManageHelper");
                qtManageHelper.and("chatType", "=", "chat");
                condition.or(qtManageHelper);
                dbManager.delete(RecentDO.class, condition);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (dbManager.getConfig().getDbName().startsWith("v2_account")) {
            if (event.count < 60300) {
                loadDefaultAssistants(dbManager);
            }
        }

        if (event.count < 60300) {
            try {
                dbManager.addColumn(TodoStatusDO.class, "process_btn_text");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // isStrongReminder has its own try, so a failure there does not stop the next two columns;
        // strongReminding and remindMode share a try, so a failure on the first skips the second.
        if (event.count < 60600) {
            try {
                dbManager.addColumn(ChatInfoDO.class, "isStrongReminder");
            } catch (DbException e) {
                e.printStackTrace();
            }

            try {
                dbManager.addColumn(ChatInfoDO.class, "strongReminding");
                dbManager.addColumn(BiDaSendingDO.class, "remindMode");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // On devices below Android O, no channels are removed for this step.
        if (event.count < 60905) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                removeNotificationChannels();
            }
        }

        if (event.count < 61400) {
            try {
                // The three columns share one try block, so a failure on one skips the columns
                // after it.
                dbManager.addColumn(HandyFileDO.class, "download");
                dbManager.addColumn(HandyFileDO.class, "share");
                dbManager.addColumn(HandyFileDO.class, "owneraId");
            } catch (DbException e) {
                e.printStackTrace();
            }

        }

        if (event.count < 61900) {
            try {
                String columnName = "isTemp";
                // Catches any Exception, so a failed table migration is only printed and the
                // upgrade handler still returns normally.
                MessageTableMigrator.INSTANCE.migrateMessageTables(dbManager, columnName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once when the file-assistant flag is off. Otherwise it reads the bundled asset as
     * UTF-8 text, parses it as a JSON list of AssistantInfo and saves it. An IOException is
     * printed, and nothing is saved.
     */
    private void loadDefaultAssistants(DbManager dbManager) {
        if (!FeatureFlags.fileAssistantEnabled) {
            return;
        }
        AssetManager assets = AppHelper.app.getAssets();
        InputStream inputStream;
        try {
            inputStream = assets.open("assistant.default.value.json");
            int available = inputStream.available();
            byte[] bytes = new byte[available];
            inputStream.read(bytes);
            String assistant = new String(bytes, "utf8");
            List<AssistantInfo> assistantData = GsonUtils.fromJson(assistant,
                    new TypeToken<List<AssistantInfo>>() {
                    }.getType());
            // A null or empty parse result saves nothing.
            if (assistantData != null && !assistantData.isEmpty()) {
                LogUtils.logInfo("\u9ed8\u8ba4\u52a9\u624b\u6570\u636e\uff1a" + assistantData.toString());
                saveAssistants(dbManager, assistantData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each assistant goes through AssistantManager if onCreateLander has already set it. Otherwise
     * it is converted to an AssistantDO and saved or updated directly. A DbException on one entry
     * is logged, and the loop continues with the rest.
     */
    private void saveAssistants(DbManager dbManager, List<AssistantInfo> assistantData) {
        for (AssistantInfo assistantInfo : assistantData) {
            if (assistantManager != null) {
                assistantManager.saveAssistantInfo(assistantInfo);
            } else {
                // No assistant manager yet: write straight to the database
                AssistantDO assistantDO = AssistantDO.generateInstance(assistantInfo);
                try {
                    dbManager.saveOrUpdate(assistantDO);
                } catch (DbException e) {
                    e.printStackTrace();
                    LogUtils.logInfo("\u4fdd\u5b58\u52a9\u624b\u4fe1\u606f\u65f6\u53d1\u751f\u9519\u8bef\uff0c\u9519\u8bef\u4fe1\u606f\u4e3a\uff1a" + e.getMessage());
                }
            }
        }
    }
}
