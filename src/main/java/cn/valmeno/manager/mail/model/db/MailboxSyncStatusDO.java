/*
 * Row of the mailbox_sync_status table recording a sync status string per mailbox and folder.
 */
package cn.valmeno.manager.mail.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * email同步状态表
 **/
@TableName(name = "mailbox_sync_status")
public class MailboxSyncStatusDO {

    /**
     * None of the three columns is flagged isId.
     */
    @ColumnName(name = "mailboxId")
    public String mailboxId;

    @ColumnName(name = "folderId")
    public String folderId;

    @ColumnName(name = "syncStatus")
    public String syncStatus;

}
