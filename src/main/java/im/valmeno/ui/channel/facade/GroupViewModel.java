/*
 * Backs a group detail screen: it holds the current group, its member list, its first notice and
 * an invite flag, and turns user actions into route navigations or RxJava pipelines. `initialize`
 * must run first, because every pipeline uses the repository and the lander bus it sets. The group
 * id comes from `setGroupId` or from a group supplied by `setGroup` or `loadGroupDetail`. Server
 * calls run on the io scheduler. On success they update the local repository and post events on
 * the lander bus, and the result is delivered on the main thread. A response that is not ok is
 * thrown as `APIServerException`, so subscribers receive it through `onError`.
 */
package im.valmeno.ui.channel.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.GroupMemberLimiter;
import app.channel.group.GroupMemberListener;
import app.channel.group.GroupRepository;
import app.emoji.drawable.AnimRes;
import app.emoji.drawable.StringRes2;
import app.group.callback.GroupUpdateCallback;
import contacts.select.Selectable;
import app.assist.model.PersonItem;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.channel.ChannelMemberAddEvent;
import im.valmeno.common.event.channel.ChannelMemberDeleteEvent;
import im.valmeno.common.event.message.DeleteChannelMessageTableEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.channel.model.BeanConvertUtil;
import im.valmeno.manager.channel.model.service.GroupDetailData;
import im.valmeno.manager.channel.model.service.GroupDetailSO;
import im.valmeno.manager.channel.model.service.GroupMemberData;
import im.valmeno.manager.channel.model.service.InviteMemberSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.GroupNoticeService;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupNoticeDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.channel.activity.GroupManagerActivity;
import im.valmeno.ui.channel.activity.ViewDescriptionActivity;
import im.valmeno.ui.channel.model.GroupAppVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Once `group` is set, it takes precedence over the plain `groupId` field for most lookups, and
 * many accessors read `group` directly, so they need it to be non-null.
 */
public class GroupViewModel extends ViewModel {

    /**
     * Read once when the class is initialised; `isMemberLimitReached` compares member counts
     * against it with `>=`.
     */
    private static final int memberLimit = GroupMemberLimiter.INSTANCE.getMaxMemberCount();
    // 当前群id
    private String groupId;
    /**
     * Null until `initialize` assigns the shared instance for the lander.
     */
    public GroupRepository repository;
    /**
     * `loadMembers` refills this same list in place, so a reference obtained from `getMembers`
     * sees later loads.
     */
    List<GroupMemberDTO> members = new ArrayList<>();
    private LanderContainer lander;
    private GroupNoticeService noticeService;
    /**
     * Assigned only by `loadGroupDetail`, and only when that call was given a callback.
     */
    GroupNoticeDTO notice;
    /**
     * Passed as the last argument to `repository.inviteMembers`; starts as true until `setEnabled`
     * changes it.
     */
    private boolean enabled = true;

    // 当前群信息
    GroupDTO group;

    public MutableLiveData<List<GroupAppVO>> appList = new MutableLiveData<>();

    /**
     * Opens message search scoped to this group. The type is sent as the string "2", and
     * `getGroupName` requires `group` to be loaded.
     */
    public void searchInGroup() {
        RouteBuilder routeBuilder = RouteBuilder.of("/search/specified/message");
        routeBuilder.putString("targetId", getGroupId());
        routeBuilder.putString("targetName", getGroupName());
        routeBuilder.putString("type", String.valueOf(2));
        routeBuilder.navigate();
    }

    public void openTransferAuthority() {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/transfer/authority");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    /**
     * Joins the group through `bindQrCode` with an empty string and 1. On success it records the
     * current account as a local member joined now, marks the cached group joined and unarchived,
     * and increments its member count. It then saves the group and posts a group update event
     * followed by a member add event.
     */
    public Observable<BaseNewSO> joinGroup() {
        return Observable.just(getGroupId()).map(new Function<String, BaseNewSO>() {
            @Override
            public BaseNewSO apply(String groupId) throws Exception {
                // Reads `group.type` through `getGroupType`, so `group` must already be set when
                // the pipeline runs.
                return repository.bindQrCode(groupId, "", 1, getGroupType());
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<BaseNewSO>() {
            @Override
            public void accept(BaseNewSO baseNewSO) throws Exception {
                if (!baseNewSO.isOk()) {
                    throw new APIServerException(baseNewSO);
                }
                GroupMemberDTO groupMember = new GroupMemberDTO();
                groupMember.setAccountId(lander.getId());
                groupMember.setGroupId(getGroupId());
                groupMember.setJoinTime(String.valueOf(AppHelper.getCurrentTime()));
                repository.saveMember(groupMember);
                // This is an alias of the `group` field, not a copy, so the flags and count change
                // on the view model's own group as well. Example: a count of 9 becomes 10 here and
                // in `getGroup()`.
                GroupDTO groupDTO = group;
                groupDTO.isArchived = false;
                groupDTO.isJoin = true;
                groupDTO.memberCount += 1;
                repository.saveGroup(groupDTO);
                GroupUpdateEvent event = new GroupUpdateEvent(group);
                lander.getBus().post(event);
                ChannelMemberAddEvent addEvent = new ChannelMemberAddEvent(group.id, Arrays.asList(lander.getId()));
                LogUtils.logInfo("发送成员加入群的事件，id：" + group.id);
                lander.getBus().post(addEvent);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves or dissolves the group via `dissolveGroup`. On success it evicts the group, its apps
     * and its members from local storage, then asks listeners to drop the message table, and
     * finally posts a group update event flagged as changed.
     */
    public Observable<BaseNewSO> quitGroup() {
        return Observable.just(getGroupId()).map(new Function<String, BaseNewSO>() {
            @Override
            public BaseNewSO apply(String groupId) throws Exception {
                return repository.dissolveGroup(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseNewSO>() {
                    @Override
                    public void accept(BaseNewSO baseNewSO) throws Exception {
                        if (!baseNewSO.isOk()) {
                            throw new APIServerException(baseNewSO);
                        }
                        repository.evictGroup(getGroupId());
                        repository.evictApps(getGroupId());
                        repository.evictMembers(getGroupId());
                        // Both events are posted only after all three evictions have completed.
                        lander.getBus().post(new DeleteChannelMessageTableEvent(getGroupId()));
                        GroupUpdateEvent event = new GroupUpdateEvent(group);
                        event.setChanged(true);
                        lander.getBus().post(event);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * `Observable.just` captures the list reference when this method is called, not its contents,
     * so a `loadMembers` before subscription still shows up. The current account is skipped, and
     * every other member becomes a `PersonItem`. A null or empty list yields an empty list.
     */
    public Observable<List<Selectable>> getOtherMemberContacts() {
        return Observable.just(getMembers()).map(new Function<List<GroupMemberDTO>, List<Selectable>>() {
            @Override
            public List<Selectable> apply(List<GroupMemberDTO> members) throws Exception {
                if (members != null && members.size() > 0) {
                    List<Selectable> result = new ArrayList<>();
                    for (GroupMemberDTO item : members) {
                        // `TextUtils.equals` treats two nulls as equal and never dereferences
                        // either side.
                        if (TextUtils.equals(lander.getId(), item.getAccountId())) {
                            continue;
                        }
                        PersonItem personItem = new PersonItem(item.getName(), item.getAccountId(), item.getAvatar(), item.getMobile());
                        result.add(personItem);
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the result of `isAdmin` as a boolean extra, so `group` must be loaded before calling.
     */
    public void openNoticeList() {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/notice/list");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.putValue("isGroupManager", isAdmin());
        routeBuilder.navigate();
    }

    /**
     * Looks up an enterprise in the repository on io and delivers it on the main thread.
     */
    public Observable<EnterpriseDO> getEnterprise(String enterpriseId) {
        return Observable.just(enterpriseId).map(new Function<String, EnterpriseDO>() {
            @Override
            public EnterpriseDO apply(String enterpriseId) throws Exception {
                return repository.getEnterprise(enterpriseId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getEnterpriseId() {
        return group.enterpriseId;
    }

    public GroupDTO getGroup() {
        return group;
    }

    /**
     * Prefers the loaded group's id and falls back to the id given to `setGroupId`. Example:
     * before `loadGroupDetail` has replaced `group`, this returns the `setGroupId` value.
     */
    public String getGroupId() {
        if (group != null) {
            return group.id;
        } else {
            return groupId;
        }
    }

    public LanderContainer getLander() {

        return lander;
    }

    public List<GroupMemberDTO> getMembers() {
        return members;
    }

    /**
     * Normalises a null or empty name to "" so route extras never carry null.
     */
    public String getGroupName() {
        String name = group.name;
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    public int getGroupType() {
        return group.type;
    }

    // 群管理员排在成员列表最前
    public void sortAdminFirst() {
        int size = members.size();
        if (size > 12) {
            size = 12;
        }
        for (int i = 0; i < size; i++) {
            GroupMemberDTO member = members.get(i);
            member.setAdmin(false);
            String adminId = group.adminId;
            if (!TextUtils.isEmpty(adminId) && adminId.equals(member.getAccountId())) {
                member.setAdmin(true);
                if (i != 0) {
                    Collections.swap(members, 0, i);
                }
            }
        }
    }

    /**
     * Safe to call before any group is loaded; it returns false then.
     */
    public boolean isJoined() {
        return group != null && group.isJoin;
    }

    /**
     * Same filtering as `getOtherMemberContacts`, except that the id comparison calls `equals` on
     * the member's account id and each name is logged.
     */
    public Observable<List<Selectable>> getMemberItems() {
        return Observable.just(getMembers()).map(new Function<List<GroupMemberDTO>, List<Selectable>>() {
            @Override
            public List<Selectable> apply(List<GroupMemberDTO> groupMembers) throws Exception {
                if (groupMembers != null && groupMembers.size() > 0) {
                    List<Selectable> result = new ArrayList<>();
                    for (GroupMemberDTO item : groupMembers) {
                        if (item.getAccountId().equals(lander.getId())) {
                            continue;
                        }
                        Selectable personItem = new PersonItem(item.getName(), item.getAccountId(), item.getAvatar(), item.getMobile());
                        LogUtils.logInfo("成员名：" + personItem.getName());
                        result.add(personItem);
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Decides in this order: a non-empty `adminId` must equal the current account; otherwise type
     * 3 groups give false; otherwise a non-empty `creatorId` must equal the current account;
     * otherwise false. Example: with an empty `adminId`, type 1 and `creatorId` equal to the
     * lander id, the result is true.
     */
    public boolean isAdmin() {
        if (!TextUtils.isEmpty(group.adminId)) {
            boolean result = TextUtils.equals(group.adminId, lander.getId());
            LogUtils.logInfo("是否管理员：" + result);
            return result;
        } else {
            if (group.type == 3) {
                LogUtils.logInfo("是否管理员：");
                return false;
            }
            if (!TextUtils.isEmpty(group.creatorId)) {
                boolean result = TextUtils.equals(group.creatorId, lander.getId());
                LogUtils.logInfo("是否管理员：" + result);
                return result;
            } else {
                LogUtils.logInfo("是否管理员：");
                return false;
            }
        }
    }

    public boolean isArchived() {
        return group.isArchived;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * True only when the field equals exactly 1; every other value reads as false.
     */
    public boolean isChannelConfirm() {
        return group.channelConfirm == 1;
    }

    public boolean isTypeFourGroup() {
        return group.type == 4;
    }

    /**
     * Uses the in-memory count when a group is loaded. Otherwise it reads the group for `groupId`
     * from the repository. The check is inclusive: a count equal to the limit already counts as
     * reached.
     */
    public boolean isMemberLimitReached() {
        int memberCount;
        if (group != null) {
            memberCount = group.memberCount;
        } else {
            GroupDTO group = repository.getGroup(groupId);
            memberCount = group.memberCount;
        }
        return memberCount >= memberLimit;
    }

    public boolean isTypeThreeGroup() {
        return group.type == 3;
    }

    public void openArchiveRecord() {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/create/archive/record");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    public void openFileList() {
        RouteBuilder routeBuilder = RouteBuilder.of("/file/list");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    public void openQrCode() {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/qrcode");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    /**
     * When no group is loaded, the enterprise id extra is an empty string. The `at` extra is
     * false, and the title comes from the string resource for group members.
     */
    public void openMemberList() {
        String enterpriseId = "";
        if (group != null) {
            enterpriseId = group.enterpriseId;
        }
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/member/list");
        routeBuilder.putString("title", lander.getContext().getString(StringRes2.group_members));
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.putValue("at", false);
        routeBuilder.putString("enterpriseId", enterpriseId);
        routeBuilder.navigate();
    }

    public void openNotifyType() {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/notify/type");
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    /**
     * Only persists the group; it posts no event, so callers post their own update events.
     */
    private void saveGroup(GroupDTO group) {
        repository.saveGroup(group);
    }

    /**
     * Calls `setGroupVisible`. On success it re-reads the group from the repository, not from the
     * field, marks it archived, saves it and posts an update event with `pending` true. If the
     * repository has no such group, nothing is saved or posted, but the response is still emitted.
     * The `group` field itself is left unchanged.
     */
    public Observable<BaseNewSO> archiveGroup() {
        return Observable.just(getGroupId()).map(new Function<String, BaseNewSO>() {
            @Override
            public BaseNewSO apply(String groupId) throws Exception {
                return repository.setGroupVisible(groupId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<BaseNewSO>() {
            @Override
            public void accept(BaseNewSO baseNewSO) throws Exception {
                if (!baseNewSO.isOk()) {
                    throw new APIServerException(baseNewSO);
                }
                GroupDTO group = repository.getGroup(getGroupId());
                if (group != null) {
                    group.isArchived = true;
                    repository.saveGroup(group);
                    // 发布群需要更新的事件
                    GroupUpdateEvent event = new GroupUpdateEvent(group);
                    event.pending = true;
                    lander.getBus().post(event);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty text or the "not added" placeholder string is treated as no description, so the
     * editor opens with "" instead of the placeholder. `modifyType` 1 selects the description
     * editor.
     */
    public void modifyDescription(String desc) {
        LogUtils.logInfo("获取群描述信息："+desc);
        if (TextUtils.isEmpty(desc) || TextUtils.equals(lander.getContext().getString(StringRes2.group_detail_not_added), desc)) {
            desc = "";
        }
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/modify/group/info");
        routeBuilder.putValue("modifyType", 1);
        routeBuilder.putString("oldText", desc);
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    /**
     * The same editor route as `modifyDescription`, with `modifyType` 0 and the given name passed
     * through unchanged.
     */
    public void modifyGroupName(String name) {
        RouteBuilder routeBuilder = RouteBuilder.of("/channel/modify/group/info");
        routeBuilder.putValue("modifyType", 0);
        routeBuilder.putString("oldText", name);
        routeBuilder.putString("groupId", getGroupId());
        routeBuilder.navigate();
    }

    /**
     * Removes the given accounts on the server. On success each id is applied to local storage,
     * and the cached member count drops by the list size before saving. Example: 10 members minus
     * 2 ids gives 8. The member delete event is posted before the group update event.
     */
    public Observable<BaseNewSO> removeMembers(final List<String> accountIds) {
        return Observable.just(accountIds).map(new Function<List<String>, BaseNewSO>() {
            @Override
            public BaseNewSO apply(List<String> accountIds) throws Exception {
                return repository.removeMembers(getGroupId(), accountIds);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<BaseNewSO>() {
            @Override
            public void accept(BaseNewSO baseNewSO) throws Exception {
                if (!baseNewSO.isOk()) {
                    throw new APIServerException(baseNewSO);
                }
                // Iterates over the list captured by the method, which is the same list emitted
                // into `map`.
                for (int i = 0; i < accountIds.size(); i++) {
                    String id = accountIds.get(i);
                    repository.updateLocalGroup(getGroupId(), id);
                }
                group.memberCount -= accountIds.size();
                saveGroup(group);
                ChannelMemberDeleteEvent event = new ChannelMemberDeleteEvent(getGroupId(), accountIds);
                lander.getBus().post(event);

                // 更新群详情
                GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(group);
                lander.getBus().post(groupUpdateEvent);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Must run before any other method that touches `repository`, `lander` or `noticeService`. The
     * notice service is obtained through the router, keyed by the lander's id.
     */
    public void initialize(Context context, LanderContainer lander) {
        context.getApplicationContext();
        this.lander = lander;
        repository = GroupRepository.getInstance(lander);
        noticeService = QtRouter.getInstance().navigation(lander.getId(), GroupNoticeService.class);
    }

    /**
     * `loadGroupDetail` and `isMemberLimitReached` read this field directly, so it must be set
     * before they run.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        LogUtils.logInfo("群id：" + groupId);
    }

    /**
     * Mirrors `archiveGroup`: it calls `setGroupOption`, clears the archived flag on the stored
     * group, saves it and posts an update with `pending` false, again only if the repository has
     * the group.
     */
    public Observable<BaseNewSO> unarchiveGroup() {
        return Observable.just(getGroupId()).map(new Function<String, BaseNewSO>() {
            @Override
            public BaseNewSO apply(String groupId) throws Exception {
                return repository.setGroupOption(groupId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<BaseNewSO>() {
            @Override
            public void accept(BaseNewSO baseNewSO) throws Exception {
                if (!baseNewSO.isOk()) {
                    throw new APIServerException(baseNewSO);
                }
                GroupDTO group = repository.getGroup(getGroupId());
                if (group != null) {
                    group.isArchived = false;
                    repository.saveGroup(group);
                    // 发布群需要更新的事件
                    GroupUpdateEvent event = new GroupUpdateEvent(group);
                    event.pending = false;
                    lander.getBus().post(event);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Once a non-null group is set, `getGroupId` returns its id and ignores the `setGroupId`
     * value.
     */
    public void setGroup(GroupDTO group) {
        this.group = group;
    }

    /**
     * Starts the manager screen directly with an explicit intent carrying the group id and
     * `group_type`; `getGroupType` requires a loaded group.
     */
    public void openGroupManager(Activity activity) {
        Intent intent = new Intent(activity, GroupManagerActivity.class);
        intent.putExtra("groupId", getGroupId());
        intent.putExtra("group_type", getGroupType());
        activity.startActivity(intent);
    }

    /**
     * Synchronized so that two loads cannot interleave their clear and add steps on the shared
     * list. `memberData` must be non-null, because `addAll` throws on null. The callback always
     * receives a new plain Object after the copy.
     */
    public synchronized void loadMembers(final List<GroupMemberDTO> memberData, final SimpleCallback simpleCallback) {
        if (members == null) {
            members = new ArrayList<>();
        }
        members.clear();
        members.addAll(memberData);
        simpleCallback.onSuccess(new Object());
    }

    // 获取群详情
    public Observable<GroupDetailSO> loadGroupDetail(GroupUpdateCallback callback) {
        // The id is captured when this method is called, so `setGroupId` must already have run.
        return Observable.just(groupId).map(new Function<String, GroupDTO>() {
            @Override
            public GroupDTO apply(String groupId) throws Exception {
                GroupDTO groupDTO = repository.getGroup(groupId);
                if (groupDTO != null) {
                    group = groupDTO;
                    if (callback != null) {
                        callback.onGroupUpdated(groupDTO);
                    }
                    GroupSettingDTO groupSettingDTO = repository.getGroupSetting(groupDTO.id);
                    if (groupSettingDTO != null) {
                        if (callback != null) {
                            callback.onGroupSettingUpdated(groupSettingDTO);
                        }
                    }
                    // Reads the `groupId` field explicitly, not the lambda parameter of the same
                    // name; both hold the captured id here.
                    GroupNoticeDTO groupNoticeDTO = noticeService.getFirst(GroupViewModel.this.groupId);
                    if (callback != null) {
                        notice = groupNoticeDTO;
                        callback.onGroupNoticeUpdated(groupNoticeDTO);
                    }
                    return groupDTO;
                }
                // This empty group only keeps the chain emitting; the next stage ignores its input
                // and queries the server anyway.
                return new GroupDTO();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).map(new Function<GroupDTO, GroupDetailSO>() {
            @Override
            public GroupDetailSO apply(GroupDTO groupDTO) throws Exception {
                // Queries by the `groupId` field and uses only the first entry of the result list.
                GroupDetailSO groupDetailSO = repository.queryGroupDetails(Arrays.asList(groupId));
                if (!groupDetailSO.isOk()) {
                    throw new APIServerException(groupDetailSO);
                }
                GroupDetailSO.DataBean data = groupDetailSO.getData();
                if (data == null || data.getResultList() == null || data.getResultList().size() <= 0) {
                    throw new APIServerException("The group details result is null");
                }
                GroupDetailData detailData = data.getResultList().get(0);

                applyGroupDetail(detailData);
                return groupDetailSO;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts the server detail into a `GroupDTO` that replaces `group`, then builds a setting
     * for the same id. Example: a `selfSpeakType` of 0 maps to false, and any other value maps to
     * true. The group and its setting are both saved.
     */
    private void applyGroupDetail(GroupDetailData detailData) {
        GroupDTO dto = BeanConvertUtil.convertFromGroupDetail(lander, detailData);
        group = dto;
        GroupSettingDTO settingDTO = new GroupSettingDTO(detailData.getId());
        settingDTO.setNotifyType(detailData.getNotification());
        settingDTO.setSelfSpeakType(detailData.getSelfSpeakType() != 0);
        settingDTO.setSpeakType(detailData.getBbsMessageType());
        repository.saveGroup(dto);
        repository.saveGroupSetting(settingDTO);
    }

    /**
     * Delegates to the repository's member stream for the current group id. It fetches the
     * instance through `getInstance` instead of reusing the field.
     */
    public Observable<List<GroupMemberDTO>> fetchMembers(GroupMemberListener listener) {
        return GroupRepository.getInstance(lander).observeGroupMembers(getGroupId(), listener);
    }

    /**
     * Invites the selected accounts, passing the `enabled` flag. On success each returned member
     * is saved under the `groupId` field with the server's join time. The count grows by the
     * number returned, while the add event lists every selected id. Example: 3 selected and 2
     * returned gives +2 to the count and 3 ids in the event.
     */
    public Observable<InviteMemberSO> inviteMembers(List<String> selectedIds) {
        return Observable.just(selectedIds).map(new Function<List<String>, InviteMemberSO>() {
            @Override
            public InviteMemberSO apply(List<String> accounts) throws Exception {
                return repository.inviteMembers(getGroupId(), accounts, isEnabled());
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<InviteMemberSO>() {
            @Override
            public void accept(InviteMemberSO inviteMemberSO) throws Exception {
                if (!inviteMemberSO.isOk()) {
                    LogUtils.logDebug("邀请人入群,发生错误：" + inviteMemberSO.message);
                    throw new APIServerException(inviteMemberSO);
                }
                // `getData()` is dereferenced without a null check once the response is ok.
                List<GroupMemberData> resultList = inviteMemberSO.getData().getResultList();
                if (resultList != null && resultList.size() > 0) {
                    LogUtils.logDebug("邀请人入群，已在群中人数：" + group.memberCount + "，新加入人数为：" + inviteMemberSO.getData().getResultList().size());
                    LogUtils.logDebug("邀请人入群，成功操作：" + inviteMemberSO.getData().getResultList().toString());
                    for (int i = 0; i < resultList.size(); i++) {
                        GroupMemberData data = resultList.get(i);
                        GroupMemberDTO person = new GroupMemberDTO();
                        person.setGroupId(groupId);
                        person.setAccountId(data.getAccountId());
                        person.setJoinTime(data.getJoinTime());
                        repository.saveMember(person);
                    }
                    group.memberCount += resultList.size();
                    repository.saveGroup(group);
                    LogUtils.logDebug("邀请人入群，加入人后人数为：" + group.memberCount);
                    // 事件发出
                    ChannelMemberAddEvent event = new ChannelMemberAddEvent(getGroupId(), selectedIds);
                    lander.getBus().post(event);

                    // 更新群详情
                    GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(group);
                    lander.getBus().post(groupUpdateEvent);
                } else {
                    // A null or empty result list is reported as an error whose message says the
                    // request awaits administrator review, so the count and local members stay
                    // unchanged.
                    throw new APIServerException(new BaseNewSO(12345, "等待管理员审核"));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows the given description text in its own screen through the `content` extra.
     */
    public void openDescription(Activity activity, String description) {
        Intent intent = new Intent(activity, ViewDescriptionActivity.class);
        intent.putExtra("content", description);
        activity.startActivity(intent);
    }

    /**
     * Opens the group chat through the router using the activity as context. The slide-left
     * animations are applied right after navigation, as Android requires for
     * `overridePendingTransition` to affect that transition.
     */
    public void openChat(Activity activity) {
        RouteBuilder builder = RouteBuilder
                .of(activity, "/message/chat/channel");
        builder.putString("id", getGroupId());
        builder.navigate();
        activity.overridePendingTransition(AnimRes.push_left_in, AnimRes.push_left_out);
    }
}
