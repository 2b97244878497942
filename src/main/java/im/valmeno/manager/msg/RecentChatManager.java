/*
 * Manages the recent-chat entries of one lander through a RecentDao over the "chat" store. Media
 * chats are also folded into one synthetic "media_box" entry that carries their latest draft, time
 * and unread IDs. saveRecent, deleteRecent and updateRecent each post a RecentChatChangeEvent
 * after calling the DAO. removeRecent posts DeleteRecentChatEvent, rebuilds or drops the media box
 * when needed, and marks the chat deleted in ChatInfoManager. Because isMediaRecent excludes
 * media_box itself, passing the merged box back through these methods never merges it into itself
 * again.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.RecentDao;
import im.valmeno.manager.msg.event.DeleteRecentChatEvent;
import im.valmeno.manager.msg.event.RecentChatChangeEvent;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecentChatManager extends BaseManager<LanderContainer> {

    protected RecentDao chatDao;
    EventBus eventBus;
    LanderContainer lander;
    protected RecentChatManager(LanderContainer lander) {
        super(lander);
        chatDao = new RecentDao(lander.getMessageStore(), "chat");
        eventBus = lander.getBus();
        this.lander = lander;
    }

    /**
     * Merges without forcing, so an older media chat does not overwrite a newer box.
     */
    private RecentDO mergeIntoMediaBox(RecentDO rdo) {
        return mergeMediaBox(rdo, false);
    }

    /**
     * A null argument means no media chat remains, so the box entry is removed. Otherwise the box
     * is rebuilt with a forced merge from the given entry and passed to updateRecent.
     */
    private void refreshMediaBox(RecentDO rdo) {
        if (rdo == null) {
            removeRecentByChatId("media_box");
        } else {
            updateRecent(mergeMediaBox(rdo, true));
        }
    }

    /**
     * Looks up the per-lander instance and creates and registers one when getService throws
     * ClassNotFoundException.
     */
    public static RecentChatManager getInstance(LanderContainer lander) {
        try {
            return (RecentChatManager) lander.getService(RecentChatManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new RecentChatManager(lander));
        }
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * @param chatId chat ID
     * @return the {@link RecentDO}
     * @see RecentDO#getChatId()
     */
    public RecentDO getRecentByChatIdString(String chatId) {
        return chatDao.getRecent(chatId);
    }

    /**
     * @param recentDO {@link RecentDO}
     */
    public void saveRecent(RecentDO recentDO) {
        // For a media chat, the merged media box is written through deleteRecent first, and then
        // the chat's own entry is saved.
        if (isMediaRecent(recentDO)) {
            deleteRecent(mergeIntoMediaBox(recentDO));
        }
        chatDao.saveRecent(recentDO);
        EventBus eventBus = getEventBus();
        RecentChatChangeEvent event = new RecentChatChangeEvent(recentDO);
        event.setChanged(true);
        eventBus.post(event);
    }

    public List<RecentDO> listRecentChats() {
        return chatDao.getChannelRecents();
    }

    public List<RecentDO> listAllRecentChats() {
        return chatDao.getChatRecents();
    }

    /**
     * @param chatIDDO chat ID
     * @return {@link RecentDO}
     */
    public RecentDO getRecentByChatId(ChatIDDO chatIDDO) {
        return chatDao.getRecent(chatIDDO.getChatId());
    }

    /**
     * True only for media-type entries other than media_box itself; this stops the box from being
     * merged into itself.
     */
    public boolean isMediaRecent(RecentDO recentDO) {
        return MessageInfo.ChatType.media.equalsName(recentDO.type) && !"media_box".equals(recentDO.getChatId());
    }

    /**
     * @param recentDO {@link RecentDO}
     */
    public void deleteRecent(RecentDO recentDO) {
        if (isMediaRecent(recentDO)) {
            deleteRecent(mergeIntoMediaBox(recentDO));
        }
        // The entry itself is passed to chatDao.updateRecent, after any media-box merge.
        chatDao.updateRecent(recentDO);
        EventBus eventBus = getEventBus();
        RecentChatChangeEvent event = new RecentChatChangeEvent(recentDO);
        event.setChanged(true);
        eventBus.post(event);
    }

    public void updateRecent(RecentDO recentDO) {
        if (isMediaRecent(recentDO)) {
            deleteRecent(mergeIntoMediaBox(recentDO));
        }
        // The entry is passed to chatDao.removeRecent, after any media-box merge.
        chatDao.removeRecent(recentDO);
        EventBus eventBus = getEventBus();
        RecentChatChangeEvent event = new RecentChatChangeEvent(recentDO);
        event.setChanged(true);
        eventBus.post(event);
    }

    /**
     * @return {@link RecentDO}
     */
    public RecentDO getTopRecent() {
        return this.chatDao.getTopicRecent();
    }

    /**
     * @param recentDO {@link RecentDO}
     */
    public void removeRecent(RecentDO recentDO) {
        // A null entry, for example from removeRecentByChatId with an unknown ID, is logged and
        // ignored.
        if (recentDO == null) {
            LogUtils.logVerbose("The delete RecentDO is null.");
            return;
        }
        this.chatDao.deleteRecent(recentDO.getChatId());
        getEventBus().post(new DeleteRecentChatEvent(recentDO.getChatId()));
        if (isMediaRecent(recentDO)) {
            // After a media chat is deleted, the box is rebuilt from the latest remaining media
            // chat, or removed if none is left.
            refreshMediaBox(chatDao.getLatestMediaRecent());
        }
        ChatInfoManager.getInstance(lander).markDeleted(recentDO.getChatId());
    }

    /**
     * @return {@link RecentDO}
     */
    public RecentDO getBottomRecent() {
        return this.chatDao.getLatestMediaRecent();
    }

    public List<RecentDO> listRecentChatsByTime() {
        return this.chatDao.getMediaRecents();
    }


    /**
     * @param chatId chat ID
     * @see RecentDO#getChatId()
     */
    public void removeRecentByChatId(String chatId) {
        removeRecent(getRecentByChatIdString(chatId));
    }

    // Builds or updates the media box entry from a media chat's state
    private RecentDO mergeMediaBox(RecentDO recent, boolean deleteAll) {
        // With no stored box, a new one is built with type box and ID media_box, copying the
        // chat's fields. With a stored box, fields change only when deleteAll is set or the chat
        // is not older. Example: box lastTime 100 and chat lastTime 90 without deleteAll return
        // the box unchanged; with lastTime 120, the draft and time are copied and the unread ID
        // lists are appended.
        RecentDO media = getRecentByChatIdString("media_box");
        if (media == null) {
            media = new RecentDO();
            media.type = MessageInfo.ChatType.box.name();
            media.unreadAtIds = recent.unreadAtIds;
            media.draftDetail = recent.draftDetail;
            media.lastTime = recent.lastTime;
            media.unreadIds = recent.unreadIds;
            media.unreadBiDaIds = recent.unreadBiDaIds;
            media.id = "media_box";
            media.setChatId(ChatIDDO.getChatId("media_box", media.type, ""));
        } else {
            if (deleteAll || media.lastTime <= recent.lastTime) {
                media.draftDetail = recent.draftDetail;
                media.lastTime = recent.lastTime;
                media.unreadAtIds.addAll(recent.unreadAtIds);
                media.unreadIds.addAll(recent.unreadIds);
                media.unreadBiDaIds.addAll(recent.unreadBiDaIds);
            }
        }
        return media;
    }
}
