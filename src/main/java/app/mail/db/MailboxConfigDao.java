/*
 * Persists mailbox configuration rows. insert uses save, update uses saveOrUpdate, and updateFully
 * calls update with an empty column array. The class also offers lookup by mailbox id, listing of
 * every row, and deletion by id.
 */
package app.mail.db;

import app.db.DbManager;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import im.valmeno.dbmanager.ex.DbException;

import java.util.List;

public class MailboxConfigDao {
  DbManager database;

  public MailboxConfigDao(DbManager db) {
    this.database = db;
  }

  /** 保存邮箱配置. */
  public void insert(MailboxConfigDO saveData) throws DbException {
    database.save(saveData);
  }

  /** 更新邮箱配置. */
  public void update(MailboxConfigDO mailbox) throws DbException {
    database.saveOrUpdate(mailbox);
  }

  /** 更新邮箱配置, 未设置的属性也更新. */
  public void updateFully(MailboxConfigDO mailbox) throws DbException {
    database.update(mailbox, new String[] {});
  }

  /**
   * 查询所有邮箱.
   */

  public List<MailboxConfigDO> listAll() throws DbException {
    return database.findAll(MailboxConfigDO.class);
  }

  /**
   * 查找邮箱.
   *
   * @param mailboxId mailboxId.
   */

  public MailboxConfigDO findById(String mailboxId) throws DbException {
    return database.findById(MailboxConfigDO.class, mailboxId);
  }

  /**
   * 删除邮箱配置.
   */

  public void deleteById(String mailboxId) throws DbException {
    database.deleteById(MailboxConfigDO.class, mailboxId);
  }
}
