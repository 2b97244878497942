/*
 * One page of mailbox configurations with a result code and message, a more-data flag and the
 * total count.
 */
package cn.valmeno.manager.mail.model;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import java.util.List;

public class MailBoxConfigListData {
    public int code;
    public String message;

    public List<MailboxConfigDO> mailboxConfigDOList;
    /** 邮件数据是否还有更多的数据 */
    public boolean hasMore;
    /** 全部需要同步的数据的总数 */
    public int totalCount;
}
