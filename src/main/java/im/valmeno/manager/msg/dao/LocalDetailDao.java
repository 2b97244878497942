/*
 * Stores one extra detail string per message in a per-chat table named "local_" plus the chat id,
 * keyed by the message's msgId. Writes go through a LocalDetailConverter that turns the object
 * into a string, and reads use a converter to turn that string back into the requested class.
 * Every method catches and prints DbException, so a failure shows only as a missing row or a null
 * result.
 */
package im.valmeno.manager.msg.dao;

import androidx.annotation.Keep;

import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

public class LocalDetailDao {
    DbManager database;
    String tableName;
    /**
     * The table name is fixed here, so every call on this instance works on the same per-chat
     * table.
     */
    public LocalDetailDao(DbManager database,String chatId) {
        this.database = database;
        this.tableName = "local_"+chatId;
    }

    public void saveDetail(Object detail,long msgId,LocalDetailConverter<Object> converter) {
        try {
            database.saveToTable(tableName,new LocalDetailDO(msgId,converter.convert(detail)));
        }catch (DbException e) {
            e.printStackTrace();
        }
    }
    public <T> T getDetail(long msgId,Class<T> targetClass,LocalDetailConverter<T> converter) {
        T result = null;
        try {
            LocalDetailDO localDetailDO = database.findById(tableName,LocalDetailDO.class,msgId);
            if(localDetailDO!=null) {
                // A missing row leaves result null, as does a caught DbException.
                result = converter.convert(localDetailDO.detail,targetClass);
            }
        }catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void updateDetail(Object detail,long msgId,long oldMsgId) {
        // A null detail writes nothing. The row whose msgId equals oldMsgId is rewritten with the
        // new msgId and a Gson JSON string, so a message whose msgId changed keeps its detail
        // under the new key.
        if(detail!=null) {
            try {
                database.updateWith(tableName, new LocalDetailDO(msgId, GsonUtils.toJson(detail)), Condition.create("msgId", "==", oldMsgId));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @TableName(name = "local_")
    @Keep
    private static class LocalDetailDO {
        @ColumnName(name = "msgId",isId = true,autoGen = false)
        public long msgId;
        @ColumnName(name="detail")
        public String detail;

        public LocalDetailDO() {}
        public LocalDetailDO(long msgId,String detail) {
            this.msgId = msgId;
            this.detail = detail;
        }
    }

}
