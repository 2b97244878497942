/*
 * Stores one SyncMailConfigSO.Data per account as JSON in the account's own store, keyed by the id
 * taken from the LanderContainer.
 */
package app.mail.db;

import app.db.DbManager;

import cn.valmeno.manager.mail.model.db.MailboxPreConfigDO;
import cn.valmeno.manager.mail.model.server.SyncMailConfigSO;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.dbmanager.ex.DbException;

public class MailboxPreConfigDao {
  String accountId;
  DbManager database;

  public MailboxPreConfigDao(LanderContainer account) {
    this.accountId = account.getId();
    this.database = account.getAccountStore();
  }

  public SyncMailConfigSO.Data loadConfig() {
    try {
      // Returns null when no row exists or the read fails. A read failure is only printed.
      MailboxPreConfigDO configDO = database.findById(MailboxPreConfigDO.class, accountId);
      if (configDO != null) {
        return GsonUtils.fromJson(configDO.data, SyncMailConfigSO.Data.class);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return null;
  }

  public void saveConfig(SyncMailConfigSO.Data data) throws DbException {
    MailboxPreConfigDO dbean = new MailboxPreConfigDO();
    dbean.aid = accountId;
    dbean.data = GsonUtils.toJson(data);
    // saveOrUpdate replaces any earlier config for this account.
    database.saveOrUpdate(dbean);
  }
}
