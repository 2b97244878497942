/*
 * Row of the mailbox_info table with per-mailbox state keyed by mailboxId: activity and sync
 * times, sync state, unread count, and valid and deleted flags.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * 邮箱信息表
 **/
@TableName(name = "mailbox_info")
@Keep
public class MailboxInfoDO {

    @ColumnName(name = "mailboxId", isId = true)
    public String mailboxId;

    @ColumnName(name = "activeTime")
    public long activeTime;

    /**
     * Deprecated, yet still mapped to the count column.
     */
    @ColumnName(name = "count")
    @Deprecated
    public int count;

    /**
     * Stored as an int, not as a boolean like isDeleted.
     */
    @ColumnName(name = "valid")
    public int valid;

    @ColumnName(name = "isDeleted")
    public boolean isDeleted;
    @ColumnName(name = "unread")
    public long unread;

    @ColumnName(name = "syncDate")
    public long syncDate;

    @ColumnName(name = "syncState")
    public String syncState;

}
