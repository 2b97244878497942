/*
 * Keeps the chats tab's SortedList of RecentVO rows in step with the account's recent store and
 * serves the lookups its rows need. toRecentVO builds rows with pin and strong-reminder state from
 * the chat info; they are then added, replaced, moved or removed in the shared list. Removing a
 * row also deletes it from the store on a worker thread. Unread writes queue in pendingWrites and
 * are stored at once or after a delay, per setRefreshPolicy. Chat targets, last messages, senders
 * and notify states load on worker threads and return through callbacks.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;

import androidx.recyclerview.widget.SortedList;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.EnterpriseHelperImpl;
import app.serviceno.ServicenoManager;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.ChatInfoManager;
import im.valmeno.manager.msg.MessageBoxManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.team.vpn.EnterpriseVpnManager;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.message.facade.item.chat.ItemRequest;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.sender.AccountSenderVO;
import im.valmeno.views.util.DateUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The recent-chat list of the chats tab: a sorted list of {@link RecentVO} rows kept in step with
 * the signed-in account's recent store ({@link im.valmeno.manager.msg.RecentChatManager}), and the
 * lookups its rows need (chat target, last message, sender, notify state).
 */
public class RecentChatManager {
    /** Two taps closer together than this many milliseconds count as a double tap. */
    public static long maxRecentCount = 500L;

    public final Context context;
    public final LanderContainer hostContext;
    /**
     * Passed in by the caller. Every change here goes through SortedList calls, which notify
     * whatever callback the list was built with.
     */
    public final SortedList<RecentVO> recentList;
    public final im.valmeno.manager.msg.RecentChatManager recentStore;
    public final MsgManager2 recentManager;
    public final PendingRefresher pendingRefresher = new PendingRefresher();
    public long lastSyncTime;
    public boolean vpnActive;
    public boolean loading;
    public boolean featureEnabled;

    /**
     * Recents waiting to be stored. A LinkedHashSet keeps them in queue order and holds each only
     * once, by RecentDO's equals and hashCode. Every access is synchronized on the set itself.
     */
    private final LinkedHashSet<RecentDO> pendingWrites = new LinkedHashSet<>();
    /**
     * With the defaults, delay 0 and limit 1, each queued write reaches the limit at once and is
     * flushed immediately.
     */
    private long writeDelay = 0L;
    private int maxPendingWrites = 1;

    public RecentChatManager(Context context, LanderContainer lander, SortedList<RecentVO> recentList) {
        this.context = context;
        this.hostContext = lander;
        this.recentList = recentList;
        this.recentStore = im.valmeno.manager.msg.RecentChatManager.getInstance(lander);
        this.recentManager = MsgManager2.getInstance(lander);
    }

    /** The stored recents as rows, each with its pin and strong-reminder state. */
    public List<RecentVO> getRecentsVO() {
        List<RecentDO> recents = recentStore.listAllRecentChats();
        List<RecentVO> list = new ArrayList<>();
        // A null result from the store gives an empty list, not null.
        if (recents == null) {
            return list;
        }
        for (RecentDO recentDO : recents) {
            list.add(toRecentVO(recentDO));
        }
        return list;
    }

    private RecentVO toRecentVO(RecentDO recentDO) {
        RecentVO vo = new RecentVO(recentDO);
        try {
            ChatInfoDO info = ChatInfoDO.find(hostContext, recentDO.getChatId());
            if (info != null) {
                vo.setStick(info.isTop);
                vo.setStrongReminder(info.isStrongReminder);
                vo.setStrongReminding(info.strongReminding);
            }
        } catch (DbException e) {
            LogUtils.logException(e);
        }
        return vo;
    }

    public void addRecents(QtList<RecentDO> recents) {
        // Batching means consecutive inserts reach the list's callback merged, not one notice per
        // add.
        recentList.beginBatchedUpdates();
        for (RecentDO recentDO : recents) {
            recentList.add(toRecentVO(recentDO));
        }
        recentList.endBatchedUpdates();
    }

    /**
     * A changed recent replaces its row, found by chat id, and moves it to its place; a new one
     * is added as the store holds it (as the list's loader reads it).
     */
    public void refreshRecentDO(RecentDO recent, boolean changed) {
        if (recent == null) {
            return;
        }
        int index = indexOfChatId(recent.getChatId());
        if (index == -1) {
            // For a chat not yet in the list, the stored copy is preferred; when the store has
            // none, the passed recent is used.
            RecentDO stored = recentStore.getRecentByChatIdString(recent.getChatId());
            recentList.add(toRecentVO(stored != null ? stored : recent));
        } else {
            RecentVO old = recentList.get(index);
            old.recentDO = recent;
            // The old body belonged to the previous last message, so it is emptied.
            if (changed) {
                old.setBody("");
            }
            // The new recentDO can change the sort keys, so the position is recalculated first.
            // The row may have moved, which is why indexOfRecent finds it again before
            // updateItemAt.
            recentList.recalculatePositionOfItemAt(index);
            // SortedList counts an update with the same object as a change, so the row redraws.
            recentList.updateItemAt(indexOfRecent(old), old);
        }
    }

    public boolean removeRecent(RecentVO recentVO) {
        if (recentVO == null) {
            return false;
        }
        final RecentDO recentDO = recentVO.recentDO;
        // The store delete is posted even when the row is not in the list. The return value
        // reports only whether a row was removed from the list.
        ThreadUtils.postAsync(() -> recentStore.removeRecent(recentDO));
        int index = indexOfRecent(recentVO);
        if (index != -1) {
            recentList.removeItemAt(index);
        }
        return index != -1;
    }

    public void removeRecentAt(int index) {
        removeRecent(recentList.get(index));
    }

    public void removeRecentByChatId(String chatId) {
        // Unlike removeRecent, this only drops the row from the list and leaves the store
        // untouched.
        int index = indexOfChatId(chatId);
        if (index != -1) {
            recentList.removeItemAt(index);
        }
    }

    /** Removes every row of that service number, in any domain. */
    public void deleteMatchingRecents(String appId) {
        // Walks from the end, so a removal does not shift indices still to be visited. A null
        // appId removes nothing. Each match is also deleted from the store.
        for (int i = recentList.size() - 1; i >= 0; i--) {
            if (appId != null && appId.equals(recentList.get(i).getId())) {
                removeRecentAt(i);
            }
        }
    }

    public RecentVO findRecentByChatId(String chatId) {
        int index = indexOfChatId(chatId);
        return index == -1 ? null : recentList.get(index);
    }

    public int indexOfChatId(String chatId) {
        for (int i = 0; i < recentList.size(); i++) {
            // A linear scan, because the list is sorted by its own keys and not by chat id. The
            // first match wins, and a null chatId never matches.
            if (chatId != null && chatId.equals(recentList.get(i).getChatId())) {
                return i;
            }
        }
        return -1;
    }

    /** An empty domain id matches a row of any domain. */
    public RecentVO findRecentById(String id, String domainId) {
        int index = indexOfRecentByIds(id, null, domainId);
        return index == -1 ? null : recentList.get(index);
    }

    /** A null type or empty domain id is not compared. */
    public int indexOfRecentByIds(String id, String type, String domainId) {
        // For example, id "a1" with a null type and domainId "" matches the first row with id "a1"
        // of any type in any domain. A null id matches nothing.
        for (int i = 0; i < recentList.size(); i++) {
            RecentDO recentDO = recentList.get(i).recentDO;
            if (id != null && id.equals(recentDO.id)
                    && (type == null || type.equals(recentDO.type))
                    && (domainId == null || domainId.isEmpty() || domainId.equals(recentDO.domainId))) {
                return i;
            }
        }
        return -1;
    }

    /** Found by identity, as a row's sort keys may have changed since it was placed. */
    public int indexOfRecent(RecentVO recentVO) {
        for (int i = 0; i < recentList.size(); i++) {
            if (recentList.get(i).equals(recentVO)) {
                return i;
            }
        }
        return -1;
    }

    public void moveRecentToTop(RecentVO recentVO) {
        int index = indexOfRecent(recentVO);
        // Only the row's position is recomputed from its current sort keys. It ends up at the top
        // only if those keys put it there.
        if (index != -1) {
            recentList.recalculatePositionOfItemAt(index);
        }
    }

    public void setRecentStick(RecentVO recentVO, boolean isSticky) throws DbException {
        // The pin is stored first. If that throws a DbException, the row's flag and position stay
        // unchanged.
        ChatInfoManager.getInstance(hostContext).setTop(recentVO.getChatId(), isSticky);
        recentVO.setStick(isSticky);
        moveRecentToTop(recentVO);
    }

    public void clearAllStick() {
        for (int i = 0; i < recentList.size(); i++) {
            // Changes only the rows' flags: the store is not updated and no row is re-sorted or
            // redrawn.
            recentList.get(i).setStick(false);
        }
    }

    /** Total unread of the rows whose notifications are on. */
    public int getUnreadCount() {
        int count = 0;
        for (int i = 0; i < recentList.size(); i++) {
            RecentVO vo = recentList.get(i);
            // A row counts unless its cached isNotify tag is exactly false, so rows whose state is
            // not yet fetched are counted. For example, rows with 3 (on), 2 (tag false) and 4 (not
            // yet fetched) give 7.
            if (vo.recentDO != null && !Boolean.FALSE.equals(vo.getTag("isNotify"))) {
                count += vo.recentDO.unreadCount();
            }
        }
        return count;
    }

    /** The first unread row after the first visible one, wrapping round; 0 when there is none. */
    public int findNextUnread(int firstVisible, int lastVisible) {
        int size = recentList.size();
        for (int n = 1; n <= size; n++) {
            // For example, with size 5 and firstVisible 3, the rows checked are 4, 0, 1, 2 and
            // finally 3 itself. An empty list skips the loop and returns 0, the same result as a
            // list with no unread row.
            int i = (firstVisible + n) % size;
            RecentDO recentDO = recentList.get(i).recentDO;
            if (recentDO != null && recentDO.unreadCount() > 0) {
                return i;
            }
        }
        return 0;
    }

    public String getRecentDisplayName(RecentVO vo) {
        Object info = vo.ContactsInfoDO;
        if (info instanceof AccountDO) {
            return ((AccountDO) info).getName();
        } else if (info instanceof GroupDTO) {
            return ((GroupDTO) info).name;
        } else if (info instanceof ServicenoDO) {
            return ((ServicenoDO) info).getName();
        } else if (info instanceof AssistantDO) {
            return ((AssistantDO) info).name;
        }
        // Falls back to the row's id when the contact info is missing or of another type.
        return vo.getId();
    }

    public String getEnterpriseName(RecentVO vo) {
        try {
            // Looked up by the row's domain id. A DbException is logged and gives null, as does an
            // unknown enterprise.
            EnterpriseDO enterprise = EnterpriseHelperImpl.getInstance(hostContext).getEnterpriseById(vo.getDomainId());
            return enterprise != null ? enterprise.name : null;
        } catch (DbException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    public UseInfoDO getUseInfo(String appId, String domainId) {
        return ServicenoManager.getInstance(hostContext).getUseInfo(appId, domainId);
    }

    /** Rows of this account get its new details; returns the last such row's index, or -1. */
    public int updateAccountRecent(AccountDO account) {
        int index = -1;
        for (int i = 0; i < recentList.size(); i++) {
            // Every row is offered the account, and setContactsInfoDO reports whether that row
            // took it. The last index that did is kept: matches at 2 and 5 return 5.
            if (recentList.get(i).setContactsInfoDO(account)) {
                index = i;
            }
        }
        return index;
    }

    public List<Integer> findEnterpriseRecentIndices(EnterpriseAccountDto account) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < recentList.size(); i++) {
            // Matches on the row id alone, in every domain. A null accountId matches nothing.
            if (account.accountId != null && account.accountId.equals(recentList.get(i).getId())) {
                indices.add(i);
            }
        }
        return indices;
    }

    public int updateServiceRecent(ServicenoDO serviceno) {
        // Matches by app id and the service number's domain. An empty domain matches the first row
        // of that app in any domain.
        int index = indexOfRecentByIds(serviceno.getAppId(), null, serviceno.getDomainId());
        if (index != -1) {
            recentList.get(index).setContactsInfoDO(serviceno);
        }
        return index;
    }

    public int updateChannelRecent(GroupDTO group) {
        // Only rows of the channel type match, and the domain is not compared.
        int index = indexOfRecentByIds(group.id, MessageInfo.ChatType.channel.toString(), null);
        if (index != -1) {
            recentList.get(index).setContactsInfoDO(group);
        }
        return index;
    }

    /** The row of that chat shows the recalled message in place of its last one. */
    public int updateMessageRecent(String sessionId, MessageDO message) {
        for (int i = 0; i < recentList.size(); i++) {
            RecentVO vo = recentList.get(i);
            // The session id may equal the row's chat id or its plain id. Only the first matching
            // row is handled, and its index is returned even when the message is not that row's
            // last.
            if (sessionId != null && (sessionId.equals(vo.getChatId()) || sessionId.equals(vo.getId()))) {
                // A message that is not the row's last leaves the row as it is.
                if (message != null && vo.getLastMsgId() == message.getMsgId()) {
                    vo.setMessageDO(message);
                }
                return i;
            }
        }
        return -1;
    }

    /** Bodies are formatted again, e.g. in a new language. */
    public void clearBodies() {
        for (int i = 0; i < recentList.size(); i++) {
            recentList.get(i).setBody("");
        }
    }

    private ChatSession sessionOf(RecentDO recentDO) {
        // Enum valueOf throws IllegalArgumentException for a type string with no matching
        // constant.
        return recentManager.getChatSessionByTypeAndDomain(recentDO.id,
                MessageInfo.ChatType.valueOf(recentDO.type), recentDO.domainId);
    }

    /** Reads the chat on this device and tells the server (read receipts). */
    public void reportBiDa(RecentVO vo) {
        // The RecentDO is captured now, so a later swap of vo.recentDO does not change which chat
        // is marked read.
        final RecentDO recentDO = vo.recentDO;
        ThreadUtils.postAsync(() -> sessionOf(recentDO).markRead());
    }

    /** For the built-in boxes, which have no chat session: their unread is cleared and stored. */
    public void markReadAndSync(RecentVO vo) {
        // Clears in memory first, then queues the store write and flushes at once, so this write
        // does not wait on the refresh policy.
        vo.recentDO.clearAllUnread();
        clearUnreadAsync(vo);
        flushPendingWrites();
    }

    /** Stores the row's unread state, at once or batched as {@link #setRefreshPolicy} says. */
    public void clearUnreadAsync(RecentVO vo) {
        boolean flushNow;
        // The add and the size check happen under one lock, so the size tested is the one this add
        // produced.
        synchronized (pendingWrites) {
            pendingWrites.add(vo.recentDO);
            // For example, with limit 3 the first two adds schedule delayed flushes and the third
            // flushes now. When the delayed flushes run, they find the set empty and post nothing.
            flushNow = pendingWrites.size() >= maxPendingWrites;
        }
        if (flushNow) {
            flushPendingWrites();
        } else {
            // Each delayed add posts its own flush to the main thread. Whichever flush runs first
            // takes the whole batch.
            ThreadUtils.postDelayedOnMain(this::flushPendingWrites, writeDelay);
        }
    }

    public void flushPendingWrites() {
        final List<RecentDO> writes;
        synchronized (pendingWrites) {
            // Copied and cleared under the lock, then written outside it, so the store writes on
            // the worker never hold the lock.
            writes = new ArrayList<>(pendingWrites);
            pendingWrites.clear();
        }
        if (!writes.isEmpty()) {
            ThreadUtils.postAsync(() -> {
                for (RecentDO recentDO : writes) {
                    recentStore.updateRecent(recentDO);
                }
            });
        }
    }

    /** Unread writes wait up to delay ms, or until maxPending of them are queued. */
    public void setRefreshPolicy(long delay, int maxPending) {
        // A maxPending of 1 or less flushes every write at once, whatever the delay.
        this.writeDelay = delay;
        this.maxPendingWrites = maxPending;
    }

    /**
     * Each VPN method asks the account's EnterpriseVpnManager instance directly; nothing is cached
     * here.
     */
    public void refreshVpnCache() {
        EnterpriseVpnManager.Companion.getInstance(hostContext).loadCache();
    }

    public boolean isVpnConnected() {
        return EnterpriseVpnManager.Companion.getInstance(hostContext).isVpnConnected();
    }

    public boolean isVpnReady() {
        return EnterpriseVpnManager.Companion.getInstance(hostContext).isVpnRunning();
    }

    /** The row's account, group, service number or assistant, loaded off the main thread. */
    public void loadChatTarget(final RecentDO recentDO, final SimpleCallback callback) {
        ThreadUtils.postAsync(() -> {
            try {
                // A null target and any exception both reach onFailure. Both callbacks are called
                // from inside the posted task, so a caller needing the main thread must switch
                // itself, as fetchNotifyState does with its wrapper.
                Object info = findChatTarget(recentDO);
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailure(new IOException("No chat target for " + recentDO.getChatId()));
                }
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }

    private Object findChatTarget(RecentDO recentDO) throws IOException {
        // An unknown type string makes valueOf throw, which loadChatTarget turns into onFailure. A
        // known type with no case here returns null.
        switch (MessageInfo.ChatType.valueOf(recentDO.type)) {
            case chat:
                return QtRouter.getInstance().navigation(hostContext.getId(), ContactService.class).getAccountById(recentDO.id);
            case channel:
                GroupService groups = QtRouter.getInstance().navigation(hostContext.getId(), GroupService.class);
                GroupDTO group = groups.getGroupFromId(recentDO.id);
                // The local group is tried first; the detail lookup runs only when the local group
                // is missing.
                return group != null ? group : groups.getGroupDetailInfo(recentDO.id);
            case app:
            case media:
                ServicenoManager servicenos = ServicenoManager.getInstance(hostContext);
                ServicenoDO serviceno = servicenos.findServiceno(recentDO.id, recentDO.domainId);
                // The local service number is tried first; the second lookup runs only when it is
                // missing.
                return serviceno != null ? serviceno : servicenos.getServiceno(recentDO.id, recentDO.domainId);
            case manager:
                return AssistantManager.getInstance(hostContext).getAssistant(recentDO.id);
            default:
                return null;
        }
    }

    /** Same as {@link #loadChatTarget}, for the message-box rows; the target is set on the row. */
    public void loadInfo(final RecentDO recentDO, final SimpleCallback<Object> callback) {
        loadChatTarget(recentDO, new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object info) {
                callback.onSuccess(info);
            }

            @Override
            public void onFailure(Exception err) {
                callback.onFailure(err);
            }
        });
    }

    public MessageDO loadLastMessage(RecentDO recentDO) {
        try {
            ChatSession session = sessionOf(recentDO);
            // The message named by lastMsgId is tried first; when the DAO has none, the session's
            // last message is used. A DbException is logged and gives null.
            MessageDO message = session.getMessageDao().getMessage(recentDO.lastMsgId);
            return message != null ? message : session.getLastMessage();
        } catch (DbException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    /** The mail helper row's last message as its body and time; false when it has none. */
    public void loadMailBody(final RecentVO vo, final MainThreadCallback<Boolean> callback) {
        ThreadUtils.postAsync(() -> {
            MessageDO message = loadLastMessage(vo.recentDO);
            if (message == null) {
                callback.onSuccess(false);
                return;
            }
            // The row's message, body and time are set on the worker thread before the callback
            // reports true.
            vo.setMessageDO(message);
            vo.setBody(message.getBody());
            vo.setLastTimeStr(DateUtils2.formatDateWithYesterday(message.getxTime()));
            callback.onSuccess(true);
        });
    }

    /** Runs the row's "loadSenderInfoTask" request: the sender of its last group message. */
    public void loadSenderInfo(final RecentVO vo) {
        // removeTag takes the request off the row, so each stored request runs at most once.
        // Without a request the call does nothing.
        final ItemRequest request = (ItemRequest) vo.removeTag("loadSenderInfoTask");
        if (request == null) {
            return;
        }
        ThreadUtils.postAsync(() -> {
            SenderInfo sender = findAccountSender(request.chatId, request.chatType);
            if (sender != null) {
                request.callback.onSuccess(sender);
            } else {
                request.callback.onFailure(new IOException("No sender " + request.chatId));
            }
        });
    }

    /** An account as a sender, looked up in its enterprise when teamId is given. */
    public SenderInfo findAccountSender(String accountId, String teamId) {
        ContactService contacts = QtRouter.getInstance().navigation(hostContext.getId(), ContactService.class);
        try {
            // A non-empty teamId asks the enterprise lookup; otherwise the plain account lookup is
            // used. Only the first result becomes the sender, and an IOException or an empty
            // result gives null.
            List<? extends AccountModel> list = teamId != null && !teamId.isEmpty()
                    ? contacts.getEnterpriseAccount(Collections.singletonList(accountId), teamId)
                    : contacts.getSimpleAccountByIds(Collections.singletonList(accountId));
            if (list != null && !list.isEmpty()) {
                return new AccountSenderVO(list.get(0));
            }
        } catch (IOException e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * Whether the row's notifications are on (tag "isNotify"): a channel's from its group setting
     * (notifyType 1), a service number's from its setting, any other chat's from its chat info.
     */
    public void fetchNotifyState(final RecentVO vo, final SimpleCallback<Boolean> callback) {
        // A cached Boolean answers at once, on the caller's thread. Otherwise the state is
        // computed on a worker thread, cached, and delivered through a MainThreadCallback wrapper.
        Object cached = vo.getTag("isNotify");
        if (cached instanceof Boolean) {
            callback.onSuccess((Boolean) cached);
            return;
        }
        final MainThreadCallback<Boolean> main = new MainThreadCallback<>(callback);
        ThreadUtils.postAsync(() -> {
            boolean notify = true;
            if (vo.getChatType() == MessageInfo.ChatType.channel) {
                GroupSettingDTO setting = QtRouter.getInstance().navigation(hostContext.getId(), GroupService.class)
                        .getGroupSetting(vo.getId());
                // A missing group setting counts as notifications on. Any notifyType other than 1
                // counts as off, so 2 gives false.
                notify = setting == null || setting.notifyType == 1;
            } else if (vo.ContactsInfoDO instanceof ServicenoDO) {
                notify = ((ServicenoDO) vo.ContactsInfoDO).isNotification();
            } else {
                try {
                    ChatInfoDO info = ChatInfoDO.find(hostContext, vo.getChatId());
                    // No chat info means notifications on. On a DbException notify stays true, and
                    // that value is still cached.
                    notify = info == null || !info.notifyDisabled;
                } catch (DbException e) {
                    LogUtils.logException(e);
                }
            }
            // Cached on the row, so later calls and getUnreadCount use it without another lookup.
            vo.setTag("isNotify", notify);
            main.onSuccess(notify);
        });
    }

    /** Asks for the message box's pending list again (the pending tab). */
    public class PendingRefresher {
        public void refresh() {
            // Starts a sync of all message-box data; nothing here waits for it or reads its
            // result.
            MessageBoxManager.Companion.getInstance(hostContext).syncAllAsync();
        }
    }
}
