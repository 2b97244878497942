/*
 * Stores mails queued for sending, pages them by sendTime and updates their send status. Deleting
 * a queued mail also removes its failure record through MailSendFailDao.
 */
package app.mail.db;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.util.DbKeyValue;

import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;

import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;

import java.util.List;

public class MailSendBeforeDao extends BaseDao {
  public MailSendBeforeDao(DbManager database) {
    super(database);
  }

  /**
   * 分页查询待发送的邮件.
   *
   * @param refId 本地id.
   */

  public List<MailSendBeforeDO> listPending(
      String mailboxId, long refTime, String refId, int pageSize) throws DbException {
    DbSelector selection = database.select(MailSendBeforeDO.class);
    selection.where("mailboxId", "==", mailboxId);
    selection.orderBy("sendTime", true);
    selection.limit(pageSize);
    // Only a lower bound is applied: refTime 1000 keeps sendTime at or after 1000, and refId drops
    // the reference row that this bound includes.
    if (refTime > 0) {
      selection.and("sendTime", ">=", refTime);
    }
    if (!TextUtils.isEmpty(refId)) {
      selection.and("id", "!=", refId);
    }
    return selection.findAll();
  }

  public void save(MailSendBeforeDO mail) throws DbException {
    database.saveOrUpdate(mail);
  }

  /**
   * 删除, 不判断邮箱.
   *
   * @param id 本地 mailId.
   */

  public void deleteById(String id) throws DbException {
    database.deleteById(MailSendBeforeDO.class, id);
    // Uses the same id for the failure record. That delete logs its own errors, so it never makes
    // this method throw.
    new MailSendFailDao(database).deleteById(id);
  }

  public int updateSendStatus(String mailId, int sendStatus) {
    try {
      return database.update(MailSendBeforeDO.class,
          Condition.where("id", "==", mailId), new DbKeyValue("sendStatus", sendStatus));
    } catch (DbException e) {
      e.printStackTrace();
    }
    return 0;
  }
}
