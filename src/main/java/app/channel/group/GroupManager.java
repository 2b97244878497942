/*
 * Keeps a local copy of the user's groups, group settings, members, apps and notice drafts in step
 * with the server, and answers queries against it. Server sync pages through the archived and
 * unarchived group lists. It stores each list's next sync time in contact metadata and writes
 * every page to the account database on a background thread. Reads build Condition-based selects
 * or raw SQL against group_table, then turn rows into DTOs through JsonUtils. Some write paths
 * then post GroupUpdateEvent, GroupSettingUpdateEvent or DeleteChannelMessageTableEvent on the
 * host bus. Instances are obtained per host through getInstance, which registers one on first use.
 */
package app.channel.group;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.api.ChannelUrls;
import app.db.DbManager;
import app.db.util.DbKeyValue;
import app.db.query.DbSelector;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.message.DeleteChannelMessageTableEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.channel.model.BeanConvertUtil;
import im.valmeno.manager.channel.model.db.DiscoverGroupDO;
import im.valmeno.manager.channel.model.db.GroupAppDO;
import im.valmeno.manager.channel.model.db.GroupDO;
import im.valmeno.manager.channel.model.db.GroupMemberDO;
import im.valmeno.manager.channel.model.db.GroupNoticeDraftDO;
import im.valmeno.manager.channel.model.db.GroupSettingDO;
import im.valmeno.manager.channel.model.service.ArchivingGroupSO;
import im.valmeno.manager.channel.model.service.DepartmentGroupAdminSO;
import im.valmeno.manager.channel.model.service.GroupDetailData;
import im.valmeno.manager.channel.model.service.GroupDetailSO;
import im.valmeno.manager.channel.model.service.UnarchivedGroupSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupManager {

    /**
     * Per-account container that supplies the HTTP client, the account database, the current
     * user's id, the event bus and the shared preferences used by every method here.
     */
    private LanderContainer host;
    private HttpClient httpClient;
    private DbManager dbManager;
    private ContactService contactService;

    private GroupManager(LanderContainer host) {
        this.host = host;
        this.httpClient = host.getHttpManager();
        this.dbManager = host.getAccountStore();
        // The contact service is resolved by the host's id; it is the store for the
        // groupArchivedTime and groupUnArchivedTime sync markers read and written by the two sync
        // loops.
        this.contactService = QtRouter.getInstance().navigation(host.getId(), ContactService.class);
    }

    // Pages through the archived groups changed since the stored sync time and saves each page in the background.
    private void syncArchivedGroups() throws IOException {
        // With no stored marker the first run sends syncTime "0".
        String time = contactService.metaDataGet("groupArchivedTime", "0");
        int page = 1;
        String lastTime = time;
        while (true) {
            RequestParams requestParams = new RequestParams();
            requestParams.addQueryParam("page", String.valueOf(page));
            requestParams.addQueryParam("size", String.valueOf(50));
            // Every page sends the same starting syncTime and only the page number advances; the
            // server's newer sync time is carried in lastTime and written to metadata only when
            // the loop stops.
            requestParams.addQueryParam("syncTime", time);
            ArchivingGroupSO archivingGroupSO = (ArchivingGroupSO) httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().archivedListUrl, requestParams, ArchivingGroupSO.class).parseResponse();
            if (archivingGroupSO.code == 0) {
                ArchivingGroupSO.ArchivingGroupData archivingGroupData = archivingGroupSO.getData();
                lastTime = archivingGroupData.getSyncTime();
                // A page with no results ends paging, and that page's syncTime becomes the stored
                // marker. For example, starting from "0", pages 1 and 2 return 50 groups each and
                // page 3 returns none, so page 3's syncTime is saved for the next run.
                if (archivingGroupData == null || archivingGroupData.getResultList() == null || archivingGroupData.getResultList().size() == 0) {
                    contactService.metaDataPut("groupArchivedTime", archivingGroupData.getSyncTime());
                    break;
                }

                // Saving runs on a background thread and the loop does not wait for it, so later
                // requests and the final marker write can happen before earlier pages are stored.
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        saveArchivedGroups(archivingGroupData.getResultList());
                    }
                });

                page++;
            } else {
                // On a non-zero response code the sync time from the last successful page (or the
                // starting value) is kept, so the next run resumes there. An IOException from
                // sendSync instead leaves the method before any marker is written.
                if (!TextUtils.isEmpty(lastTime)) {
                    contactService.metaDataPut("groupArchivedTime", lastTime);
                }
                break;
            }
        }
    }

    // Pages through the unarchived groups changed since the stored sync time and saves each page in the background.
    private void syncUnarchivedGroups() throws IOException {
        // Separate marker from the archived sync, so each list advances on its own.
        String time = contactService.metaDataGet("groupUnArchivedTime", "0");
        int page = 1;
        String lastTime = time;
        while (true) {
            RequestParams requestParams = new RequestParams();
            requestParams.addQueryParam("page", String.valueOf(page));
            requestParams.addQueryParam("size", String.valueOf(50));
            requestParams.addQueryParam("syncTime", time);
            UnarchivedGroupSO unarchivedGroupSO = (UnarchivedGroupSO) httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().unarchivedListUrl, requestParams, UnarchivedGroupSO.class).parseResponse();
            if (unarchivedGroupSO.code == 0) {
                UnarchivedGroupSO.UnarchivedGroupData unarchivedGroupData = unarchivedGroupSO.getData();
                lastTime = unarchivedGroupData.getSyncTime();

                if (unarchivedGroupData == null || unarchivedGroupData.getResultList() == null || unarchivedGroupData.getResultList().size() == 0) {
                    // As in the archived loop, the empty page's syncTime becomes the next starting
                    // point.
                    contactService.metaDataPut("groupUnArchivedTime", unarchivedGroupData.getSyncTime());
                    break;
                }

                // Pages are saved off the calling thread, in the order they are posted to
                // ThreadUtils.
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        saveUnarchivedGroups(unarchivedGroupData.getResultList());
                    }
                });

                page++;
            } else {
                // Keeps the last good sync time when the server answers with an error code.
                if (!TextUtils.isEmpty(lastTime)) {
                    contactService.metaDataPut("groupUnArchivedTime", lastTime);
                }
                break;
            }
        }
    }

    /**
     * Joined, unarchived groups ordered by sort_key. On a DbException the trace is printed and
     * groups stays null when it reaches convertList.
     */
    public List<GroupDTO> getJoinedGroups() {
        List<GroupDO> groups = null;
        try {
            DbSelector selector = dbManager.select(GroupDO.class);
            Condition whereCondition = Condition.where("group_isjoin", "=", true);
            whereCondition.and("group_isarchived", "=", false);
            selector.where(whereCondition);
            selector.orderBy("sort_key", false);
            groups = selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertList(groups, GroupDTO.class);
    }

    /**
     * Joined, unarchived groups whose admin is someone else, or whose admin id is empty or null.
     */
    public List<GroupDTO> getGroupsManagedByOthers() {
        List<GroupDO> groups = null;
        try {
            DbSelector selector = dbManager.select(GroupDO.class);
            Condition whereCondition = Condition.where("group_isjoin", "=", true);
            whereCondition.and("group_isarchived", "=", false);
            // The three admin tests are built as one sub-condition and then ANDed in, so the ORs
            // stay inside the joined and unarchived filter instead of widening it.
            Condition subCondition = Condition.where("group_adminId", "!=", host.getId());
            subCondition.or("group_adminId", "=", "");
            subCondition.or("group_adminId", "=", null);
            whereCondition.and(subCondition);
            selector.where(whereCondition);
            selector.orderBy("sort_key", false);
            groups = selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertList(groups, GroupDTO.class);
    }

    /**
     * Joined, unarchived groups whose admin id equals the current user's id from the host.
     */
    public List<GroupDTO> getSelfAdminGroups() {
        List<GroupDO> groups = null;
        try {
            DbSelector selector = dbManager.select(GroupDO.class);
            Condition whereCondition = Condition.where("group_isjoin", "=", true);
            whereCondition.and("group_isarchived", "=", false);
            whereCondition.and("group_adminId", "=", host.getId());
            selector.where(whereCondition);
            selector.orderBy("sort_key", false);
            groups = selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertList(groups, GroupDTO.class);
    }

    /**
     * Runs the archived sync and then the unarchived sync. An IOException in the first is printed
     * and does not stop the second.
     */
    public boolean syncGroups() {
        boolean syncArchivedGroupsSuccess = false;
        try {
            syncArchivedGroups();
            syncArchivedGroupsSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        boolean syncUnArchivedGroupsSuccess = false;
        try {
            syncUnarchivedGroups();
            syncUnArchivedGroupsSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // True only when both loops finished without an IOException; a loop that stopped on a
        // server error code still counts as finished.
        return syncArchivedGroupsSuccess && syncUnArchivedGroupsSuccess;
    }

    /**
     * Apps of one group ordered by join_time. The result is always a non-null mutable list, empty
     * when nothing is stored or the query fails.
     */
    public List<GroupAppDO> getGroupApps(String groupId) {
        List<GroupAppDO> result = new ArrayList<>();
        List<GroupAppDO> groupApps = null;
        try {
            DbSelector selector = dbManager.select(GroupAppDO.class);
            selector.where("group_id", "=", groupId);
            selector.orderBy("join_time", false);
            groupApps = selector.findAll();
            if (groupApps != null) {
                result.addAll(groupApps);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Asks the server for one channel's detail, stores the group and its settings, then notifies
     * listeners.
     */
    public GroupDTO fetchGroupDetail(String channelId) throws IOException {
        List<String> list = new ArrayList<>();
        list.add(channelId);
        RequestParams params = new RequestParams();
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list and
        // only the first result is used.
        params.addQueries("channelIds", list);
        GroupDetailSO so = (GroupDetailSO) httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().infoListUrl, params, GroupDetailSO.class).parseResponse();
        if (so.isOk()) {
            GroupDetailSO.DataBean data = so.getData();
            if (data != null && data.getResultList() != null && data.getResultList().size() > 0) {
                GroupDetailData groupDetailData = (GroupDetailData) data.getResultList().get(0);
                GroupDTO groupDTO = BeanConvertUtil.convertFromGroupDetail(host, groupDetailData);
                GroupSettingDO gsdo = new GroupSettingDO(groupDetailData.getId());
                gsdo.setNotifyType(groupDetailData.getNotification());
                // Any non-zero selfSpeakType from the server is stored as true, zero as false.
                gsdo.setSelfSpeakType(groupDetailData.getSelfSpeakType() != 0);
                gsdo.setSpeakType(groupDetailData.getBbsMessageType());
                // Both rows are written before the events are posted, so listeners that re-read
                // the database see the new values.
                dbManager.saveOrUpdate(JsonUtils.convertObject(groupDTO, GroupDO.class));
                dbManager.saveOrUpdate(gsdo);
                host.getBus().post(new GroupUpdateEvent(groupDTO));
                host.getBus().post(new GroupSettingUpdateEvent(JsonUtils.convertObject(gsdo, GroupSettingDTO.class)));

                return groupDTO;
            } else {
                // A successful response with no result list, or an empty one, is reported with the
                // server's code.
                throw new APIServerException(so.code, "数据为空");
            }
        } else {
            // A non-ok response is turned into an exception built from the whole response object.
            throw new APIServerException(so);
        }
    }

    /**
     * Single group row by primary id. A missing row or a DbException leaves groupDO null before
     * conversion; the error is also logged at info level.
     */
    public GroupDTO getGroup(String id) {
        GroupDO groupDO = null;
        try {
            DbSelector selector = dbManager.select(GroupDO.class);
            selector.where(Condition.where("id", "=", id));
            groupDO = (GroupDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logInfo("查询群信息错误：" + e.getMessage());
        }
        return JsonUtils.convertObject(groupDO, GroupDTO.class);
    }

    /**
     * Settings row keyed by the same id as the group.
     */
    public GroupSettingDTO getGroupSetting(String id) {
        GroupSettingDO groupSettingDO = null;
        try {
            DbSelector selector = dbManager.select(GroupSettingDO.class);
            selector.where(Condition.where("id", "=", id));
            groupSettingDO = (GroupSettingDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertObject(groupSettingDO, GroupSettingDTO.class);
    }

    /**
     * Posts channelId as a form field to memberJoinUrl and returns the parsed response without
     * checking its code, so callers must inspect it.
     */
    public BaseNewSO reportChannel(String channelId) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormField("channelId", channelId);
        return (BaseNewSO) httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().memberJoinUrl, requestParams, BaseNewSO.class).parseResponse();
    }

    public void deleteDiscoverGroup(String id) {
        try {
            dbManager.delete(DiscoverGroupDO.class, Condition.where("id", "=", id));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joined, unarchived groups whose name contains the pattern, or whose pinyin_search contains
     * it and also holds a comma followed by its first character. Results come oldest first by
     * create time.
     */
    public List<GroupDTO> searchGroups(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            // An empty or null pattern returns an immutable empty list before substring(0, 1) is
            // reached. Every later path returns a mutable ArrayList.
            return Collections.emptyList();
        }
        List<GroupDO> groups = null;
        // Quotes are doubled so the keyword stays inside the SQL string literals
        String escapedPattern = pattern.replace("'", "''");
        // With pattern "zs" the filter reads name LIKE '%zs%' or (pinyin_search LIKE '%zs%' and
        // pinyin_search LIKE '%,z%'). Both pinyin tests declare '/' as the LIKE escape character.
        String sql = "select * from group_table where " + "group_table.group_isjoin = 1 and group_table.group_isarchived = 0 and" +
                " (" +
                "group_table.group_name LIKE " + "'%" + escapedPattern + "%'" + " or (group_table.pinyin_search LIKE " + "'%" + escapedPattern + "%'" + " ESCAPE '/' and group_table.pinyin_search LIKE " + "'%," + pattern.substring(0, 1).replace("'", "''") + "%'" + " ESCAPE '/'" + ")" + ")" + " order by group_table.group_create_time asc;";
        LogUtils.logDebug(sql);
        SqlStatement sqlQuery = new SqlStatement(sql);
        try {
            groups = dbManager.findAll(sqlQuery, GroupDO.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // No match and a failed query both give a new empty list.
        if (groups != null && !groups.isEmpty()) {
            return JsonUtils.convertList(groups, GroupDTO.class);
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * The constructor is private, so this is the only way to get an instance. The host throws
     * ClassNotFoundException when none is registered yet, and the new manager is then registered
     * and returned.
     */
    public static GroupManager getInstance(LanderContainer host) {
        try {
            return (GroupManager) host.getService(GroupManager.class);
        } catch (ClassNotFoundException e) {
            return host.register(new GroupManager(host));
        }
    }

    /**
     * Converts each unarchived entry through BeanConvertUtil and stores the whole page in one
     * saveOrUpdate call. A null or empty page writes nothing.
     */
    private void saveUnarchivedGroups(List<UnarchivedGroupSO.UnarchivedGroupData.UnarchivedGroupInfo> groups) {
        if (groups != null && groups.size() > 0) {
            int size = groups.size();
            List<GroupDO> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                UnarchivedGroupSO.UnarchivedGroupData.UnarchivedGroupInfo gi = groups.get(i);
                GroupDO groupDO = BeanConvertUtil.convertFromUnarchivedGroup(host, gi);
                list.add(groupDO);
            }

            try {
                dbManager.saveOrUpdate(list);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Archived counterpart of saveUnarchivedGroups, using convertFromArchivedGroup. A null or
     * empty page writes nothing.
     */
    private void saveArchivedGroups(List<ArchivingGroupSO.ArchivingGroupData.ArchivingGroupInfo> groups) {
        if (groups != null && groups.size() > 0) {
            int size = groups.size();
            List<GroupDO> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ArchivingGroupSO.ArchivingGroupData.ArchivingGroupInfo gi = groups.get(i);
                GroupDO groupDO = BeanConvertUtil.convertFromArchivedGroup(host, gi);
                list.add(groupDO);
            }
            try {
                dbManager.saveOrUpdate(list);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the group row, its member rows and its settings row, then asks for its message table
     * to be dropped. If any delete throws, the rest are skipped and no event is posted.
     */
    public void deleteGroup(String id) {
        try {
            dbManager.delete(GroupDO.class, Condition.where("id", "=", id));
            dbManager.delete(GroupMemberDO.class, Condition.where("group_id", "=", id));
            dbManager.delete(GroupSettingDO.class, Condition.where("id", "=", id));
            host.getBus().post(new DeleteChannelMessageTableEvent(id));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the group row; members, settings and messages stay in place.
     */
    public void removeGroupRecord(String id) {
        try {
            dbManager.delete(GroupDO.class, Condition.where("id", "=", id));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a background thread, so callers return at once and the deletions finish later.
     */
    public void onEnterpriseExit(final String enterpriseId) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    DbSelector selector = dbManager.select(GroupDO.class);
                    // Every stored group of that enterprise is matched, whether or not it is
                    // joined or archived.
                    selector.where(Condition.where("enterprise_id", "=", enterpriseId));
                    List<GroupDO> groupList = selector.findAll();
                    if (groupList != null && groupList.size() > 0) {
                        LogUtils.logInfo("收到退出企业的事件：查询到该企业的群数量为：" + groupList.size());
                        for (int i = 0; i < groupList.size(); i++) {
                        GroupDO gdo = groupList.get(i);
                        LogUtils.logDebug(String.format("收到退出企业的事件：群名称：%s", gdo.name));
                        dbManager.delete(GroupMemberDO.class, Condition.where("group_id", "=", gdo.id));
                        // The group row delete runs inside this log call's argument, so removing
                        // the log line would also stop the group row from being deleted.
                        LogUtils.logDebug("GroupUpdateEvent," + "发送群更新事件:" + dbManager.delete(GroupDO.class, Condition.where("id", "=", gdo.id)));
                        // The event is built from the row read before deletion and flagged changed
                        // and confirmed, so listeners still receive the group's last data. A
                        // DbException partway through stops the loop with the remaining groups
                        // untouched.
                        GroupUpdateEvent event = new GroupUpdateEvent(JsonUtils.convertObject(gdo, GroupDTO.class));
                        event.setChanged(true);
                        event.setConfirmed(true);
                        host.getBus().post(event);
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                    LogUtils.logDebug("收到退出企业的事件：查询到该企业的群数量为：" + e.getMessage());
                }
            }
        });
    }

    public void setRedDotConsumed(boolean consumed) {
        // commit() writes the flag synchronously before returning.
        host.getPreferences().edit().putBoolean("red_dot_mark_consume_status", consumed).commit();
    }

    /**
     * Joined, archived groups. No order is set here, so the row order is whatever the database
     * returns.
     */
    public List<GroupDTO> getArchivedGroups() {
        List<GroupDO> groups = null;
        try {
            DbSelector selector = dbManager.select(GroupDO.class);
            Condition whereCondition = Condition.where("group_isjoin", "=", true);
            whereCondition.and("group_isarchived", "=", true);
            selector.where(whereCondition);
            groups = (List<GroupDO>) selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertList(groups, GroupDTO.class);
    }

    public void deleteGroupSetting(String id) {
        try {
            dbManager.delete(GroupSettingDO.class, Condition.where("id", "=", id));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean isRedDotConsumed() {
        // Reads as false until setRedDotConsumed has stored a value.
        return host.getPreferences().getBoolean("red_dot_mark_consume_status", false);
    }

    public boolean checkDiscoverGroupSync(boolean isSet) {
        String now = String.valueOf(AppHelper.getCurrentTime());
        if (!isSet) {
            host.getPreferences().getString("discover_group_sync_time", now);
        }
        return true;
    }

    /**
     * Joined, unarchived groups of one enterprise ordered by sort_key.
     */
    public List<GroupDTO> getEnterpriseGroups(String enterpriseId, boolean isMain) {
        List<GroupDO> groups = null;
        try {
            Condition condition = Condition.where("enterprise_id", "=", enterpriseId);
            condition.and("group_isjoin", "=", true);
            condition.and("group_isarchived", "=", false);
            if (isMain) {
                // With isMain set, only group_type 0 or 1 is kept, ANDed as one sub-condition.
                Condition subCondition = Condition.where("group_type", "=", 1);
                subCondition.or("group_type", "=", 0);
                condition.and(subCondition);
            }

            DbSelector selector = dbManager.select(GroupDO.class);
            selector.where(condition);
            selector.orderBy("sort_key", false);
            groups = (List<GroupDO>) selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return JsonUtils.convertList(groups, GroupDTO.class);
    }

    /**
     * Returns the stored draft object itself, or null when there is none or the query fails.
     */
    public GroupNoticeDraftDO getGroupNoticeDraft(String groupKey) {
        GroupNoticeDraftDO groupNoticeDraftDO = null;
        try {
            DbSelector selector = dbManager.select(GroupNoticeDraftDO.class);
            selector.where(Condition.where("id", "=", groupKey));
            groupNoticeDraftDO = (GroupNoticeDraftDO) selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return groupNoticeDraftDO;
    }

    public DepartmentGroupAdminSO getDepartmentGroupAdmin(String departmentId) throws IOException {
        RequestParams requestParams = new RequestParams();
        // The department id is sent as the domainId header, not as a query parameter.
        requestParams.putHeader("domainId", departmentId);
        return (DepartmentGroupAdminSO) httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().departmentHostUrl ,requestParams, DepartmentGroupAdminSO.class).parseResponse();

    }

    /**
     * Same SQL match as searchGroups, with a choice of archived or unarchived groups, then
     * narrowed by HighlightUtils so only rows that it reports as highlightable are returned.
     */
    public List<GroupDTO> searchLocalGroups(String keyword, boolean archived) {
        if (TextUtils.isEmpty(keyword)) {
            return Collections.emptyList();
        }
        // Quotes are doubled so the keyword stays inside the SQL string literals
        String escapedKeyword = keyword.replace("'", "''");
        // The archived flag becomes 1 or 0 in the group_isarchived test.
        String sql = "select * from group_table where " + "group_table.group_isjoin = 1 and group_table.group_isarchived = " + (archived ? 1 : 0) + " and" + " (" + "group_table.group_name LIKE " + "'%" + escapedKeyword + "%'" + " or (group_table.pinyin_search LIKE " + "'%" + escapedKeyword + "%'" + " ESCAPE '/' and group_table.pinyin_search LIKE " + "'%," + keyword.substring(0, 1).replace("'", "''") + "%'" + " ESCAPE '/'" + ")" + ")" + " order by group_table.group_create_time asc;";
        SqlStatement sqlQuery = new SqlStatement(sql);
        LogUtils.logInfo(sqlQuery.getSql());
        List<GroupDO> groups = null;
        try {
            groups = dbManager.findAll(sqlQuery, GroupDO.class);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (groups != null && !groups.isEmpty()) {
            // Iterates over a copy so that removing from groups inside the loop does not break the
            // iteration.
            List<GroupDO> copy = new ArrayList<>(groups);
            for (GroupDO groupDO : copy) {
                // The unescaped keyword is passed here, since this match runs in Java, not in SQL.
                if (!HighlightUtils.matchesHighlight(groupDO.name, groupDO.pinyinSearch, keyword)) {
                    groups.remove(groupDO);
                }
            }


            return JsonUtils.convertList(groups, GroupDTO.class);
        } else {
            return new ArrayList<GroupDTO>();
        }
    }

    /**
     * Removes every member row of the group while leaving the group row.
     */
    public void deleteGroupMembers(String groupId) {
        try {
            dbManager.delete(GroupMemberDO.class, Condition.where("group_id", "=", groupId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts one member keyed by group id and account id; a null argument does nothing.
     */
    public void saveGroupMember(GroupMemberDTO groupMember) {
        if (groupMember != null) {
            try {
                DbSelector selector = dbManager.select(GroupMemberDO.class);
                selector.where("group_id", "=", groupMember.getGroupId());
                selector.and("member_id", "=", groupMember.getAccountId());
                GroupMemberDO groupMemberDO = (GroupMemberDO) selector.findFirst();
                // An existing row is only updated when the incoming join time is non-empty, and
                // then only its join_time column changes.
                if (groupMemberDO != null && !TextUtils.isEmpty(groupMember.getJoinTime())) {
                    DbKeyValue kv = new DbKeyValue("join_time", groupMember.getJoinTime());
                    Condition dbSelector = Condition.where("group_id", "=", groupMember.getGroupId());
                    dbSelector.and("member_id", "=", groupMember.getAccountId());
                    dbManager.update(GroupMemberDO.class, dbSelector, kv);
                } else {
                    // Any other case, including an existing row with an empty incoming join time,
                    // saves a new record built from the account id, group id and join time.
                    groupMemberDO = new GroupMemberDO();
                    groupMemberDO.aid = groupMember.getAccountId();
                    groupMemberDO.groupId = groupMember.getGroupId();
                    groupMemberDO.joinTime = groupMember.getJoinTime();
                    dbManager.save(groupMemberDO);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the single member row matching both the group id and the member id.
     */
    public void deleteGroupMember(String groupId, String memberId) {
        try {
            Condition condition = Condition.where("group_id", "=", groupId);
            condition.and("member_id", "=", memberId);
            dbManager.delete(GroupMemberDO.class, condition);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteGroupNoticeDraft(String id) {
        try {
            dbManager.deleteById(GroupNoticeDraftDO.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts one app keyed by group id and app id; a null argument does nothing.
     */
    public void saveGroupApp(GroupAppDO groupApp) {
        if (groupApp != null) {
            try {
                DbSelector selector = dbManager.select(GroupAppDO.class);
                selector.where("group_id", "=", groupApp.groupId);
                selector.and("app_id", "=", groupApp.appId);
                GroupAppDO groupAppDO = (GroupAppDO) selector.findFirst();
                // Unlike saveGroupMember, this tests the stored row's join time. When it is set
                // only join_time is replaced; otherwise the incoming object is saved as is.
                if (groupAppDO != null && !TextUtils.isEmpty(groupAppDO.joinTime)) {
                    DbKeyValue kv = new DbKeyValue("join_time", groupApp.joinTime);
                    Condition dbSelector = Condition.where("group_id", "=", groupApp.groupId);
                    dbSelector.and("app_id", "=", groupApp.appId);
                    dbManager.update(GroupAppDO.class, dbSelector, kv);
                } else {
                    dbManager.save(groupApp);

                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteGroupApp(String groupId, String appId) {
        try {
            Condition condition = Condition.where("group_id", "=", groupId);
            condition.and("app_id", "=", appId);
            dbManager.deleteById(GroupAppDO.class, condition);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the DTO to its database type and upserts it. No event is posted, unlike
     * fetchGroupDetail, and a null argument does nothing.
     */
    public void saveGroupSetting(GroupSettingDTO groupSetting) {
        if (groupSetting != null) {
            GroupSettingDO gsdo = JsonUtils.convertObject(groupSetting, GroupSettingDO.class);
            try {
                dbManager.saveOrUpdate(gsdo);

            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Converts the DTO to its database type and upserts it without posting GroupUpdateEvent; a
     * null argument does nothing.
     */
    public void saveGroup(GroupDTO groupDTO) {
        if (groupDTO != null) {
            GroupDO gdo = JsonUtils.convertObject(groupDTO, GroupDO.class);
            try {
                dbManager.saveOrUpdate(gdo);

            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Passes the draft straight to saveOrUpdate with no null check; database errors are only
     * printed.
     */
    public void saveGroupNoticeDraft(GroupNoticeDraftDO draft) {
        try {
            dbManager.saveOrUpdate(draft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
