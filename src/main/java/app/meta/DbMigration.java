/*
 * Upgrades database schemas when a DBUpdataEvent arrives carrying the DbManager and a count that
 * each step compares with its own threshold. onDBUpdate runs its inline steps in threshold order,
 * then the helpers for enterprise sync time, function items, account flags and team job number. A
 * step runs whenever count is below its threshold, so a low count applies every later step in one
 * pass. Steps guarded by a name prefix touch only databases whose names start with v2_account or
 * v2_team; the rest apply to any database. onCreateLander must run first, because it records the
 * account id that one step needs.
 */
package app.meta;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.db.AccountDetailCacheDO;
import im.valmeno.manager.model.db.FriendRelationDO;
import im.valmeno.manager.model.db.MetaDataDO;
import im.valmeno.manager.model.db.TopContactsRelationDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DbMigration {

  /**
   * Set by onCreateLander and read in onDBUpdate to look up the ContactService for the current
   * account.
   */
  String accountId;

  private void migrateEnterpriseSyncTime(DBUpdataEvent event, DbManager db) {
    // Removes the stored enterprise sync time row from v2_account databases whenever count is
    // below this threshold.
    if (event.count < 10000000 && db.getConfig().getDbName().startsWith("v2_account")) {
      try {
        db.delete(new MetaDataDO("enterpriseSyncTime", "0"));
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
  }

  private void migrateTeamJobNumber(DBUpdataEvent event, DbManager db) {
    // Applies to team databases only. Each column gets its own try, so a failure adding job_number
    // to EnterpriseAccountDO still lets MyEnterpriseAccountDO get it.
    if (!db.getConfig().getDbName().startsWith("v2_team")) {
      return;
    }
    if (event.count < 60900) {
      try {
        db.addColumn(EnterpriseAccountDO.class, "job_number");
      } catch (DbException e) {
        e.printStackTrace();
      }
      try {
        db.addColumn(MyEnterpriseAccountDO.class, "job_number");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
  }

  private void migrateFunctionItems(DBUpdataEvent event, DbManager db) {
    // Each step adds its column when count is below that step's threshold. The first three steps
    // are limited to v2_account databases; the later ones run for any database name.
    if (db.getConfig().getDbName().startsWith("v2_account")) {
      if (event.count < 60200) {
        try {
          db.addColumn(EnterpriseFunctionItemDO.class, "canCreateChannel");
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    }
    // 云端
    // 增加 cloudDriveEnable
    if (db.getConfig().getDbName().startsWith("v2_account")) {
      if (event.count < 61000) {
        try {
          db.addColumn(EnterpriseFunctionItemDO.class, "cloudDriveEnable");
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    }

    // 云端
    // 增加 videoMeetingEnable
    if (db.getConfig().getDbName().startsWith("v2_account")) {
      if (event.count < 61300) {
        try {
          db.addColumn(EnterpriseFunctionItemDO.class, "videoMeetingEnable");
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    }

    // 增加 wps, preview, file_permission 支持
    if (event.count < 61400) {
      // The three columns share one try, so an exception on wpsEnable skips previewEnable and
      // filePermissionEnable.
      try {
        db.addColumn(EnterpriseFunctionItemDO.class, "wpsEnable");
        db.addColumn(EnterpriseFunctionItemDO.class, "previewEnable");
        db.addColumn(EnterpriseFunctionItemDO.class, "filePermissionEnable");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }

    // 增加云盘功能支持
    if (event.count < 61500) {
      try {
        db.addColumn(EnterpriseFunctionItemDO.class, "driveEnable");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }

    // 增加 hideBot 支持
    if (event.count < 61800) {
      try {
        db.addColumn(EnterpriseFunctionItemDO.class, "hideBot");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }

    if (event.count < 62200) {
      try {
        db.addColumn(EnterpriseFunctionItemDO.class, "webofficeEnable");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
  }


  @Subscribe
  public void onCreateLander(OnCreateLanderEvent lander) {
    // Keeps the id of the created container for the ContactService lookup in onDBUpdate, then
    // subscribes a new SyncListener for this container on its bus.
    this.accountId = lander.lander.getId();
    SyncListener listener = new SyncListener(lander.lander);
    if (!lander.lander.getBus().isRegistered(listener)) {
      lander.lander.getBus().register(listener);
    }
  }

  /**
   * POSTING mode runs the migration on the thread that posted the event, so the poster waits until
   * every step has finished.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onDBUpdate(DBUpdataEvent dbUpdataEvent) {
    DbManager db = (DbManager) dbUpdataEvent.data;
    // Example: a v2_team database with count 60050 gets the privacy column and then every step
    // below. With count 60300, only steps whose threshold is above 60300 run.
    if (db.getConfig().getDbName().startsWith("v2_team")) {
      if (dbUpdataEvent.count < 60100) {
        try {
          db.addColumn(EnterpriseAccountDO.class, "privacy");
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    }
    if (dbUpdataEvent.count < 60300) {
      try {
        db.createTable(AccountDetailCacheDO.class);
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    if (dbUpdataEvent.count < 60400) {
      // The six columns share one try, so the first DbException ends the block and the remaining
      // columns in it are not added.
      try {
        db.addColumn(AccountDO.class, "remark_name");
        db.addColumn(AccountDO.class, "remark_pinyin");
        db.addColumn(AccountDO.class, "remark_pinyin_search");
        db.addColumn(MyAccountDO.class, "remark_name");
        db.addColumn(MyAccountDO.class, "remark_pinyin");
        db.addColumn(MyAccountDO.class, "remark_pinyin_search");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    if (dbUpdataEvent.count < 60600) {
      try {
        db.createTable(AccountDetailCacheDO.class);
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    if (dbUpdataEvent.count < 60800) {
      try {
        db.addColumn(FriendRelationDO.class, "groupId");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    // Needs accountId from onCreateLander to route to the account's ContactService. After adding
    // groupId to TopContactsRelationDO, it stores "0" as both the friend and the top-contact sync
    // time.
    if (dbUpdataEvent.count < 60800) {
      ContactService contactService = QtRouter.getInstance().navigation(accountId, ContactService.class);
      try {
        LogUtils.logError("------on db update------");
        db.addColumn(TopContactsRelationDO.class, "groupId");
        contactService.metaDataPut("friendsSyncTime", "0");
        contactService.metaDataPut("topContactsSyncTime", "0");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    if (dbUpdataEvent.count < 61200) {
      try {
        db.addColumn(EnterpriseDO.class, "qbeeUrl");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    if (dbUpdataEvent.count < 61400) {
      try {
        db.addColumn(EnterpriseDO.class, "qbeeAppId");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }

    if (dbUpdataEvent.count < 61900) {
      try {
        db.addColumn(EnterpriseDO.class, "qbeePages");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    // AccountDO, MyAccountDO and EnterpriseAccountDO get medal in one try, so a failure on an
    // earlier class skips the later ones.
    if (dbUpdataEvent.count < 62000) {
      try {
        db.addColumn(AccountDO.class, "medal");
        db.addColumn(MyAccountDO.class, "medal");
        db.addColumn(EnterpriseAccountDO.class, "medal");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }


    if (dbUpdataEvent.count < 62600) {
      try {
        db.addColumn(EnterpriseDO.class, "workbenchString");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }
    // The helper steps run after the inline ones, and each checks count on its own.
    migrateEnterpriseSyncTime(dbUpdataEvent, db);

    migrateFunctionItems(dbUpdataEvent, db);

    migrateMyAccountFlags(dbUpdataEvent);

    migrateTeamJobNumber(dbUpdataEvent, db);

  }

  /**
   * Reads the DbManager from the event itself. Both MyAccountDO flag columns are added when count
   * is below 60200, each in its own try.
   */
  private void migrateMyAccountFlags(DBUpdataEvent dUE) {
    // is_open_notification
    DbManager db = (DbManager) dUE.data;

    if (dUE.count < 60200) {
      try {
        db.addColumn(MyAccountDO.class, "is_open_notification");
      } catch (DbException e) {
        e.printStackTrace();
      }
      try {
        db.addColumn(MyAccountDO.class, "no_password_account");
      } catch (DbException e) {
        e.printStackTrace();
      }
    }

  }

}
