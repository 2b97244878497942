/*
 * Keeps per-chat settings (top, notification mute, delete time, strong reminder, chat count) as
 * ChatInfoDO rows, creating a row on first change. Most setters reload the row, change fields,
 * save it and then post ChatInfoUpdateEvent on the container bus. setNotifyDisabled and setTop use
 * the no-event save and post nothing, so listeners are not told about those two changes. One
 * instance is registered per container.
 */
package im.valmeno.manager.msg;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.event.ChatInfoUpdateEvent;
import im.valmeno.manager.msg.model.ChatInfoDO;

import java.util.ArrayList;
import java.util.List;

/**
 * ChatInfo 状态的保存 以及全局ChatInfo更新事件
 */
public class ChatInfoManager {

    LanderContainer container;

    public ChatInfoManager(LanderContainer container) {
        this.container = container;
    }

    public static ChatInfoManager getInstance(LanderContainer container) {
        try {
            return container.getService(ChatInfoManager.class);
        } catch (ClassNotFoundException e) {
            return container.register(new ChatInfoManager(container));
        }
    }

    @NonNull
    private ChatInfoDO getOrCreate(String chatId) {
        ChatInfoDO chatInfoDO = null;
        try {
            chatInfoDO = ChatInfoDO.find(container, chatId);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (chatInfoDO == null) {
            chatInfoDO = new ChatInfoDO(chatId);
        }
        return chatInfoDO;
    }

    public ChatInfoDO setNotifyDisabled(String chatId, boolean disabled) throws DbException {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        chatInfoDO.notifyDisabled = disabled;
        // Saves without posting ChatInfoUpdateEvent; any listener refresh must be triggered by the
        // caller.
        chatInfoDO.saveOrUpdateNoEvent(container);
        return chatInfoDO;
    }

    public ChatInfoDO setTop(String chatId, boolean isTop) throws DbException {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        chatInfoDO.isTop = isTop;
        chatInfoDO.saveOrUpdateNoEvent(container);
        return chatInfoDO;
    }

    public void markDeleted(String chatId) {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        // The delete mark is the current time; a failed save is only logged, and the update event
        // is still posted with the unsaved values.
        chatInfoDO.deletedTime = AppHelper.getCurrentTime();
        try {
            chatInfoDO.saveOrUpdate(container);
        } catch (DbException e) {
            LogUtils.logDebugThrowable("Save chatInfoDO exception.", e);
        }
        container.getBus().post(new ChatInfoUpdateEvent(chatInfoDO));
    }

    /**
     * Sets deletedTime and isTop together from the arguments; unlike markDeleted, a save failure
     * throws and no event is posted.
     */
    public ChatInfoDO updateState(String chatId, boolean isTop, long deletedTime) throws DbException {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        chatInfoDO.deletedTime = deletedTime;
        chatInfoDO.isTop = isTop;
        chatInfoDO.saveOrUpdate(container);
        container.getBus().post(new ChatInfoUpdateEvent(chatInfoDO));
        return chatInfoDO;

    }

    public ChatInfoDO resetStrongReminder(String chatId) throws DbException {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        // Also moves deletedTime to now, and both strong-reminder flags are cleared together.
        chatInfoDO.deletedTime = AppHelper.getCurrentTime();
        chatInfoDO.isStrongReminder = false;
        chatInfoDO.strongReminding = false;
        chatInfoDO.saveOrUpdate(container);
        container.getBus().post(new ChatInfoUpdateEvent(chatInfoDO));
        return chatInfoDO;
    }

    public ChatInfoDO setStrongReminder(String chatId, boolean isStrongReminder) throws DbException {
        ChatInfoDO chatInfoDO = getOrCreate(chatId);
        // Like resetStrongReminder, this stamps deletedTime with the current time as well as
        // setting the flag.
        chatInfoDO.deletedTime = AppHelper.getCurrentTime();
        chatInfoDO.isStrongReminder = isStrongReminder;
        chatInfoDO.saveOrUpdate(container);
        container.getBus().post(new ChatInfoUpdateEvent(chatInfoDO));
        return chatInfoDO;
    }

    public void save(ChatInfoDO chatInfoDO) throws DbException {
        // Writes to the message store; the event follows only when the write does not throw.
        container.getMessageStore().saveOrUpdate(chatInfoDO);
        container.getBus().post(new ChatInfoUpdateEvent(chatInfoDO));
    }

    public void increaseChatedCount(String chatId) {
        ChatInfoDO info = getOrCreate(chatId);
        // Read-modify-write on a freshly loaded row, e.g. a stored count of 4 becomes 5; a save
        // failure is printed and the count is not persisted.
        info.chatedCount = info.chatedCount + 1;
        try {
            save(info);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List<ChatInfoDO> getTopChats() {
        try {
            return ChatInfoDO.findAllTop(container);
        } catch (DbException e) {
            // A store error yields an empty list rather than an exception.
            return new ArrayList<>();
        }
    }
}
