/*
 * Manages per-mailbox info rows holding an unread count and an activeTime. findActiveMailbox
 * checks each candidate against MailboxConfigDO and deletes info rows that have no config.
 * deleteByMailboxId also clears MailboxSyncStatusDO rows.
 */
package app.mail.db;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.util.DbKeyValue;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;
import cn.valmeno.manager.mail.model.db.MailboxSyncStatusDO;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;

public class MailboxInfoDao {
  DbManager database;

  public MailboxInfoDao(DbManager db) {
    this.database = db;
  }

  public void save(MailboxInfoDO info) throws DbException {
    database.saveOrUpdate(info);
  }

  public MailboxInfoDO findById(String mailboxId) throws DbException {
    return database.findById(MailboxInfoDO.class, mailboxId);
  }

  public boolean hasUnread(String mailboxId) {
    try {
      MailboxInfoDO info = database.findById(MailboxInfoDO.class, mailboxId);
      // A missing row and a database error both report no unread mail.
      if (info != null) return info.unread > 0;
    } catch (DbException e) {
      LogUtils.logException(e);
    }
    return false;
  }

  public void deleteByMailboxId(String mailboxId) throws DbException {
    try {
      database.deleteById(MailboxInfoDO.class, mailboxId);
    } finally {
      // Sync status rows are deleted even if the info delete throws. Failures here are swallowed,
      // so only the first delete's exception reaches the caller.
      try {
        database.delete(MailboxSyncStatusDO.class, Condition.where("mailboxId", "==", mailboxId));
      } catch (Exception e){}
    }

  }

  /**
   * 查询最近活跃的邮箱信息
   */

  public MailboxInfoDO findActiveMailbox() throws DbException {
    DbSelector selection = database.select(MailboxInfoDO.class);
    selection.orderBy("activeTime", true);
    MailboxInfoDO info = (MailboxInfoDO) selection.findFirst();
    if (info != null) {
      DbSelector mbCount = database.select(MailboxConfigDO.class);
      mbCount.where("id", "==", info.mailboxId);
      // Each recursive call first deletes one orphan row, so the search ends at a configured
      // mailbox or when no info rows remain.
      if (mbCount.count() <= 0) {
        // 如果查不到邮箱配置，删除该邮箱信息，重新查找下一个邮箱
        database.deleteEntity(info);
        return findActiveMailbox();
      }
    }
    return info;
  }

  public void updateUnread(String mailboxId, long unread) throws DbException {
    // Matches the mailboxId column, whereas findById looks up by primary key.
    database.update(
        MailboxInfoDO.class,
        Condition.where("mailboxId", "==", mailboxId),
        new DbKeyValue("unread", unread));
  }
}
