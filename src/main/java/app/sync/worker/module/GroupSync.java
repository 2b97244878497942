/*
 * Applies group member changes to locally stored groups and collects the ids of groups whose
 * details must come from the server. Adding or removing members updates a stored group's member
 * count, saves it and posts an update event. When the group is not stored locally, or when a
 * record only marks a group, its gid goes into a set. syncGroups later fetches details for that
 * set in batches of twenty and posts a channel-sync-over event.
 */
package app.sync.worker.module;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.event.ChannelSyncOverEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.datasync.model.DataSynSO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群原语同步
 */
public class GroupSync {
    private final GroupService groupService;
    /**
     * A set, so a gid seen in several records is fetched only once.
     */
    private Set<String> pendingGroupIds = new HashSet<>();
    private LanderContainer context;

    public GroupSync(LanderContainer context) {
        this.context = context;
        groupService = QtRouter.getInstance().navigation(context.getId(),GroupService.class);
    }

    //原语type：gm_a

    public void addMembers(DataSynSO dataSynSO) {
        List<String> accounts = dataSynSO.getAid();

        GroupDTO group = groupService.getGroupFromId(dataSynSO.getGid());
        if (group!=null){
            // Adds one per aid, so a group of 10 with a record carrying 3 aids is saved with 13.
            group.memberCount = group.memberCount + accounts.size();
            groupService.saveGroup(group);

            GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(group);
            context.getBus().post(groupUpdateEvent);
        }else {  //本地没有，记下群id，稍后从服务器获取
            markPending(dataSynSO);
        }
    }

    //原语type：gm_d

    public void removeMembers(DataSynSO dataSynSO) {
        List<String> accounts = dataSynSO.getAid();


        // Matches against the list's text form, such as "[u1, u2]"; if the container id appears
        // anywhere in it, the user leaves the group and no members are deleted.
        if(accounts.toString().contains(context.getId()) ){//如果删除用户中有自己，则脱群
            groupService.exitGroup(dataSynSO.getGid());
        }else {//删除用户中不包含有自己，更新
            GroupDTO group = groupService.getGroupFromId(dataSynSO.getGid());
            if (group!=null){
                for (int i = 0; i < accounts.size(); i++) {
                    groupService.deleteGroupMember(dataSynSO.getGid(), accounts.get(i));//删除人员
                }
                // The count drops by the number of aids, so 13 members and 2 aids gives 11.
                group.memberCount = group.memberCount - accounts.size();
                groupService.saveGroup(group);

                GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(group);
                context.getBus().post(groupUpdateEvent);
            }else{
                markPending(dataSynSO);
            }
        }
    }

    public void markPending(DataSynSO dataSynSO) {
        String gid = dataSynSO.getGid();
        if (!TextUtils.isEmpty(gid)) {
            pendingGroupIds.add(gid);
        }
    }

    public void queueGroup(DataSynSO dataSynSO) {
        markPending(dataSynSO);
    }

    public boolean syncGroups() throws DbException {
        // With nothing pending it returns true with no fetch and no event.
        int expected = pendingGroupIds.size();
        if (expected==0) return true;

        int synced = fetchGroupDetailsBatched(new ArrayList<>(pendingGroupIds));
        // 群数据同步完了之后要触发刷新
        ChannelSyncOverEvent syncOverEvent = new ChannelSyncOverEvent();
        context.getBus().post(syncOverEvent);
        // Success means every requested gid came back: for example, 25 pending ids whose batches
        // return 24 entries in total give false. The event is posted either way.
        if (expected!=synced) return false;
        return true;
    }

    private int fetchGroupDetails(List<String> gids){
        Map<String, GroupDTO> stringGroupDTOMap = null;
        int count = 0;
        try {
            LogUtils.logDebug("原语同步，获取群详情,群数量："+gids.size()+",群id集："+gids.toString());
            // An IOException is printed and the batch counts as zero synced.
            stringGroupDTOMap = groupService.getGroupsDetail(gids);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (stringGroupDTOMap!=null){
            count = stringGroupDTOMap.size();
        }
        return count;
    }

    private int fetchGroupDetailsBatched(List<String> gids){
        int synced = 0;
        int total = gids.size();
        int all = 20;
        if (total <= all){
            synced = fetchGroupDetails(gids);
        }else {
            // Example: 45 ids give div 2 and mod 5, so the batches are [0,20), [20,40) and
            // [40,45).
            int div = total / all;
            int mod = total % all;
            for (int i = 0; i < div; i++) {
                synced += fetchGroupDetails(gids.subList(i * all,(i+1) * all));
            }
            if (mod > 0){
                synced += fetchGroupDetails(gids.subList(div * all, total));
            }
        }

        return synced;
    }
}
