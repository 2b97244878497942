/*
 * Row of the bida_sending table, keyed by message id, that stores an integer remind mode and an
 * smsUserList.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.model.db.DBList;

@TableName(name = "bida_sending")
public class BiDaSendingDO {

    @ColumnName(isId = true, name = "msgId")
    public Long msgId;

    @ColumnName(name = "remindMode")
    public int remindMode;

    /**
     * Starts as an empty list, so a new instance never holds a null list.
     */
    @ColumnName(name = "smsUserList")
    public DBList<String> smsUserList = new DBList<>();

}
