/*
 * Applies incoming channel protocol messages and a few app events to one lander's local group
 * store. onReceiverPacket picks a handler by message type. Most handlers load the cached GroupDTO
 * or GroupSettingDTO, change one field, save it and post an update event on the lander's bus. When
 * nothing is cached they call refreshGroup instead, which fetches the group detail from the server
 * on an IO thread. getInstance keeps one handler per lander, and the shared lock lets only one
 * refresh run at a time, so a request that overlaps a running refresh is dropped, not queued.
 */
package app.channel.sync;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.GroupManager;
import im.valmeno.common.AppHelper;
import im.valmeno.common.avatar.AvatarGenerator;
import im.valmeno.common.event.channel.ChannelMemberAddEvent;
import im.valmeno.common.event.channel.ChannelMemberDeleteEvent;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.channel.event.GroupAddRobotEvent;
import im.valmeno.manager.channel.event.GroupRemoveRobotEvent;
import im.valmeno.manager.channel.model.db.GroupAppDO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtChannelAddRobotMsg;
import im.valmeno.pluto.protocol.im.QtChannelAdminRemoveMsg;
import im.valmeno.pluto.protocol.im.QtChannelAdminUpdateMsg;
import im.valmeno.pluto.protocol.im.QtChannelAnnounceMsg;
import im.valmeno.pluto.protocol.im.QtChannelArchivedMsg;
import im.valmeno.pluto.protocol.im.QtChannelCreateMsg;
import im.valmeno.pluto.protocol.im.QtChannelInviteAddMsg;
import im.valmeno.pluto.protocol.im.QtChannelInviteTypeChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelMemberAddMsg;
import im.valmeno.pluto.protocol.im.QtChannelMemberExitMsg;
import im.valmeno.pluto.protocol.im.QtChannelRemoveRobotMsg;
import im.valmeno.pluto.protocol.im.QtChannelSpeakTypeChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelSpeakerChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelUpdateDescriptionMsg;
import im.valmeno.pluto.protocol.im.QtChannelUpdateNameMsg;
import im.valmeno.pluto.protocol.iq.QtGroupKickMineIQ;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.event.GroupNoticePublishEvent;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelEventHandler {
    /**
     * Supplies the current account id (getId), which decides whether a message concerns this user,
     * and the bus that every update event is posted on.
     */
    LanderContainer lander;
    GroupManager dbHelper;
    EnterpriseService enterpriseService;
    /**
     * Used only by refreshGroup through tryLock. It is shared by all groups, so while one group is
     * being fetched, a refresh request for any other group is skipped.
     */
    Lock lock = new ReentrantLock();

    /**
     * Private, so instances come only from getInstance. The enterprise service is looked up
     * through the router by this lander's id.
     */
    private ChannelEventHandler(LanderContainer lander) {
        this.lander = lander;
        dbHelper = GroupManager.getInstance(lander);
        enterpriseService = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
    }

    private void postGroupNotice(QtChannelAnnounceMsg msg) {
        // Announcements made by the current account post no notice event; those from others post
        // it from an IO thread with the group id and operator id.
        if (!msg.getMsg().getOpAid().equals(lander.getId())) {
            ThreadUtils.postIO(() -> lander.getBus().post(new GroupNoticePublishEvent(msg.getTo(), msg.getMsg().getOpAid(), null)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitEnterprise(EnterpriseExitEvent event) {
        LogUtils.logInfo("收到退出企业的事件");
        String s = event.enterpriseId;
        // An empty or null enterprise id is ignored, so the group store is not asked to handle an
        // exit without a target.
        if (TextUtils.isEmpty(s)) return;
        dbHelper.onEnterpriseExit(s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGroupAddBot(GroupAddRobotEvent bus) {
        LogUtils.logInfo("收到群添加机器人事件");
        // A null join time is stored as an empty string rather than as the text "null" that
        // String.valueOf would give.
        saveGroupApp(bus.getAppId(), bus.getGroupId(), bus.getDomainId(), bus.getJoinTime() != null ? String.valueOf(bus.getJoinTime()) : "");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGroupRemoveBot(GroupRemoveRobotEvent bus) {
        LogUtils.logInfo("收到群移除机器人事件");
        removeGroupApp(bus.getAppId(), bus.getGroupId());
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the ReceiveIMEvent. Handlers
     * that call the store directly therefore do database work on that thread.
     */
    @Subscribe
    public void onReceiverPacket(ReceiveIMEvent receiveIMEvent) {
        Object message = receiveIMEvent.message;
        // Only protocol messages are handled; any other payload is ignored. The if/else chain
        // handles at most one branch per message, and types not listed are dropped silently.
        if (!(message instanceof QtMessage)) return;

        QtMessage packet = (QtMessage) message;
        if (packet == null) return;
        if (packet instanceof QtChannelCreateMsg) {//创建频道
            LogUtils.logDebug("创建频道:" + packet.getId());
            handleChannelCreate((QtChannelCreateMsg) packet);
        } else if (packet instanceof QtChannelArchivedMsg) {//归档或者取消归档
            LogUtils.logDebug("取消归档或者归档群:" + packet.getId());
            handleArchived((QtChannelArchivedMsg) packet);
        } else if (packet instanceof QtChannelMemberAddMsg) {//成员主动加入到群组
            LogUtils.logDebug("主动加入:" + packet.getId());
            QtChannelMemberAddMsg msg = (QtChannelMemberAddMsg) packet;
            // The single joining account is wrapped in a list so that self-joins and invitations
            // share addMembers and its member-add event.
            addMembers(msg.getTo(), Arrays.asList(msg.getMsg().getAccountId()), String.valueOf(msg.getMsg().getTime()));
        } else if (packet instanceof QtChannelMemberExitMsg) {//成员主动退出
            LogUtils.logDebug("主动退出:" + QtMsgManagerImpl.getInstance().convert2String(packet));
            handleMemberExit((QtChannelMemberExitMsg) packet);
        } else if (packet instanceof QtGroupKickMineIQ) {//自己被踢出群
            QtGroupKickMineIQ msg = (QtGroupKickMineIQ) packet;
            LogUtils.logDebug("自己被踢出群:" + QtMsgManagerImpl.getInstance().convert2String(packet));
            // Leaving the group locally follows the same steps as handleMemberExit and
            // handleAdminRemove. The group is marked not joined, the count is lowered, the
            // members, settings and group record are removed, and a changed GroupUpdateEvent
            // carries the edited DTO. When the group is not cached, nothing is done.
            String groupId = msg.getMsg().getGroupId();
            GroupDTO dto = dbHelper.getGroup(msg.getMsg().getGroupId());
            if (dto == null) return;
            dto.isJoin = false;
            //自己被踢出群聊，成员数减1
            dto.memberCount = dto.memberCount - 1;
            dbHelper.deleteGroupMembers(msg.getMsg().getGroupId());
            dbHelper.deleteGroupSetting(groupId);
            //把群的缓存给删除
            dbHelper.removeGroupRecord(groupId);
            GroupUpdateEvent event = new GroupUpdateEvent(dto);
            event.setChanged(true);
            lander.getBus().post(event);

        } else if (packet instanceof QtChannelInviteAddMsg) {//邀请新成员加入群聊
            LogUtils.logDebug("邀请成员加入群:" + packet.getId());
            QtChannelInviteAddMsg msg = (QtChannelInviteAddMsg) packet;
            addMembers(msg.getTo(), msg.getMsg().getAccountIds(), String.valueOf(msg.getMsg().getTime()));
        } else if (packet instanceof QtChannelAdminRemoveMsg) {//管理员操作：移除群成员
            LogUtils.logDebug("管理员移出成员:" + QtMsgManagerImpl.getInstance().convert2String(packet));
            handleAdminRemove((QtChannelAdminRemoveMsg) packet);
        } else if (packet instanceof QtChannelAdminUpdateMsg) {//所有人操作：移交管理权限
            LogUtils.logDebug("移交管理权:" + packet.getId());
            handleAdminUpdate((QtChannelAdminUpdateMsg) packet);
        } else if (packet instanceof QtChannelSpeakTypeChangeMsg) {//所有人操作：群发言类型改变
            LogUtils.logDebug("群发言类型改变:" + packet.getId());
            handleSpeakTypeChange((QtChannelSpeakTypeChangeMsg) packet);
        } else if (packet instanceof QtChannelSpeakerChangeMsg) {//管理员操作：群发言列表改变
            LogUtils.logDebug("群发言成员列表:" + packet.getId());
            handleSpeakerChange((QtChannelSpeakerChangeMsg) packet);
        } else if (packet instanceof QtChannelUpdateNameMsg) {//群更新名字
            LogUtils.logDebug("群更新名字:" + packet.getId());
            handleNameUpdate((QtChannelUpdateNameMsg) packet);
        } else if (packet instanceof QtChannelUpdateDescriptionMsg) {//群更新描述信息
            LogUtils.logDebug("群更新描述:" + packet.getId());
            handleDescriptionUpdate((QtChannelUpdateDescriptionMsg) packet);
        } else if (packet instanceof QtChannelInviteTypeChangeMsg) {//邀请加入群聊类型变更
            // Unlike the other branches, invite-type and announcement messages are not logged
            // here.
            updateInviteType((QtChannelInviteTypeChangeMsg) packet);
        } else if (packet instanceof QtChannelAnnounceMsg) {
            postGroupNotice((QtChannelAnnounceMsg) packet);
        } else if (packet instanceof QtChannelAddRobotMsg) {//群添加机器人
            LogUtils.logDebug("群加入机器人:" + packet.getId());
            addRobot((QtChannelAddRobotMsg) packet);
        } else if (packet instanceof QtChannelRemoveRobotMsg) {//群移除机器人
            LogUtils.logDebug("群移除机器人:" + packet.getId());
            removeRobot((QtChannelRemoveRobotMsg) packet);
        }
    }

    /**
     * Static and synchronized so that two threads cannot both find no registered handler and each
     * register a new one. A ClassNotFoundException from getService means none is registered yet; a
     * new handler is then created, registered with the lander, and the value returned by register
     * is handed back.
     */
    public synchronized static ChannelEventHandler getInstance(LanderContainer lander) {
        try {
            return (ChannelEventHandler) lander.getService(ChannelEventHandler.class);
        } catch (ClassNotFoundException e) {
            //ignore
        }
        return lander.register(new ChannelEventHandler(lander));
    }

    //群加入机器人
    private void addRobot(QtChannelAddRobotMsg msg) {
        // The message's own time is stored as text in joinTime, matching the string form that the
        // bus-event path uses.
        saveGroupApp(msg.getMsg().getAppId(), msg.getTo(), msg.getDomainId(), String.valueOf(msg.getTime()));
    }

    //群移除机器人
    private void removeRobot(QtChannelRemoveRobotMsg msg) {
        removeGroupApp(msg.getMsg().getAppId(), msg.getTo());
    }

    //保存群应用
    private void saveGroupApp(String appId, String to, String domainId, String time) {
        GroupAppDO groupApp = new GroupAppDO();
        groupApp.appId = appId;
        groupApp.groupId = to;
        groupApp.domainId = domainId;
        groupApp.joinTime = time;
        // Protocol messages and GroupAddRobotEvent both end here, so group apps are stored the
        // same way whichever source reports them.
        dbHelper.saveGroupApp(groupApp);
    }

    //删除群应用
    private void removeGroupApp(String appId, String to) {
        // The store takes the group id first and the app id second, the reverse of this method's
        // parameters.
        dbHelper.deleteGroupApp(to, appId);
    }

    //变更邀请方式
    private void updateInviteType(QtChannelInviteTypeChangeMsg packet) {
        String to = packet.getTo();
        GroupDTO dto = null;
        // A lookup failure is printed and treated like a missing group, so the code falls through
        // to a server refresh instead of failing the handler.
        try {
            dto = dbHelper.getGroup(to);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dto != null) {
            // The new invite type is stored in channelConfirm, which ChannelDbUpgrader adds as a
            // column for older databases.
            dto.channelConfirm = packet.getMsg().getInviteType();
            dbHelper.saveGroup(dto);

            GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
            lander.getBus().post(updateEvent);
        } else {
            // When the group is not cached, a fresh fetch is requested instead of creating a
            // partial record.
            refreshGroup(to);
        }
    }

    private void handleChannelCreate(QtChannelCreateMsg packet) {
        String to = packet.getTo();
        GroupDTO dto = null;
        try {
            // A group that is already cached is left as it is; only an unknown group triggers a
            // fetch of its details.
            dto = dbHelper.getGroup(to);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dto == null) {
            refreshGroup(to);
        }
    }

    /**
     * 归档或取消归档
     *
     * @param msg 群聊message
     */
    private void handleArchived(QtChannelArchivedMsg msg) {
        String groupId = msg.getTo();
        String opAid = msg.getMsg().getOpAid();
        int type = msg.getMsg().getArchived();
        LogUtils.logInfo("归档与取消归档，类型：" + type);
        // Archived value 0 clears the flag and 1 sets it; any other value is logged and ignored.
        if (type == 0) {
            setArchived(groupId, false);
        } else if (type == 1) {
            setArchived(groupId, true);
        }
    }

    /**
     * 归档
     *
     * @param groupId 群id
     */
    private void setArchived(String groupId, boolean isArchived) {
        // A cached group is updated in place; otherwise the whole group is fetched again, which is
        // expected to carry the archive state.
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto != null) {
            dto.isArchived = isArchived;
            dbHelper.saveGroup(dto);
            GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
            lander.getBus().post(updateEvent);
        } else {
            refreshGroup(groupId);
        }
    }

    /**
     * 添加成员
     *
     * @param groupId  群id
     * @param accounts 成员id
     */
    private void addMembers(String groupId, List<String> accounts, String joinTime) {
        // The refresh is only queued on an IO thread and not awaited, so the member rows below are
        // saved locally before, or during, that fetch.
        refreshGroup(groupId);
        List<String> ids = new ArrayList<>();
        for (String ac : accounts) {
            LogUtils.logInfo("新成员Id：" + ac);
            GroupMemberDTO member = new GroupMemberDTO();
            member.setGroupId(groupId);
            member.setAccountId(ac);
            member.setJoinTime(joinTime);
            dbHelper.saveGroupMember(member);
            // When the current account is among the new members, its discover-group entry is
            // deleted on a background thread, since the group is now joined.
            if (member.getAccountId().equals(lander.getId())) {//自己应该加入到群组中
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        dbHelper.deleteDiscoverGroup(groupId);
                    }
                });
            }
            ids.add(ac);
        }
        // One event carries every account id in the order received. For a QtChannelMemberAddMsg
        // that is a single id.
        ChannelMemberAddEvent codeAddEvent = new ChannelMemberAddEvent(groupId, ids);
        lander.getBus().post(codeAddEvent);
    }

    /**
     * 成员自主退出群组
     *
     * @param packet 群聊message
     */
    private void handleMemberExit(QtChannelMemberExitMsg packet) {
        String groupId = packet.getTo();
        String accountId = packet.getMsg().getOpAid();
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto == null) {
            return;
        }
        // The count is lowered before the branch, so it happens both when the current account
        // leaves and when another member does. Only the first path posts the edited DTO.
        dto.memberCount = dto.memberCount - 1;
        if (TextUtils.equals(lander.getId(), accountId)) {
            dto.isJoin = false;
            dbHelper.deleteGroupMembers(groupId);
            dbHelper.deleteGroupSetting(groupId);
            dbHelper.removeGroupRecord(groupId);
            GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
            updateEvent.setChanged(true);
            lander.getBus().post(updateEvent);
        } else {
            // For another member, listeners are told first; then a refresh is queued and the local
            // member row is deleted.
            ChannelMemberDeleteEvent deleteEvent = new ChannelMemberDeleteEvent(groupId, Arrays.asList(accountId));
            lander.getBus().post(deleteEvent);
            refreshGroup(groupId);
            dbHelper.deleteGroupMember(groupId, accountId);
        }
    }

    /**
     * 管理员移除成员
     *
     * @param msg 群聊message
     */
    private void handleAdminRemove(QtChannelAdminRemoveMsg msg) {
        String groupId = msg.getTo();
        List<String> ids = msg.getMsg().getAccountIds();
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto != null) {
            // Each listed member's row is deleted. If the current account is listed, the group
            // also leaves the joined state and a changed GroupUpdateEvent is posted.
            for (String id : ids) {
                LogUtils.logInfo("移除群成员的Id：" + id);
                dbHelper.deleteGroupMember(groupId, id);
                if (lander.getId().equals(id)) {//自己被踢出了群聊
                    if (dto == null) return;
                    dto.isJoin = false;
                    dto.memberCount = dto.memberCount - 1;
                    dbHelper.deleteGroupMembers(groupId);
                    dbHelper.deleteGroupSetting(groupId);
                    dbHelper.removeGroupRecord(groupId);
                    GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
                    updateEvent.setChanged(true);
                    lander.getBus().post(updateEvent);
                }
            }
        }
        // The refresh and the delete event happen even when the group is not cached, so listeners
        // still learn which ids were removed.
        refreshGroup(groupId);
        ChannelMemberDeleteEvent deleteEvent = new ChannelMemberDeleteEvent(groupId, ids);
        lander.getBus().post(deleteEvent);
    }

    /**
     * 群主移交管理员权限
     *
     * @param packet 群聊message
     */
    private void handleAdminUpdate(QtChannelAdminUpdateMsg packet) {
        String groupId = packet.getTo();
        packet.getMsg().getOpAid();
        String adminUpdate = packet.getMsg().getAdminId();
        // Only adminId is updated. The cached speak setting is not recalculated here, although
        // handleSpeakTypeChange grants speech to the admin.
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto != null) {
            dto.adminId = adminUpdate;
            dbHelper.saveGroup(dto);
            GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
            lander.getBus().post(updateEvent);
        } else {
            refreshGroup(groupId);
        }
    }

    /**
     * 群主修改群发言类型
     *
     * @param msg 群消息
     */
    private void handleSpeakTypeChange(QtChannelSpeakTypeChangeMsg msg) {
        String groupId = msg.getTo();
        int speakType = msg.getMsg().getSpeakType();
        LogUtils.logInfo("群发言类型变更：" + speakType);
        // The lookups and the enterprise query run on a background thread, so the setting event is
        // posted from that thread, not from the caller's.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                GroupDTO dto = dbHelper.getGroup(groupId);
                if (dto != null) {
                    GroupSettingDTO groupSetting = dbHelper.getGroupSetting(groupId);
                    if (groupSetting != null) {
                        groupSetting.setSpeakType(speakType);
                        // Example: type 1, the admin is someone else, the group type is 3, and the
                        // enterprise record has isManager true. The result is true; without an
                        // enterprise record, or on DbException, it is false.
                        if (speakType == 2) {//发言类型为2时自己可以发言
                            groupSetting.setSelfSpeakType(true);
                        } else {//否则只有群主或企业管理员可以发言
                            String adminId = dto.adminId;
                            if (!TextUtils.isEmpty(adminId) && adminId.equals(lander.getId())) {
                                groupSetting.setSelfSpeakType(true);
                            } else {
                                groupSetting.setSelfSpeakType(false);
                                // For group types other than 3 or 4, a non-admin stays at false,
                                // which is set just above.
                                if (dto.type == 3 || dto.type == 4) {
                                    String enterpriseId = dto.enterpriseId;
                                    if (!TextUtils.isEmpty(enterpriseId)) {
                                        try {
                                            EnterpriseDO enterprise = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
                                            if (enterprise != null) {
                                                groupSetting.setSelfSpeakType(enterprise.isManager ? true : false);
                                            } else {
                                                groupSetting.setSelfSpeakType(false);
                                            }
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                            groupSetting.setSelfSpeakType(false);
                                        }
                                    } else {
                                        groupSetting.setSelfSpeakType(false);
                                    }
                                }
                            }
                        }
                        // The setting is saved and announced whatever the outcome, once both the
                        // group and its settings exist.
                        dbHelper.saveGroupSetting(groupSetting);
                        GroupSettingUpdateEvent updateEvent = new GroupSettingUpdateEvent(groupSetting);
                        lander.getBus().post(updateEvent);
                    } else {
                        refreshGroup(groupId);
                    }
                } else {
                    refreshGroup(groupId);
                }
            }
        });
    }

    /**
     * 管理员修改群发言成员列表
     *
     * @param packet 群聊message
     */
    private void handleSpeakerChange(QtChannelSpeakerChangeMsg packet) {
        String groupId = packet.getTo();
        List<String> list = packet.getMsg().getAccountIds();
        GroupSettingDTO groupSetting = dbHelper.getGroupSetting(groupId);
        if (groupSetting != null) {
            // An empty or null list returns early, so the stored setting is left unchanged rather
            // than cleared.
            if (list == null || list.size() <= 0) return;
            boolean isSpeak = false;
            for (int i = 0; i < list.size(); i++) {
                // The current account may speak only if its id appears in the new list;
                // TextUtils.equals also accepts null entries without throwing.
                if (TextUtils.equals(lander.getId(), list.get(i))) {
                    isSpeak = true;
                    break;
                }
            }
            groupSetting.setSelfSpeakType(isSpeak);
            dbHelper.saveGroupSetting(groupSetting);
            GroupSettingUpdateEvent updateEvent = new GroupSettingUpdateEvent(groupSetting);
            lander.getBus().post(updateEvent);
        } else {
            refreshGroup(groupId);
        }
    }

    /**
     * 更新群名称
     *
     * @param packet 群聊message
     */
    private void handleNameUpdate(QtChannelUpdateNameMsg packet) {
        String groupId = packet.getTo();
        String opAid = packet.getMsg().getOpAid();
        String name = packet.getMsg().getName();
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto != null) {
            // The cached DTO is changed inside the background task, so the new name is not visible
            // on it until that task runs.
            ThreadUtils.postAsync(new Runnable() {
                @Override
                public void run() {
                    dto.name = name;
                    // For type 2 the avatar is generated from the new name, the current account id
                    // and the group id, so a rename also replaces the avatar.
                    if (dto.type == 2) {//更新群名称，如果是外部群必须重新更新头像
                        String avatar = AvatarGenerator.generateGroupAvatar(dto.name, lander.getId(), groupId);
                        LogUtils.logInfo("外部群头像：" + avatar);
                        dto.avatar = avatar;
                    }

                    dbHelper.saveGroup(dto);
                    GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
                    lander.getBus().post(updateEvent);
                }
            });
        } else {
            refreshGroup(groupId);
        }
    }

    /**
     * 更新频道的描述内容
     *
     * @param packet 群聊message
     */
    private void handleDescriptionUpdate(QtChannelUpdateDescriptionMsg packet) {
        String groupId = packet.getTo();
        String opAid = packet.getMsg().getOpAid();
        String comment = packet.getMsg().getComment();
        GroupDTO dto = dbHelper.getGroup(groupId);
        if (dto != null) {
            // Only the description changes; the operator id read above plays no part in the
            // update.
            dto.comment = comment;
            dbHelper.saveGroup(dto);
            LogUtils.logInfo("群描述：" + dto.toString());
            GroupUpdateEvent updateEvent = new GroupUpdateEvent(dto);
            lander.getBus().post(updateEvent);
        } else {
            refreshGroup(groupId);
        }
    }

    /**
     * 从服务端刷新群详情，正在刷新时跳过
     *
     * @param groupId 群ID
     */
    private void refreshGroup(String groupId) {
        LogUtils.logDebug("groupId:" + groupId);
        // An empty id is ignored, so none of the handlers that call this can start a fetch without
        // a group.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                // tryLock does not wait. If another fetch holds the lock, this request is logged
                // and dropped, so a group may stay stale until its next message.
                if (lock.tryLock()) {
                    try {
                        // Any exception from the fetch is printed and swallowed; the finally block
                        // releases the lock so that later refreshes can still run.
                        dbHelper.fetchGroupDetail(groupId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        lock.unlock();
                    }
                } else {
                    LogUtils.logVerbose("group updating!id:" + groupId);
                }
            }
        });
    }
}
