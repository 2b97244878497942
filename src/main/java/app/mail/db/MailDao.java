/*
 * Reads and writes MailDO rows through the shared DbManager, using the DbSelector builder for most
 * queries and raw SQL for mail ids and contacts. Write paths stamp modifyTime before persisting.
 * addAttachment calls findById, findAttachment and updateMail in that order. Paged reads take a
 * reference time and an excluded reference id instead of an offset.
 */
package app.mail.db;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;
import app.db.util.DbKeyValue;
import app.db.util.StreamUtils;

import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.db.MailDO;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jodd.util.StringUtil;

public class MailDao {
  DbManager database;

  public MailDao(DbManager db) {
    this.database = db;
  }

  /**
   * Filters on folderName plus one receiveTime comparison using the caller's operator: symbol "<"
   * with time 500 keeps mails received before 500. desc sets the sort direction, and findFirst
   * returns the first row in that order.
   */
  public MailDO findFirstInFolder(String mailPath, String symbol, long time, boolean desc)
      throws DbException {
    DbSelector selection = database.select(MailDO.class);
    selection.where("folderName", "==", mailPath);
    selection.and("receiveTime", symbol, time);
    selection.orderBy("receiveTime", desc);
    return (MailDO) selection.findFirst();
  }

  public void updateMail(MailDO mail) throws DbException {
    mail.modifyTime = System.currentTimeMillis();
    database.update(mail, new String[0]);
  }

  /**
   * 查找该邮箱收件箱中最新的邮件
   */

  public MailDO findLatestInbox(String mailboxId) throws DbException {
    DbSelector selection = database.select(MailDO.class);
    selection.where("mailboxId", "==", mailboxId);
    selection.and("folder", "==", 0);
    selection.orderBy("receiveTime", true);
    return (MailDO) selection.findFirst();
  }

  /**
   * 查询邮件
   *
   * @param mailId 本地 mailId.
   */

  public MailDO findById(String mailId) throws DbException {
    return database.findById(MailDO.class, mailId);
  }

  /**
   * list邮件的 mailExtId，不返回邮件内容.
   */

  public List<String> listMailExtIds(String mailboxId) throws DbException {
    // Selects only the mailExtId column, so mail contents are not loaded, and binds the id as a
    // parameter.
    List<DbCursorRow> list = database.findDbModelAll(
        new SqlStatement("select mailExtId from mail where mailboxId = ?", mailboxId));
    // A null query result is returned as null, but zero rows give an empty list.
    if (list != null) {
      List<String> ids = new ArrayList<>();
      for (DbCursorRow ult : list) {
        ids.add(ult.getString("mailExtId"));
      }
      return ids;
    }
    return null;
  }

  /**
   * 统计该邮箱收件箱中的未读邮件数.
   */

  public long countUnread(String mailboxId) throws DbException {
    DbSelector selection = database.select(MailDO.class);
    selection.where("folder", "==", 0);
    selection.and("read", "==", false);
    selection.and("mailboxId", "==", mailboxId);
    return selection.count();
  }

  /**
   * 获取某一个文件夹的邮件
   */

  public List<MailDO> listMails(String mailboxId, int folder, int pageSize) throws DbException {
    return queryMails(mailboxId, folder, 0, null, false, pageSize);
  }

  /**
   * 删除该邮箱下的所有邮件.
   */

  public void deleteByMailbox(String mailboxId) throws DbException {
    database.delete(MailDO.class, Condition.where("mailboxId", "==", mailboxId));
  }

  /**
   * 保存邮件.
   */

  public void saveMail(MailDO mail) throws DbException {
    // Content longer than 1,000,000 characters is cut to its first 1,000,000. getContent must be
    // non-null, or length() throws.
    if (mail.getContent().length() > 1000000) {
      mail.setContent(mail.getContent().substring(0, 1000000));
    }
    mail.modifyTime = System.currentTimeMillis();
    database.save(mail);
  }

  /**
   * 修改已读状态.
   */

  public boolean setRead(String mailId, boolean read) throws DbException {
    // Returns true only when at least one row with this id was changed.
    return database.update(MailDO.class, Condition.where("id", "==", mailId),
        new DbKeyValue("read", read)) > 0;
  }

  /**
   * 分页查询文件夹中的邮件.
   *
   * @param refId 本地id.
   */

  public List<MailDO> queryMails(
      String mailboxId, int folder, long refTime, String refId, boolean after, int pageSize)
      throws DbException {
    DbSelector selection = database.select(MailDO.class);
    selection.where("mailboxId", "==", mailboxId);
    selection.and("folder", "==", folder);
    selection.limit(pageSize);
    // Folder 0 pages by receiveTime and every other folder by sendTime, with the ordering flag set
    // to true in both branches.
    if (folder == 0) {
      selection.orderBy("receiveTime", true);
      if (refTime > 0) {
        // The bound is inclusive either way: with refTime 1000, after=false keeps rows at or
        // before 1000, and after=true keeps rows at or after 1000.
        String symbol = !after ? "<=" : ">=";
        selection.and("receiveTime", symbol, refTime);
      }
    } else {
      selection.orderBy("sendTime", true);
      if (refTime > 0) {
        String symbol = !after ? "<=" : ">=";
        selection.and("sendTime", symbol, refTime);
      }
    }
    // The inclusive time bound also matches the reference mail, so excluding refId keeps it off
    // the next page.
    if (!TextUtils.isEmpty(refId)) {
      selection.and("id", "!=", refId);
    }
    return selection.findAll();
  }

  /**
   * 获取联系人邮件地址列表，暂取最近 pageSize 的发信人.
   *
   * @param mailboxId 为空时查询所有邮箱.
   */

  public List<MailAddress> listContacts(String mailboxId, int pageSize, int page)
      throws DbException {
    String sql;
    if (StringUtil.isEmpty(mailboxId)) {
      //所有邮箱
      sql =
          "select * from mail where folder=0 or folder=2 order by receiveTime desc";
    } else {
      // Single quotes in mailboxId are doubled so the value stays inside the quoted SQL literal.
      sql = StringUtils.formatSafely(
          "select * from mail where mailboxId='%s' and folder=0 or folder=2 order by receiveTime desc",
          mailboxId.replace("'", "''"));
    }

    SqlStatement builder = new SqlStatement(sql);
    Cursor cursor = database.rawQuery(builder);
    if (cursor != null) {
      int folderIdx = cursor.getColumnIndex("folder");
      int fromIdx = cursor.getColumnIndex("from");
      int toIdx = cursor.getColumnIndex("to");
      List<MailAddress> contacts = new MailAddressList();
      try {
        //folder=2 的邮件取收件人, 其余取发件人, 作为联系人
        while (cursor.moveToNext() && contacts.size() < (pageSize * page + pageSize)) {
          int folder = cursor.getInt(folderIdx);
          if (folder == 2) {
            MailAddressList addresses =
                GsonUtils.fromJson(cursor.getString(toIdx), MailAddressList.class);
            if (addresses != null) {
              for (MailAddress address : addresses) {
                // Duplicates are detected by address string, so the first MailAddress seen for an
                // address is the one kept.
                if (!containsAddress(contacts, address)) contacts.add(address);
              }
            }
          } else {
            MailAddress address = GsonUtils.fromJson(cursor.getString(fromIdx), MailAddress.class);
            if (!containsAddress(contacts, address)) contacts.add(address);
          }
        }
      } catch (Throwable e) {
        // Parse or cursor errors are rethrown as DbException, and the cursor is closed either way.
        throw new DbException(e);
      } finally {
        StreamUtils.closeQuietly(cursor);
      }
      if (page > 0) {

        // For pageSize 20 and page 2, the slice covers indexes 40 up to 60, clipped to the list
        // size. A start past the end gives an empty list.
        int startIdx = page * pageSize;

        if (startIdx > contacts.size()) return Collections.emptyList();

        int toIdx1 = startIdx + pageSize;

        if (toIdx1 > contacts.size()) {
          toIdx1 = contacts.size();
        }
        return contacts.subList(startIdx, toIdx1);
      } else {
        // Page 0 returns everything gathered, which can be more than pageSize.
        return contacts;
      }
    }
    return null;
  }

  /**
   * Linear scan by address string, so gathering n contacts costs about n squared comparisons.
   */
  protected boolean containsAddress(List<MailAddress> contacts, MailAddress address) {
    for (MailAddress contact : contacts) {
      if (contact.address.equals(address.address)) return true;
    }
    return false;
  }

  /**
   * 删除, 不判断邮箱.
   *
   * @param mailId 本地 mailId.
   */

  public void deleteById(String mailId) throws DbException {
    database.deleteById(MailDO.class, mailId);
  }

  /**
   * 查找这些邮箱收件箱中最新的邮件.
   *
   * @param mailboxIds 邮箱 id
   */

  public MailDO findLatestInMailboxes(String[] mailboxIds) throws DbException {
    // A null or empty id array returns null before any query is built.
    if (mailboxIds == null || mailboxIds.length == 0) {
      return null;
    }
    DbSelector selection = database.select(MailDO.class);
    selection.where("folder", "==", 0);
    // The ids are OR-ed into one group, and that group is AND-ed with folder 0: for ids a and b
    // the filter is folder 0 and (a or b).
    Condition conditions = Condition.create();
    for (String mailboxId : mailboxIds) {
      conditions.or("mailboxId", "==", mailboxId);
    }
    selection.and(conditions);
    selection.orderBy("receiveTime", true);
    return (MailDO) selection.findFirst();
  }

  public FileInfo addAttachment(String mailId, FileInfo attach) throws DbException {
    // The mail must exist, since a null result fails on the attachment access that follows.
    MailDO mail = findById(mailId);
    FileInfo inList = findAttachment(attach.fileId, mail);
    if (inList != null) {
      // An attachment with the same fileId is removed and the new one appended, so a replaced
      // entry moves to the end of the list.
      mail.getAttachment().remove(inList);
    } else {
      if (mail.getAttachment() == null) mail.setAttachment(new AttachmentList());
    }
    mail.getAttachment().add(attach);
    updateMail(mail);
    return attach;
  }

  @Nullable
  public FileInfo findAttachment(String fileId, MailDO mail) {
    // Returns null when the mail has no attachment list or no entry matches. fileId must be
    // non-null.
    if (mail.getAttachment() != null)
      for (FileInfo attac : mail.getAttachment()) {
        if (fileId.equals(attac.fileId)) {
          return attac;
        }
      }
    return null;
  }
}
