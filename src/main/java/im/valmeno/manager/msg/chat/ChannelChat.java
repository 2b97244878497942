/*
 * Handles one channel conversation on top of ChatSession: it decides which incoming messages and
 * notifications are stored, listed in recents or notified, and it prepares outgoing messages.
 * Group and group-setting data are cached in fields. getGroup, getGroupSetting, checkServer and
 * isNotifyRequired fill them lazily, and the two EventBus subscribers refresh them. Incoming
 * messages that remove the current user go through handleSelfRemoval, which wipes the local
 * history and the recent entry, and the matching notifications are never persisted. Outgoing
 * messages need the group to be resolvable, and checkServer validates membership, archive state
 * and speak rights before sending.
 */
package im.valmeno.manager.msg.chat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtChannelAdminRemoveMsg;
import im.valmeno.pluto.protocol.im.QtChannelMemberExitMsg;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChannelChat extends ChatSession {
    /**
     * Cached channel data; it stays null until a getter, checkServer, isNotifyRequired or a
     * GroupUpdateEvent for this channel fills it.
     */
    GroupDTO group;
    GroupSettingDTO groupSetting;
    private final GroupService groupService;
    public ChannelChat(LanderContainer lander, String accountId) {
        super(lander, accountId, MessageInfo.ChatType.channel, null);
        // The chat id comes from saving a ChatIDDO keyed by targetId and the chat type name, so
        // the constructor writes to the account store.
        chatId = ChatIDDO.newBuilder(this.targetId, getChatType().name()).build().save(lander).getChatId();
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
    }

    /**
     * A stored notification counts as self-removal for CMD 505 when the removed-users list
     * contains the current user, and for CMD 504 when the current user is the operator.
     */
    private boolean isSelfRemovedNotify(NotifyDetail notifyDetail) {
        if (notifyDetail.getCMD() == 505) {
            for (String removedId : notifyDetail.group.getRemoveUsers())
                if (lander.getId().equals(removedId)) {
                    return true;
                }
        } else if (notifyDetail.getCMD() == 504) {
            String opAid = notifyDetail.getOpAid();
            if (lander.getId().equals(opAid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the protocol-level counterpart of isSelfRemovedNotify: for an admin-remove message
     * it checks the account id list, and for a member-exit message it checks the operator id.
     */
    private boolean isSelfRemovedMessage(QtMessage qtMessage) {
        if (qtMessage instanceof QtChannelAdminRemoveMsg) {
            if (((QtChannelAdminRemoveMsg) qtMessage).getMsg().getAccountIds().contains(getLander().getId()))
                return true;
        } else if (qtMessage instanceof QtChannelMemberExitMsg) {
            String opAid = ((QtChannelMemberExitMsg) qtMessage).getMsg().getOpAid();
            if (lander.getId().equals(opAid)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSelfRemovedMsg(MessageDO mdo) {
        BaseDetail detail = mdo.getDetail();
        if (detail instanceof NotifyDetail) {
            return isSelfRemovedNotify((NotifyDetail) detail);
        }
        return false;
    }

    /**
     * A channel whose data is not loaded yet is treated as not archived.
     */
    private boolean isArchived() {
        return group != null && group.isArchived;
    }

    @Override
    protected boolean shouldRecordRecent(NotifyDetail notifyDetail) {
        // Notifications with these commands never create or update a recent-chat entry, and every
        // other command does.
        switch (notifyDetail.getCMD()) {
            case 502:
            case 503:
            case 504:
            case 505:
            case 509:
            case 511:
                return false;
            default:
                return true;
        }
    }

    @Override
    protected void handleMessage(QtMessage qtMessage) {
        // Removal of the current user skips the normal super path entirely.
        if (isSelfRemovedMessage(qtMessage)) {
            handleSelfRemoval(qtMessage);
        } else {
            super.handleMessage(qtMessage);
        }
    }

    @Override
    protected MessageDO createMessageDO(QtMessage qtMessage) throws DbException, ParserMessageException {
        MessageDO messageDO = toMessageDO(qtMessage);
        // For a BiDa message sent by the current user, the unread count starts at every other
        // member, for example 10 members gives 9. Without loaded group data the count is left as
        // parsed.
        if (messageDO.detail instanceof BiDaDetail && group != null) {
            if (isFromSelf(messageDO)) {
                ((BiDaDetail) messageDO.detail).unreadCount = group.memberCount - 1;
            }
        }
        // The message is saved and dispatched before it is returned.
        saveAndDispatch(messageDO, true);
        return messageDO;
    }

    @NonNull
    @Override
    public QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
        // Link details are attached before the parent conversion, so they are part of what
        // super.toQtMessage reads.
        LinkAnalyzer.getInstance(lander).attachLinkDetail(messageDO);
        QtMessage qtMessage = super.toQtMessage(messageDO);
        qtMessage.setType(MessageInfo.ChatType.channel.toInt());
        // Sending requires the group: getGroup may fetch it over the network, and if it still
        // fails the conversion throws instead of returning a message without a domain.
        if (getGroup() == null) throw new ParserMessageException("Group is null.");
        // The enterprise id overrides the domain only when it is non-empty; otherwise the domain
        // set by the parent stays.
        if (!TextUtils.isEmpty(getGroup().enterpriseId)) {
            qtMessage.setDomainId(getGroup().enterpriseId);
        }
        return qtMessage;
    }

    /**
     * Local history and the recent entry are dropped first. A failed clear is only printed, so the
     * recent entry is still removed and the message is still passed to sendWithLog.
     */
    void handleSelfRemoval(QtMessage qtMessage) {
        try {
            messageDao.clearMessages();
        } catch (DbException e) {
            e.printStackTrace();
        }
        getRecentManager().removeRecentByChatId(chatId);
        sendWithLog(qtMessage);
    }

    @Override
    protected boolean isFromSelf(MessageDO mdo) {
        // A notification stored as sent by the current user is reported as not from self when its
        // detail names a different, non-empty account.
        boolean fromSelf = super.isFromSelf(mdo);
        if(fromSelf && mdo.getDetail() instanceof NotifyDetail){
            String bidaAId = ((NotifyDetail)mdo.getDetail()).getString("");
            if(!TextUtils.isEmpty(bidaAId) && !getLander().getId().equals(bidaAId)) return false;
        }
        return fromSelf;
    }

    @Override
    public void persistNew(MessageDO messageDO) throws DbException, ParserMessageException {
        // Notifications that remove the current user are dropped here, so they are never written
        // to the database.
        if (isSelfRemovedMsg(messageDO)) {
        } else super.persistNew(messageDO);
    }

    @Override
    public void persistOld(MessageDO messageDO) throws DbException {
        if (isSelfRemovedMsg(messageDO)) {
        } else super.persistOld(messageDO);
    }

    @Subscribe
    public void onChannelUpdate(GroupUpdateEvent event) {
        // Only updates for this channel replace the cached group, and the event data is cast to
        // GroupDTO without a check.
        if (event.matchesGroupId(targetId)) {
            group = (GroupDTO) event.getData();
        }
    }

    @Subscribe
    public void onGroupSettingChange(GroupSettingUpdateEvent event) {
        if (event.getGroupSetting().id.equals(getTargetId()))
            groupSetting = event.getGroupSetting();
    }

    /**
     * True only for notification details whose string value equals the current user's id; for any
     * other detail it returns false.
     */
    public boolean isMentionedSelf(MessageDO mdo) {
        BaseDetail detail = mdo.detail;
        if (detail instanceof NotifyDetail) {
            String bidaAId = ((NotifyDetail) detail).getString("");
            return getLander().getId().equals(bidaAId);
        }
        return false;
    }

    /**
     * The local group store is tried first, then a network detail request. An IOException is only
     * printed, so the method can return null and will try again on the next call.
     */
    public GroupDTO getGroup() {
        if (group == null) {
            group = groupService.getGroupFromId(targetId);
            if (group == null) {
                try {
                    group = groupService.getGroupDetailInfo(targetId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return group;
    }

    public GroupSettingDTO getGroupSetting() {
        // The setting is fetched once and cached; a null result is fetched again on the next call.
        if (groupSetting == null) groupSetting = groupService.getGroupSetting(targetId);
        return groupSetting;
    }

    /**
     * Checks run in order, and the first failure throws with its own code: missing group, not
     * joined, archived. After these, a missing setting passes. If selfSpeakType is false,
     * speakType 4 gives 61077 and any other speak type gives 61078; if it is true, the check
     * passes.
     */
    public static void validateChannel(GroupDTO group, GroupSettingDTO groupSetting) throws APIServerException {
        if (group == null) {
            throw new APIServerException(66505, "ChannelDO is null.");
        } else if (!group.isJoin) {
            throw new APIServerException(66400, "The channel is not join.");
        } else if (group.isArchived) {
            throw new APIServerException(1076, "The channel is archived.");
        } else if (groupSetting == null) {
            return;
        } else if (!groupSetting.selfSpeakType && groupSetting.speakType == 4) {
            throw new APIServerException(61077, "The channel is bbs,And shut up.");
        } else if (!groupSetting.selfSpeakType) {
            throw new APIServerException(61078, "The channel is bbs,And no permission.");
        }
    }

    @Override
    public void checkServer() throws APIServerException {
        // Unlike getGroup, this looks only at the local group store and does not request details
        // over the network; any exception is rethrown as APIServerException with its message.
        if (null == group) {
            try {
                group = groupService.getGroupFromId(targetId);
            } catch (Exception e) {
                throw new APIServerException(e.getMessage());
            }
        }
        if (null == groupSetting) groupSetting = groupService.getGroupSetting(targetId);
        validateChannel(group, groupSetting);
    }

    @Override
    protected boolean isNotifyAllowed(NotifyDetail notifyDetail) {
        // Decides per notification command whether the notification is shown to the current user.
        // Any command not listed is hidden. For example, a 503 notification is shown when the user
        // is among the added users, is the operator or is the group admin.
        String selfId = lander.getId();
        String opAid = notifyDetail.getOpAid();
        switch (notifyDetail.getCMD()) {
            case 503:
            case 509:
                List<String> addUsers = notifyDetail.group.getAddUsers();
                // Without loaded group data the admin id is an empty string, so the admin
                // comparison fails.
                String adminId = getGroup() != null ? getGroup().adminId : "";
                if (addUsers != null && addUsers.contains(lander.getId()))
                    return true;
                return selfId.equals(opAid) || selfId.equals(adminId);
            case 506:
                List<String> updateNoticeUsers = notifyDetail.group.getSpeakUsers();
                String adminId2 = getGroup() != null ? getGroup().adminId : "";
                if (updateNoticeUsers != null && updateNoticeUsers.contains(lander.getId()))
                    return true;
                return selfId.equals(adminId2);
            case 500:
            case 501:
                return true;
            case 502:
                return selfId.equals(opAid) || selfId.equals(notifyDetail.group.getHostAid());
            case 510:
                if (notifyDetail.group.getSpeakType().equals("2")) return true;
                return false;
            case 508:
                // For 508, value 1 is shown to everyone, and value 0 only to the operator.
                int type = notifyDetail.getInt("archived");
                if (type == 0 && selfId.equals(opAid)) return true;
                return type == 1;
            case 511:
                return true;
            case 504:
            case 505:
                String adminId1 = getGroup() != null ? getGroup().adminId : "";
                // For 504 and 505 the notification is shown when its attribute equals the current
                // user's id or the user is the channel admin.
                if (selfId.equals(notifyDetail.getAttr("")))
                    return true;
                if (selfId.equals(adminId1))
                    return true;
                return false;
            case 192:
                return true;
            case 521:
            case 522:
            case 523:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isNotifyRequired(MessageDO mdo) {
        // Notification details never raise a notification here; they are filtered by
        // isNotifyAllowed instead.
        if (mdo.getDetail() instanceof NotifyDetail) {
            return false;
        }
        boolean bl = true;
        if (group == null) {
            try {
                // This only primes the cached group from the local store; a failure is printed and
                // the method goes on.
                group = groupService.getGroupFromId(targetId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //消息模式
        if (getGroupSetting() != null) {
            // notifyType 0 silences everything, 2 keeps only mentions, and any other value
            // notifies every message except notifications naming the current user.
            if (getGroupSetting().notifyType == 0) return false;
            if (getGroupSetting().notifyType == 2) {
                //只@我模式
                if (mdo.getDetail() instanceof AtDetail && ((AtDetail) mdo.getDetail()).item != null) {
                    // A mention of all members falls through and notifies. Otherwise it notifies
                    // only if one listed item's accountId equals this session's accountId.
                    if (((AtDetail) mdo.getDetail()).all != null && ((AtDetail) mdo.getDetail()).all.size() > 0) {
                    } else {
                        bl = false;
                        List<AtDetail.At> items = ((AtDetail) mdo.getDetail()).item;
                        for (AtDetail.At at : items) if (at.accountId.equals(accountId)) bl = true;
                        return bl;
                    }
                } else if (mdo.getDetail() instanceof BiDaDetail) {

                } else return false;
            } else if (mdo.getType().equals(MessageInfo.Type.notification.name())) {
                //每条消息提醒模式下，指向自己的系统通知不提醒。
                if (isMentionedSelf(mdo)) return false;
            }
        } else {
            // Without a setting the message notifies, and group details are fetched in the
            // background so that a later call can find the setting.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        groupService.getGroupDetailInfo(targetId);
                    } catch (IOException e) {
                        LogUtils.logException(e);
                    }
                }
            });
        }
        return true;
    }

    @Override
    public boolean isAtMe(MessageDO messageDO) {
        return super.isAtMe(messageDO);
    }

    @Override
    protected MessageDO setFromTo(MessageDO messageDO, QtMessage qtMessage) {
        // A sender address that starts with the channel id keeps only the part after the last
        // slash, for example "C1/alice" gives "alice". Other addresses are cut at the first "@",
        // so "bob@host" gives "bob", while "@host" stays whole because the index must be above 0.
        String address = qtMessage.getFrom();
        // channel addresses carry the sender after the last "/", others before "@"
        if (address.startsWith(targetId))
            address = address.substring(address.lastIndexOf("/") + 1);
        else {
            int index = address.indexOf("@");
            if (index > 0)
                address = address.substring(0, index);
        }
        messageDO.setFrom(address);
        messageDO.setTo(targetId);
        return messageDO;
    }

    @Override
    protected void updateMessageBox(MessageDO messageDO, boolean isSilent) {
        // Archived channels leave the message box unchanged.
        if (isArchived()) {
        } else super.updateMessageBox(messageDO, isSilent);
    }

    @Override
    protected boolean isRemindCmd(NotifyDetail notifyDetail) {
        // CMD 501 never counts as a reminder, whatever the parent would decide.
        if (notifyDetail.getCMD() == 501) {
            return false;
        }
        return super.isRemindCmd(notifyDetail);
    }

    @Override
    protected void setRecentTime(MessageDO messageDO, RecentDO recentDO) {
        if (messageDO.getDetail() instanceof NotifyDetail) {
            NotifyDetail notifyDetail = (NotifyDetail) messageDO.getDetail();
            // For CMD 501 only the last message id is moved, and the recent time set by the parent
            // path is skipped.
            if (notifyDetail.getCMD() == 501) {
                recentDO.lastMsgId = messageDO.getMsgId();
                return;
            }
        }
        super.setRecentTime(messageDO, recentDO);
    }
}
