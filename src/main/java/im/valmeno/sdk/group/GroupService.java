package im.valmeno.sdk.group;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.sdk.group.model.GroupApplyPageDTO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@Keep
public interface GroupService extends IQtProvider {
    /**
     * Returns the generic BaseNewSO rather than a group type, so callers read the result
     * themselves.
     */
    BaseNewSO getDepartMentGroups(String departId) throws IOException;

    /**
     * Declares no exception, unlike getGroupDetailInfo, which declares IOException.
     */
    GroupDTO getGroupFromId(String groupId);

    /**
     * 根据组id获取组详细信息
     *
     * @param groupId 组id
     * @return 组详细信息
     */
    GroupDTO getGroupDetailInfo(String groupId) throws IOException;

    /**
     * 获取组成员
     *
     * @param groupId 组id
     * @param refresh 是否刷新
     * @return 组成员列表
     */
    List<GroupMemberDTO> getGroupMembersSync(String groupId, boolean refresh);

    /**
     * Returns groups without a refresh flag or exception, unlike getGroupMembersSync.
     */
    List<GroupDTO> getMyGroups();

    /**
     * Reports success as a boolean instead of throwing.
     */
    boolean syncMyGroups();

    /**
     * removeAll is passed straight through, and the result is a boolean success flag.
     */
    boolean syncDiscoverGroupFirstPage(boolean removeAll);

    /**
     * Read side of updateDiscoverGroupSyncStatus below.
     */
    boolean getDiscoverGroupSyncStatus();

    /**
     * Write side of getDiscoverGroupSyncStatus above.
     */
    void updateDiscoverGroupSyncStatus(boolean syncStatus);

    /**
     * 搜索自己的群
     *
     * @param keyword 关键字
     * @return 群列表
     */
    List<GroupDTO> searchOwnGroup(String keyword);

    /**
     * 搜索自己的群
     *
     * @param keyword   关键字
     * @param isSub     是否包含子部门
     * @return 群列表
     */
    List<GroupDTO> searchOwnGroup(String keyword, boolean isSub);

    /**
     * 获取企业组织下的群
     *
     * @param enterpriseOrgId 企业组织id
     * @param isSub           是否包含子部门
     * @return 群列表
     */
    List<GroupDTO> getEnterpriseGroups(String enterpriseOrgId, boolean isSub);

    /**
     * 根据组id集合获取组对象
     *
     * @param groupIds 组id集合
     * @return 组id与组对象的映射
     */
    Map<String, GroupDTO> getGroupsDetail(List<String> groupIds) throws IOException;

    /**
     * Server call (IOException) that returns the generic BaseNewSO.
     */
    BaseNewSO joinGroup(String groupId) throws IOException;

    /**
     * Declares no checked exception, so a failed save is not reported to the caller.
     */
    void saveGroup(GroupDTO group);

    /**
     * Removes the group record only. Members and settings have their own delete methods below.
     */
    void deleteGroupFromGroupId(String groupId);

    /**
     * Removes one member of one group. deleteAllMemberFromGroupId clears them all.
     */
    void deleteGroupMember(String groupId, String accountId);

    /**
     * Declares no exception and returns nothing.
     */
    void exitGroup(String groupId);

    /**
     * Clears every member of the group, unlike deleteGroupMember.
     */
    void deleteAllMemberFromGroupId(String groupId);

    /**
     * Reads settings by group id and declares no exception.
     */
    GroupSettingDTO getGroupSetting(String groupId);

    /**
     * Settings are removed separately from deleteGroupFromGroupId.
     */
    void deleteGroupSettinFromGroupId(String groupId);

    /**
     * page selects which page of applications to fetch. It declares plain Exception, not
     * IOException.
     */
    GroupApplyPageDTO getGroupApplyPage(int page) throws Exception;

    /**
     * 组申请操作
     *
     * @param id        申请id
     * @param operation 操作类型
     * @return {@link BaseNewSO}
     * @throws Exception Exception
     */
    BaseNewSO applyOperationGroup(String id, int operation) throws Exception;
}
