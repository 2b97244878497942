package im.valmeno.ui.message.facade.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.sender.AccountSenderVO;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Facade for a group (channel) chat keyed by the group's id (chatKey): the group and its
 * settings, the members' sender info and the "+1" repeat of a message.
 */
public class GroupChatFacade extends BaseChatFacade {

    private final GroupService groupService;
    private final ContactService groupContactService;
    private volatile GroupDTO group;
    private GroupSettingDTO groupSetting;

    public GroupChatFacade(LanderContainer container, String groupId) {
        super(container, groupId);
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
        groupContactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        MessageDao.MessageDaoBuilder b = MessageDao.newBuilder(container);
        b.setObjectId(groupId);
        b.setChatType(getChatType());
        PasteEmojiDao.newBuilder(messageDao = b.build()).build();
    }

    /** The stored group, or the server's when none is stored; DataException when neither has it. */
    public void loadGroupInfo() throws DataException {
        group = groupService.getGroupFromId(chatKey);
        if (group == null) {
            try {
                group = groupService.getGroupDetailInfo(chatKey);
            } catch (IOException e) {
                throw new DataException("group " + chatKey + " not found", e);
            }
        }
        if (group == null) {
            throw new DataException("group " + chatKey + " not found");
        }
        groupSetting = groupService.getGroupSetting(chatKey);
    }

    /** Fetches the group from the server; true when it came, so membership is checked again. */
    public boolean refreshGroupDetail() {
        try {
            GroupDTO fresh = groupService.getGroupDetailInfo(chatKey);
            if (fresh != null) {
                group = fresh;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public GroupDTO getGroup() {
        return group;
    }

    public String getGroupId() {
        return chatKey;
    }

    public GroupSettingDTO getGroupSetting() {
        return groupSetting;
    }

    public void setGroup(GroupDTO group) {
        this.group = group;
    }

    public void setGroupSetting(GroupSettingDTO groupSetting) {
        this.groupSetting = groupSetting;
    }

    public String getEnterpriseId() {
        return group != null ? group.enterpriseId : "";
    }

    public String getEnterpriseName() {
        return group != null ? group.enterpriseName : null;
    }

    public boolean isEnterpriseGroup() {
        return !TextUtils.isEmpty(getEnterpriseId());
    }

    /** The group still has an entry among the recent chats. */
    public boolean isInRecentChannels() {
        return getRecent() != null;
    }

    /**
     * Whether the signed-in account may speak: a joined, unarchived group whose speak setting lets
     * it (everyone; the admin alone; the admin and the members the setting names, selfSpeakType).
     */
    public boolean hasGroupAccess() {
        if (group == null || !group.isJoin || group.isArchived) {
            return false;
        }
        if (groupSetting == null) {
            return true;
        }
        boolean isAdmin = getSelfId().equals(group.adminId);
        switch (groupSetting.speakType) {
            case GroupSettingDTO.SPEAK_TYPE_ALL_MEMBER:
                return true;
            case GroupSettingDTO.SPEAK_TYPE_ADMIN_ASSIGN_MEMBER:
            case GroupSettingDTO.SPEAK_TYPE_EXCEPT_EXCEPT:
                return isAdmin || groupSetting.selfSpeakType;
            default:
                return isAdmin;
        }
    }

    /** Gives the listed messages of that account its new sender info; true when any changed. */
    public boolean updateAccountSenders(AccountModel account) {
        if (account == null || account.getId() == null) {
            return false;
        }
        boolean changed = false;
        for (MessageVO vo : messageList) {
            if (account.getId().equals(vo.messageDO.getFrom())) {
                vo.updateSenderInfo(new AccountSenderVO(account));
                changed = true;
            }
        }
        return changed;
    }

    /** "+1": the message is sent again from the signed-in account while the mark floats away. */
    public void playAddOneAnimation(final ImageView animView, MessageVO vo) {
        animView.setVisibility(View.VISIBLE);
        animView.animate().translationY(-animView.getHeight()).alpha(0f).setDuration(600)
                .withEndAction(() -> {
                    animView.setVisibility(View.GONE);
                    animView.setTranslationY(0f);
                    animView.setAlpha(1f);
                });
        final MessageDO message = getChatDataManager().createMessage(vo.messageDO.getBody(),
                MessageInfo.Type.valueOf(vo.getType()));
        message.setDetail(vo.getDetail());
        ThreadUtils.runOnNamedThread("forward_msg", () -> getChatDataManager().send(message));
        messageList.addToLast(new MessageVO<>(message));
        hideLastAddButtons();
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        try {
            List<? extends AccountModel> list = isEnterpriseGroup()
                    ? groupContactService.getEnterpriseAccount(Collections.singletonList(senderId), getEnterpriseId())
                    : groupContactService.getSimpleAccountByIds(Collections.singletonList(senderId));
            if (list != null && !list.isEmpty()) {
                return new AccountSenderVO(list.get(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getChatKey() {
        return chatKey;
    }

    /** The session id the recall manager is made with: the group's id. */
    @Override
    public String getChatName() {
        return chatKey;
    }

    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public boolean isGroupChat() {
        return true;
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return MessageInfo.ChatType.channel;
    }
}
