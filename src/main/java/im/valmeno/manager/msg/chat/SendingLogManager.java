/*
 * Keeps a mapping between a message's client-side localId and the server-assigned messageId for a
 * chat, stored as SendingLogDO rows in the message store database. Lookups work in both
 * directions: by localId as the primary key, or by messageId through a query for the first match.
 * getLocalId wraps both a missing row and a database failure in DataException.
 */
package im.valmeno.manager.msg.chat;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.model.db.SendingLogDO;

/**
 * SendingLog是为了让Message在本地和远程同步的一个关联管理器
 */
public class SendingLogManager {

  DbManager db;

  private SendingLogManager(DbManager db) {
    this.db = db;
  }

  /**
   * Returns the instance registered on the container; ClassNotFoundException from getService means
   * none is registered yet, so a new one bound to the message store is registered and returned.
   */
  public static SendingLogManager getInstance(LanderContainer context) {
    try {
      return (SendingLogManager) context.getService(SendingLogManager.class);
    } catch (ClassNotFoundException e) {
      return context.register(new SendingLogManager(context.getMessageStore()));
    }
  }


  public SendingLogDO findByLocalId(String localId) throws DbException {
    return db.findById(SendingLogDO.class, (Object) localId);
  }

  public void insert(String localId,long messageId,String chatId) throws DbException {
    SendingLogDO logDO = new SendingLogDO();
    logDO.localId = localId;
    logDO.chatId = chatId;
    logDO.messageId = messageId;
    // saveOrUpdate keyed by localId means calling insert again with the same localId overwrites
    // that row's messageId and chatId.
    db.saveOrUpdate(logDO);
  }

  public SendingLogDO findByMessageId(Long messageId) throws DbException {
    DbSelector selector = db.select(SendingLogDO.class);
    selector.where("messageId","=",messageId);
    // Only the first matching row is returned; if none matches, the result is null.
    return (SendingLogDO) selector.findFirst();
  }

  /**
   * 根据server分配的msgId获取本地msgId，即localId
   * @param messageId 服务器分配的msgId
   *
   **/
  public String getLocalId(long messageId) throws DataException {
    try {
      SendingLogDO logDO = findByMessageId(messageId);
      if (logDO == null) {
        throw new DataException("LocalId not found.");
      } else {
        return logDO.localId;
      }
    } catch (DbException e) {
      throw new DataException("LocalId not found.",e);
    }
  }

  public void deleteByLocalId(String lid) throws DbException {
    db.deleteById(SendingLogDO.class,lid);
  }
}
