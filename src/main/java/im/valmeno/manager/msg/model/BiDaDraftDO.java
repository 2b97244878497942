/*
 * Row of the bida_draft table. It holds a chat type string, a list of strings in smsUserList, a
 * DraftDetail and the isAllSms flag.
 */
package im.valmeno.manager.msg.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.model.db.DBList;
import im.valmeno.manager.msg.model.detail.DraftDetail;

@TableName(name = "bida_draft")
public class BiDaDraftDO {

    /**
     * callId is the id column, so there is one draft row for each callId.
     */
    @ColumnName(isId = true, name = "callId")
    public String callId;

    @ColumnName(name = "chatType")
    public String chatType;

    @ColumnName(name = "smsUserList")
    public DBList<String> smsUserList;

    @ColumnName(name = "draftDetail")
    public DraftDetail draftDetail;

    @ColumnName(name = "isAllSms")
    public boolean isAllSms;

}
