/*
 * Router-registered GroupService implementation that forwards each call to one of two per-lander
 * helpers: the GroupManager kept in the field groupRepository, and the GroupRepository kept in
 * groupApi. init(String) must run before any other method, because it resolves the lander through
 * LanderService and obtains both helpers. Until then both fields are null, and each delegating
 * call throws NullPointerException. init(Context) does nothing. Except for getMyGroups, which
 * converts the joined-group list through JsonUtils, results and IOExceptions from the helpers pass
 * through unchanged.
 */
package im.valmeno.manager.channel.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupApplyPageDTO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.sdk.lander.LanderService;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@Route(path = "/group/service")
public class GroupServiceImpl implements GroupService {
    /**
     * GroupRepository helper used for apply pages, apply handling, batch detail loading and member
     * loading.
     */
    GroupRepository groupApi;

    LanderContainer lander;

    /**
     * Holds the GroupManager instance, not a GroupRepository; most calls go through it.
     */
    GroupManager groupRepository;

    @Override
    public void init(Context context) {

    }

    @Override
    public void init(String landerId) {
        // Both helpers come from this lander, so calling init again with another id rebinds every
        // later call to that lander.
        lander = QtRouter.getInstance().navigation(LanderService.class).getLander(landerId);
        groupRepository = GroupManager.getInstance(lander);
        groupApi = GroupRepository.getInstance(lander);
    }

    @Override
    public boolean getDiscoverGroupSyncStatus() {
        // The discover-group sync status is stored as the manager's red-dot-consumed flag, read
        // and written by this method and the next one.
        return groupRepository.isRedDotConsumed();
    }

    @Override
    public void updateDiscoverGroupSyncStatus(boolean status) {
        groupRepository.setRedDotConsumed(status);
    }

    @Override
    public boolean syncDiscoverGroupFirstPage(boolean force) {
        // force is passed through unchanged; the manager decides whether a sync actually runs.
        return groupRepository.checkDiscoverGroupSync(force);
    }

    @Override
    public boolean syncMyGroups() {
        return groupRepository.syncGroups();
    }

    @Override
    public BaseNewSO getDepartMentGroups(String enterPriseId) throws IOException {
        return groupRepository.getDepartmentGroupAdmin(enterPriseId);
    }

    @Override
    public GroupApplyPageDTO getGroupApplyPage(int pageNo) throws Exception {
        return groupApi.getApplyPage(pageNo);
    }

    @Override
    public BaseNewSO applyOperationGroup(String applyId, int accept) throws Exception {
        // accept is passed through as an int flag; its meaning is set by handleGroupApply.
        return groupApi.handleGroupApply(applyId, accept);
    }

    @Override
    public GroupDTO getGroupDetailInfo(String groupId) throws IOException {
        return groupRepository.fetchGroupDetail(groupId);
    }

    @Override
    public BaseNewSO joinGroup(String groupId) throws IOException {
        // Joining is delegated to reportChannel with the group id.
        return groupRepository.reportChannel(groupId);
    }

    @Override
    public void saveGroup(GroupDTO groupDO) {
        groupRepository.saveGroup(groupDO);
    }

    @Override
    public List<GroupDTO> getEnterpriseGroups(String enterPriseId, boolean includeArchived) {
        return groupRepository.getEnterpriseGroups(enterPriseId, includeArchived);
    }

    @Override
    public List<GroupDTO> searchOwnGroup(String keyWord) {
        return groupRepository.searchGroups(keyWord);
    }

    @Override
    public List<GroupDTO> searchOwnGroup(String keyWord, boolean isArchived) {
        // Unlike the one-argument overload, which uses searchGroups, this overload searches local
        // groups filtered by archive state.
        return groupRepository.searchLocalGroups(keyWord, isArchived);
    }

    @Override
    public GroupDTO getGroupFromId(String groupId) {
        return groupRepository.getGroup(groupId);
    }

    @Override
    public List<GroupDTO> getMyGroups() {
        // The joined groups are converted element by element into GroupDTO through JsonUtils, the
        // only result this class reshapes.
        return JsonUtils.convertList(groupRepository.getJoinedGroups(), GroupDTO.class);
    }

    @Override
    public GroupSettingDTO getGroupSetting(String groupId) {
        return groupRepository.getGroupSetting(groupId);
    }

    @Override
    public Map<String, GroupDTO> getGroupsDetail(List<String> groupIds) throws IOException {
        // Returns a map keyed by group id as produced by loadGroupDetailsToCache.
        return groupApi.loadGroupDetailsToCache(groupIds);
    }

    @Override
    public List<GroupMemberDTO> getGroupMembersSync(String groupId, boolean hasBlackName) {
        return groupApi.loadMembers(groupId, hasBlackName);
    }

    @Override
    public void exitGroup(String groupId) {
        // Leaving a group is delegated to removeGroupRecord; no other helper call is made here.
        groupRepository.removeGroupRecord(groupId);
    }

    @Override
    public void deleteGroupMember(String groupId, String memberId) {
        groupRepository.deleteGroupMember(groupId, memberId);
    }

    @Override
    public void deleteAllMemberFromGroupId(String groupId) {
        groupRepository.deleteGroupMembers(groupId);
    }

    @Override
    public void deleteGroupFromGroupId(String groupId) {
        groupRepository.deleteGroup(groupId);
    }

    @Override
    public void deleteGroupSettinFromGroupId(String groupId) {
        groupRepository.deleteGroupSetting(groupId);
    }
}
