/*
 * Row of the mailbox_pre_config table storing one string of data under the id column aid.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "mailbox_pre_config")
@Keep
public class MailboxPreConfigDO {

    @ColumnName(name = "aid", isId = true)
    public String aid;

    @ColumnName(name = "data")
    public String data;

}
