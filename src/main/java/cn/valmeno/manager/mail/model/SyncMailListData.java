/*
 * One batch of synced mails plus a flag for whether more remain.
 */
package cn.valmeno.manager.mail.model;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.db.MailDO;

import java.util.List;

@Keep
public class SyncMailListData {
    public boolean hasMore;
    public List<? extends MailDO> mailList;
}
