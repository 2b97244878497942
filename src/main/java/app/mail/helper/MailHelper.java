/*
 * Keeps one conversation-list entry, keyed by the id "qtMailHelper", in step with mail. Once
 * registerBus has run, each received mail arrives through the event bus and can create the entry
 * or advance its last message, time and unread set. syncLatest and clearRecent rebuild or drop the
 * entry from the newest stored mail, and removeUnread takes one mail out of the unread set. Every
 * method looks the entry up fresh through RecentChatManager, so the helper holds only the
 * container.
 */
package app.mail.helper;

import cn.valmeno.manager.mail.event.ReceiveMailEvent;
import cn.valmeno.manager.mail.model.db.MailDO;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.RecentChatManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 邮件小助手辅助类
 */
public class MailHelper {
    /**
     * Container used to find this helper and to reach the bus and the recent-chat manager.
     */
    LanderContainer lander;

    public MailHelper(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * Returns the helper already registered in the container; when the lookup throws
     * ClassNotFoundException a new one is built and the instance returned by register is used, so
     * later lookups find that one.
     */
    public static MailHelper getInstance(LanderContainer lander) {
        try {
            return lander.getService(MailHelper.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new MailHelper(lander));
        }
    }

    /**
     * Creates the entry on first use; after that it only advances when the mail is strictly newer
     * than the stored lastTime, so an older or equal-time mail leaves the entry and its unread set
     * untouched.
     */
    public void updateRecent(MailDO mail) {
        RecentDO recent = RecentChatManager.getInstance(lander).getRecentByChatIdString("qtMailHelper");
        if (recent == null) {
            recent = new RecentDO();
            recent.id = "qtMailHelper";
            // The chat id is derived from the fixed id, the box chat type and an empty third
            // argument.
            recent.type = MessageInfo.ChatType.box.name();
            recent.setChatId(ChatIDDO.getChatId(recent.id, recent.type, ""));
            // Ids are kept as hash codes: lastMsgId uses the mail id's hash, while unreadIds holds
            // the ext id's hash widened to long.
            recent.lastMsgId = mail.getId().hashCode();
            recent.lastTime = mail.getReceiveTime();
            if (!mail.isRead()) {
                recent.unreadIds.add((long) mail.getMailExtId().hashCode());
            }
            RecentChatManager.getInstance(lander).deleteRecent(recent);
        } else {
            // For example, with a stored lastTime of 1000, a mail received at 1000 is ignored and
            // one received at 1001 becomes the last message.
            if (recent.lastTime < mail.getReceiveTime()) {
                recent.lastMsgId = mail.getId().hashCode();
                recent.lastTime = mail.getReceiveTime();
                if (!mail.isRead()) {
                    recent.unreadIds.add((long) mail.getMailExtId().hashCode());
                }
                RecentChatManager.getInstance(lander).deleteRecent(recent);
            }
        }
    }

    public void registerBus() {
        lander.getBus().register(this);
    }

    /**
     * With no stored mail the entry is removed entirely; otherwise an existing entry gets the
     * newest mail's id hash as last message and that same hash is removed from its unread set,
     * while a missing entry stays missing.
     */
    public void syncLatest() {
        MailDO mail = fetchLatest();
        if (mail == null) {
            clearRecent();
        } else {
            RecentDO recent = RecentChatManager.getInstance(lander).getRecentByChatIdString("qtMailHelper");
            if (recent != null) {
                final long id = recent.lastMsgId = mail.getId().hashCode();
                recent.unreadIds.remove(id);
                RecentChatManager.getInstance(lander).deleteRecent(recent);
            }
        }
    }

    /**
     * Delivered by the bus only after registerBus, and each event goes through the same newer-than
     * check as updateRecent.
     */
    @Subscribe
    public void onReceiveMail(ReceiveMailEvent event) {
        updateRecent(event.mail);
    }

    /**
     * 清除小助手消息
     */
    public void clearRecent() {
        RecentDO recentDo = RecentChatManager.getInstance(lander).getRecentByChatIdString("qtMailHelper");
        if (recentDo != null) {
            RecentChatManager.getInstance(lander).removeRecent(recentDo);
        }
    }

    /**
     * 移除未读
     */
    public boolean removeUnread(MailDO mail) {
        RecentDO recentDo = RecentChatManager.getInstance(lander).getRecentByChatIdString("qtMailHelper");
        // Returns true only when the entry exists, the mail has an ext id and that id's hash was
        // in the unread set; only then is the changed entry handed back to the manager.
        if (recentDo != null && mail.getMailExtId() != null && recentDo.unreadIds.remove((long) mail.getMailExtId().hashCode())) {
            RecentChatManager.getInstance(lander).deleteRecent(recentDo);
            return true;
        }
        return false;
    }

    /**
     * Newest mail according to MailManager; null means there is none, which syncLatest treats as a
     * reason to clear the entry.
     */
    public MailDO fetchLatest() {
        return MailManager.getInstance(lander).findLatestMail();
    }
}
