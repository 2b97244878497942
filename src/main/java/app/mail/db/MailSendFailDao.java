/*
 * Keeps per-mailbox records of mails that failed to send. Callers can record a failure, count
 * records per mailbox, and delete them by mailbox or by id.
 */
package app.mail.db;

import app.db.DbManager;
import app.db.query.DbSelector;

import cn.valmeno.manager.mail.model.db.MailSendFailDO;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;

public class MailSendFailDao extends BaseDao {
  public MailSendFailDao(DbManager database) {
    super(database);
  }

  public void recordFailure(String mailboxId, String mailId) throws DbException {
    MailSendFailDO failure = new MailSendFailDO();
    failure.mailboxId = mailboxId;
    failure.mailId = mailId;
    failure.modifyTime = AppHelper.getCurrentTime();
    // saveOrUpdate overwrites a record with the same key instead of adding a duplicate.
    database.saveOrUpdate(failure);
  }

  /**
   * 删除该邮箱下的发送失败记录.
   */

  public void deleteByMailbox(String mailboxId) throws DbException {
    database.delete(MailSendFailDO.class, Condition.where("mailboxId", "==", mailboxId));
  }

  public long countByMailbox(String mailboxId) throws DbException {
    DbSelector selection = database.select(MailSendFailDO.class);
    selection.where("mailboxId", "==", mailboxId);
    return selection.count();
  }

  /**
   * 删除
   *
   * @param mailId 本地 mailId.
   */

  public void deleteById(String mailId) {
    // Errors are logged rather than thrown, so MailSendBeforeDao.deleteById still finishes after
    // its own delete.
    try {
      database.deleteById(MailSendFailDO.class, mailId);
    } catch (DbException e) {
      LogUtils.logException(e);
    }
  }
}
