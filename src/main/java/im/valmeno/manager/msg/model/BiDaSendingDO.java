package im.valmeno.manager.msg.model;

import app.db.core.sqlite.annotation.ColumnName;
import app.db.core.sqlite.annotation.Table;

import im.valmeno.common.model.db.DBList;

@Table(name = "bida_sending")
public class BiDaSendingDO {

    @ColumnName(isId = true, name = "msgId")
    public Long msgId;

    @ColumnName(name = "remindMode")
    public int remindMode;

    /**
     * Starts as an empty list rather than null for every newly created instance.
     */
    @ColumnName(name = "smsUserList")
    public DBList<String> smsUserList = new DBList<>();

}
