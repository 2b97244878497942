/*
 * Serves group (channel) data by combining three sources: synchronous HTTP calls to addresses from
 * ChannelUrls, the shared in-memory GroupManager cache, and GroupMemberDO rows in the account
 * database. Member lists are fetched from the network page by page and then written to the
 * database on a background task. They are then reduced to account ids, resolved to GroupMemberDTOs
 * through ContactService, reordered to match the id list and given the admin at the front.
 * observeGroupMembers chains these steps on RxJava schedulers, reporting local rows to a listener
 * before a full network reload. Many other methods are one-shot requests that throw IOException
 * and return the parsed response.
 */
package app.channel.group;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.channel.model.BeanConvertUtil;
import im.valmeno.manager.channel.model.db.GroupAppDO;
import im.valmeno.manager.channel.model.db.GroupMemberDO;
import im.valmeno.manager.channel.model.service.ChannelAppListSO;
import im.valmeno.manager.channel.model.service.GroupApplyPageSO;
import im.valmeno.manager.channel.model.service.GroupBaseInfoSO;
import im.valmeno.manager.channel.model.service.GroupDetailData;
import im.valmeno.manager.channel.model.service.GroupDetailSO;
import im.valmeno.manager.channel.model.service.GroupMemberData;
import im.valmeno.manager.channel.model.service.GroupMemberSO;
import im.valmeno.manager.channel.model.service.GroupQrCodeSO;
import im.valmeno.manager.channel.model.service.GroupSpeakersSO;
import im.valmeno.manager.channel.model.service.InviteMemberSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.model.GroupApplyPageDTO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import app.channel.api.ChannelUrls;
import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.util.DbKeyValue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群数据仓库：提供群及群成员数据的获取、缓存与操作
 */
public class GroupRepository {
    /**
     * Container this repository was built for; it supplies the HTTP client, the account database
     * and the id used to look up routed services.
     */
    private LanderContainer context;
    private ContactService contactService;
    private EnterpriseService enterpriseService;
    private HttpClient httpClient;
    /**
     * Shared GroupManager for this container; every get/save/evict method below that has no
     * network or database code delegates straight to it.
     */
    private final GroupManager cache;
    /**
     * Account database holding GroupMemberDO rows; fetchAllMembers writes it through
     * saveMembersToDb, and getLocalMembers reads it.
     */
    private DbManager dbManager;

    /**
     * Private so that instances come from getInstance; all collaborators are fetched once here
     * from the container and from QtRouter using the container id.
     */
    private GroupRepository(LanderContainer context) {
        this.context = context;
        this.httpClient = context.getHttpManager();
        this.dbManager = context.getAccountStore();
        cache = GroupManager.getInstance(context);
        contactService = QtRouter.getInstance().navigation(context.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(context.getId(), EnterpriseService.class);
    }

    /**
     * Delegates to the cache's deleteGroupMembers for this channel; the group record itself is
     * cleared by evictMembers.
     */
    public void evictGroup(String channelId) {
        cache.deleteGroupMembers(channelId);
    }

    /**
     * Delegates to the cache's removeGroupRecord for this channel.
     */
    public void evictMembers(String channelId) {
        cache.removeGroupRecord(channelId);
    }

    /**
     * Delegates to the cache's deleteGroupSetting for this channel.
     */
    public void evictApps(String channelId) {
        cache.deleteGroupSetting(channelId);
    }

    /**
     * 转让群
     *
     * @param channelId 群id
     * @param accountId 成员id
     * @throws IOException
     */
    public BaseNewSO setChannelAdmin(String channelId, String accountId) throws IOException {
        // Synchronous PUT to the transfer-host address with the channel and target account as form
        // fields; the caller must be off the main thread.
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormField("accountId", accountId);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().transferHostUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Reads the enterprise from the account-side enterprise helper; a DbException is printed and
     * turns into a null result.
     */
    public EnterpriseDO getEnterprise(String enterpriseId) {
        try {
            return enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<GroupAppDO> getGroupApps(String channelId) {
        return cache.getGroupApps(channelId);
    }

    public GroupDTO getGroup(String channelId) {
        return cache.getGroup(channelId);
    }

    /**
     * 异步加载群成员
     *
     * @param channelId 群id
     */
    public Observable<List<GroupMemberDTO>> observeMembers(final String channelId) {
        // Shorthand for observeLoadMembers with withOrder false, so loadMembers resolves members
        // with the full contact lookup.
        return observeLoadMembers(channelId, false);
    }

    /**
     * 获取所有的群成员信息
     *
     * @param channelId 渠道id
     * @return 渠道群成员数据
     */
    public synchronized List<GroupMemberData> fetchAllMembers(String channelId) {

        // Set only by an IOException; it selects the per-row update path in saveMembersToDb
        // instead of the delete-and-rewrite path.
        boolean localError = false;
        // syncTime is always "0" here, so each call asks for the member list from the start rather
        // than an incremental change set.
        String syncTime = String.valueOf(0);
        //当前成员数据
        CopyOnWriteArrayList<GroupMemberData> members = new CopyOnWriteArrayList<>();
        String urlPath;
        int page = 1;

        // Loops over pages until a page is empty, not OK or has no more data, or an IOException
        // occurs. For example, hasMore flags true, true, false give three requests (pages 1, 2,
        // 3), with all three result lists appended to members.
        while (true) {
            urlPath = ChannelUrls.getUrls().memberListUrl;
            RequestParams params = new RequestParams();
            params.addQueryParam("channelId", channelId);
            params.addQueryParam("page", String.valueOf(page));
            // Page size comes from GroupMemberLimiter, so the number of requests for a group
            // depends on that limit.
            params.addQuery("size", GroupMemberLimiter.INSTANCE.getMaxMemberCount());
            params.addQueryParam("syncTime", syncTime);
            try {
                GroupMemberSO data = httpClient.sendSync(HttpMethod.GET, urlPath, params, GroupMemberSO.class).parseResponse();
                if (data.isOk() && data.getData().getResultList() != null && !data.getData().getResultList().isEmpty()) {
                    members.addAll(data.getData().getResultList());
                    //有更多数据可以继续加载
                    if (data.getData().isHasMore()) {
                        page++;
                        continue;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.logInfo("Occurred Error：" + e.getMessage());
                localError = true;
            }
            // Runs once, after the loop's last request, with whatever was gathered so far, which
            // may be a partial list after an IOException. The write is posted asynchronously, so
            // the returned list can arrive before the rows are stored.
            saveMembersToDb(channelId, members, localError);
            break;
        }
        return members;
    }

    public GroupSettingDTO getGroupSetting(String channelId) {
        return cache.getGroupSetting(channelId);
    }

    /**
     * Sends a DELETE to the member-leave address with only the channel id; no cache or database
     * entry is touched here.
     */
    public BaseNewSO dissolveGroup(String channelId) throws IOException {
        String urlPath;
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        urlPath = ChannelUrls.getUrls().memberLeaveUrl;
        return httpClient.sendSync(HttpMethod.DELETE, urlPath, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Removes only this member from the cached group via GroupManager; the database rows are left
     * as they are.
     */
    public void updateLocalGroup(String channelId, String aid) {
        cache.deleteGroupMember(channelId, aid);
    }

    /**
     * Fetches details for several channels in one GET. For each returned item, it builds a
     * GroupDTO and a GroupSettingDTO and stores both in the cache. It returns a map keyed by the
     * converted group id, or null when the response is not OK or the list is empty.
     */
    public Map<String, GroupDTO> loadGroupDetailsToCache(List<String> channelIds) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueries("channelIds", channelIds);
        GroupDetailSO result = httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().infoListUrl, params, GroupDetailSO.class).parseResponse();
        if (result.isOk()) {
            List<GroupDetailData> datas = result.getData().getResultList();
            if (datas != null && !datas.isEmpty()) {
                Map<String, GroupDTO> resultDto = new HashMap<>();
                for (GroupDetailData data : datas) {
                    GroupDTO dto = BeanConvertUtil.convertFromGroupDetail(context, data);
                    resultDto.put(dto.id, dto);

                    //设置群全局设置
                    GroupSettingDTO settingDTO = new GroupSettingDTO(data.getId());
                    settingDTO.setNotifyType(data.getNotification());
                    // Any non-zero selfSpeakType counts as enabled; for example, 2 becomes true
                    // and 0 becomes false.
                    settingDTO.setSelfSpeakType(data.getSelfSpeakType() != 0);
                    settingDTO.setSpeakType(data.getBbsMessageType());

                    cache.saveGroup(dto);
                    cache.saveGroupSetting(settingDTO);
                }
                return resultDto;
            }
        }
        return null;
    }

    public BaseNewSO setGroupComment(String channelId, String comment) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormField("comment", comment);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().recommentUrl, params, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO renameGroup(String channelId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormField("name", name);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().renameUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * PUT to the archive-cancel address; setGroupVisible sends the same form to the archive
     * address.
     */
    public BaseNewSO setGroupOption(String channelId) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().archiveCancelUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * A ClassNotFoundException from the container means nothing is registered yet, so a new
     * repository is built and registered, and register's return value is handed back.
     */
    public static GroupRepository getInstance(LanderContainer container) {
        try {
            return container.getService(GroupRepository.class);
        } catch (ClassNotFoundException e) {
            return container.register(new GroupRepository(container));
        }
    }

    public GroupQrCodeSO getGroupQrCode(String channelId) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("channelId", channelId);
        String path = ChannelUrls.getUrls().qrcodeUrl;
        return httpClient.sendSync(HttpMethod.GET, path, params, GroupQrCodeSO.class).parseResponse();
    }

    /**
     * Chooses between the database and the network for the id list. An unknown group gives an
     * empty list. With no local rows, it fetches everything. When the local row count differs from
     * the group's memberCount (for example, 28 rows against 30), it refetches and falls back to
     * the local ids only if the fetch comes back empty. A matching count uses the local rows
     * without a request.
     */
    private List<String> getMemberIds(String channelId, boolean withSort) {
        GroupDTO groupDTO = getGroup(channelId);
        if (groupDTO == null) {
            return new ArrayList<>();
        }
        int memberCount = groupDTO.memberCount;
        List<GroupMemberDO> localMembers = getLocalMembers(channelId, false);
        if (localMembers == null || localMembers.isEmpty()) {
            List<GroupMemberData> fetchGroupMembers = fetchAllMembers(channelId);
            return toAccountIds(fetchGroupMembers, withSort);
        } else {
            if (localMembers.size() != memberCount) {
                List<GroupMemberData> fetchGroupMembers2 = fetchAllMembers(channelId);
                if (fetchGroupMembers2 == null || fetchGroupMembers2.isEmpty()) {
                    return getLocalAccountIds(localMembers, withSort);
                } else {
                    return toAccountIds(fetchGroupMembers2, withSort);
                }
            } else {
                return getLocalAccountIds(localMembers, withSort);
            }
        }
    }

    public GroupSpeakersSO getGroupSpeakers(List<String> channelIds) throws IOException {
        String urlPath;
        RequestParams params = new RequestParams();
        params.addQueries("channelIds", channelIds);
        urlPath = ChannelUrls.getUrls().speakListUrl;
        return httpClient.sendSync(HttpMethod.GET, urlPath, params, GroupSpeakersSO.class).parseResponse();
    }

    public BaseNewSO setGroupSwitch(String channelId, boolean open) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        // The boolean is sent as the string "1" for open and "0" otherwise.
        params.addFormField("switchType", open ? "1" : "0");
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().speakTypeSetUrl, params, BaseNewSO.class).parseResponse();
    }

    public void saveMember(GroupMemberDTO dto) {
        cache.saveGroupMember(dto);
    }

    public void saveGroupApp(GroupAppDO gado) {
        cache.saveGroupApp(gado);
    }

    public void saveGroupSetting(GroupSettingDTO groupSetting) {
        cache.saveGroupSetting(groupSetting);
    }

    /**
     * Marks the DTO whose account id equals adminId as admin and swaps it to index 0. For example,
     * [a, b, c] with admin c becomes [c, b, a], because it is a swap, not a shift. An empty
     * adminId or an absent admin leaves the list unchanged.
     */
    private void setAdminFirst(String adminId, List<GroupMemberDTO> list) {
        if (TextUtils.isEmpty(adminId))
            return;
        GroupMemberDTO temp;
        for (int i = 0; i < list.size(); i++) {
            temp = list.get(i);
            if (TextUtils.equals(temp.getAccountId(), adminId)) {
                temp.setAdmin(true);
                if (i != 0) {
                    Collections.swap(list, 0, i);
                }
                break;
            }
        }
    }

    public void saveGroup(GroupDTO groupDTO) {
        cache.saveGroup(groupDTO);
    }

    /**
     * Same request as loadGroupDetailsToCache, but it returns the raw response without touching
     * the cache.
     */
    public GroupDetailSO queryGroupDetails(List<String> channelIds) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueries("channelIds", channelIds);
        return httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().infoListUrl, params, GroupDetailSO.class).parseResponse();
    }

    public GroupBaseInfoSO getGroupBaseInfo(String channelId, int qrCodeType) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("channelId", channelId);
        params.addQuery("qrcodeType", qrCodeType);
        return httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().baseInfoUrl, params, GroupBaseInfoSO.class).parseResponse();
    }

    public BaseNewSO setGroupVisible(String channelId) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().archiveUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Turns fetched members into account ids, skipping empty ids. With withSort true, the passed
     * list is sorted in place by GroupMemberData's natural order first, so the caller's list
     * changes too.
     */
    private List<String> toAccountIds(List<GroupMemberData> fetchGroupMembers, boolean withSort) {
        List<String> accountIds = new ArrayList<>();
        if (fetchGroupMembers == null || fetchGroupMembers.isEmpty()) {
            return accountIds;
        }
        if (withSort) {
            Collections.sort(fetchGroupMembers);
        }
        int memberSize = fetchGroupMembers.size();
        GroupMemberData memberData;
        for (int j = 0; j < memberSize; j++) {
            memberData = fetchGroupMembers.get(j);
            String accountId = memberData.getAccountId();
            if (!TextUtils.isEmpty(accountId)) {
                accountIds.add(accountId);
            }
        }
        return accountIds;
    }

    /**
     * Null and an empty list are treated the same by every caller in this class.
     */
    public static boolean isNullOrEmpty(List list) {
        return (list == null || list.isEmpty());
    }

    /**
     * Resolves the group's member ids, unsorted, through getMemberIds, then loads their contact
     * data. withSort is passed as getMemberDtos' lack flag, choosing the simple account lookup.
     * The DTOs are then reordered to follow the id list, because the contact service's order is
     * not relied on. getGroup must return a group here, since its id and enterpriseId are read
     * directly.
     */
    @NonNull
    public List<GroupMemberDTO> loadMembers(String channelId, boolean withSort) {
        GroupDTO group = getGroup(channelId);
        List<String> ids = getMemberIds(group.id, false);
        List<GroupMemberDTO> loadMembers = getMemberDtos(ids, group.enterpriseId, withSort);
        if (loadMembers != null && loadMembers.size() > 0) {
            sortMembersByIds(ids, loadMembers);
            return loadMembers;
        }
        return new ArrayList<>();
    }

    public BaseNewSO bindQrCode(String channelId, String qrcodeKey, int joinWay, int qrCodeType) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormField("qrcodeKey", qrcodeKey);
        // Numeric values go through addField, unlike the string ids, which use addFormField.
        params.addField("joinWay", joinWay);
        params.addField("qrcodeType", qrCodeType);
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().joinChannelUrl, params, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO setQrCodeAllowed(String channelId, int qrCodeAllowed) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addField("allowToGetQRCode", qrCodeAllowed);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().qrcodeSwitchUrl, params, BaseNewSO.class).parseResponse();
    }


    /**
     * 获取本地成员数据（按加入时间排序）
     *
     * @param channelId 群id
     * @param withOrder 是否只取前12条
     * @return 本地成员数据
     */
    public List<GroupMemberDO> getLocalMembers(String channelId, boolean withOrder) {
        // Returns an empty list rather than null when the query fails or finds nothing. Ordering
        // uses join_time, with the limit of 12 applied only when withOrder is true.
        List<GroupMemberDO> localMembers = new ArrayList<>();
        try {
            DbSelector selector = dbManager.select(GroupMemberDO.class);
            selector.where("group_id", "=", channelId);
            selector.orderBy("join_time", false);
            if (withOrder) {
                selector.limit(12);
            }
            List<GroupMemberDO> groupMembers = selector.findAll();
            if (groupMembers != null) {
                localMembers.addAll(groupMembers);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return localMembers;
    }

    /**
     * POST to the shared app address; getChannelApps uses GET and unbindApp uses DELETE on the
     * same address.
     */
    public BaseNewSO bindApp(String appId, String channelId) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("appId", appId);
        params.addFormField("channelId", channelId);
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().appUrl, params, BaseNewSO.class).parseResponse();
    }

    public InviteMemberSO inviteMembers(String channelId, List<String> value, boolean consumeToInvite) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormFields("accountIds", value);
        // The flag is sent as the text "true" or "false".
        params.addFormField("viewHistory", String.valueOf(consumeToInvite));
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().memberAddUrl, params, InviteMemberSO.class).parseResponse();
    }

    public ChannelAppListSO getChannelApps(String channelId, int startIndex) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("channelId", channelId);
        params.addQuery("startIndex", startIndex);
        return httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().appUrl, params, ChannelAppListSO.class).parseResponse();
    }

    public BaseNewSO handleGroupApply(String id, int operation) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("applyId", id);
        params.addField("operation", operation);
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().applyOperationUrl, params, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO removeMembers(String channelId, List<String> deletedIds) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormFields("accountIds", deletedIds);
        return httpClient.sendSync(HttpMethod.DELETE, ChannelUrls.getUrls().memberDeleteUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * One POST carries both the accounts to add and those to remove from the speaker list for the
     * channel.
     */
    public BaseNewSO updateMembers(String channelId, List<String> addedIds, List<String> deletedIds) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addFormFields("addAccountIds", addedIds);
        params.addFormFields("deleteAccountIds", deletedIds);
        return httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().speakUserSetUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * 异步获取群成员信息（1.先从本地数据库获取并回调 -> 2.再通过网络【全量】加载最新数据）
     *
     * @param channelId 群id
     * @param listener  成员回调
     * @return 网络加载后的全部群成员
     */
    public synchronized Observable<List<GroupMemberDTO>> observeGroupMembers(final String channelId, final GroupMemberListener listener) {

        // The synchronized modifier guards only the building of this chain; the work runs later on
        // the schedulers when someone subscribes. Because RxJava 2 does not accept null items, a
        // channel with no cached group makes the first emission fail.
        return Observable
                .create(new ObservableOnSubscribe<GroupDTO>() {
                    @Override
                    public void subscribe(ObservableEmitter<GroupDTO> e) throws Exception {
                        e.onNext(getGroup(channelId));
                        e.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .map(new Function<GroupDTO, GroupDTO>() {
                    @Override
                    public GroupDTO apply(GroupDTO dto) throws Exception {
                        //回调12条数据
                        List<GroupMemberDO> localMembers = getLocalMembers(channelId, true);
                        if (!isNullOrEmpty(localMembers)) {
                            //本地成员数
                            final int size = localMembers.size();
                            //获取所有人的id
                            List<String> ids = getLocalAccountIds(localMembers, true);
                            // Puts the admin id at index 0, even if it was not among the local
                            // rows; the sort and setAdminFirst below then keep the admin first.
                            moveToFront(ids, dto.adminId);

                            if (size > 12) {
                                // subList returns a view over ids, not a copy, so ids must not be
                                // changed structurally while partIds is in use.
                                List<String> partIds = ids.subList(0, 12);
                                List<GroupMemberDTO> gmdsPart = getMemberDtos(partIds, dto.enterpriseId, true);
                                if (!isNullOrEmpty(gmdsPart)) {
                                    sortMembersByIds(partIds, gmdsPart);
                                    setAdminFirst(dto.adminId, gmdsPart);
                                    LogUtils.logDebug("回调部分群成员");
                                    // The partial batch goes to onMembersRemoved along with the
                                    // local row count, and the full list goes to onMembersLoaded
                                    // below.
                                    listener.onMembersRemoved(gmdsPart, size);
                                }

                                List<GroupMemberDTO> gmdsAll = getMemberDtos(ids, dto.enterpriseId, true);
                                if (!isNullOrEmpty(gmdsAll)) {
                                    sortMembersByIds(ids, gmdsAll);
                                    setAdminFirst(dto.adminId, gmdsAll);
                                    LogUtils.logDebug("回调所有群成员");
                                    listener.onMembersLoaded(gmdsAll);
                                }
                            } else {
                                List<GroupMemberDTO> gmdsAll = getMemberDtos(ids, dto.enterpriseId, true);
                                if (!isNullOrEmpty(gmdsAll)) {
                                    sortMembersByIds(ids, gmdsAll);
                                    setAdminFirst(dto.adminId, gmdsAll);
                                    LogUtils.logDebug("总人数小于12，回调群成员");
                                    // When there are 12 or fewer ids, the whole local list is
                                    // delivered once, again through onMembersRemoved with the row
                                    // count.
                                    listener.onMembersRemoved(gmdsAll, size);
                                }
                            }
                        }
                        // Passes the group on unchanged so that the next stage can read adminId
                        // and enterpriseId.
                        return dto;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<GroupDTO, List<GroupMemberDTO>>() {
                    @Override
                    public List<GroupMemberDTO> apply(GroupDTO dto) throws Exception {
                        final List<GroupMemberDTO> total = new ArrayList<>();
                        // Full network reload; it also starts the database rewrite through
                        // saveMembersToDb. An empty result ends the chain with an empty list and
                        // no listener call.
                        List<GroupMemberData> members = fetchAllMembers(channelId);
                        if (isNullOrEmpty(members)) {
                            return total;
                        }
                        //获取群总人数
                        final int size = members.size();
                        List<String> ids = toAccountIds(members, false);
                        moveToFront(ids, dto.adminId);
                        // For more than 12 fetched members, the first 12 (admin first) go to
                        // onMembersAdded with the fetched total, and all members go into the
                        // emitted list. For 12 or fewer, the listener is not called and only the
                        // emitted list carries them.
                        if (size > 12) {
                            List<String> partIds = ids.subList(0, 12);
                            List<GroupMemberDTO> gmds = getMemberDtos(partIds, dto.enterpriseId, true);
                            if (!isNullOrEmpty(gmds)) {
                                sortMembersByIds(partIds, gmds);
                                setAdminFirst(dto.adminId, gmds);
                                LogUtils.logDebug("回调群成员");
                                listener.onMembersAdded(gmds, size);
                            }

                            List<GroupMemberDTO> gmdsAll = getMemberDtos(ids, dto.enterpriseId, true);
                            if (!isNullOrEmpty(gmdsAll)) {
                                sortMembersByIds(ids, gmdsAll);
                                setAdminFirst(dto.adminId, gmdsAll);
                                total.addAll(gmdsAll);
                            }
                        } else {
                            List<GroupMemberDTO> gmdsAll = getMemberDtos(ids, dto.enterpriseId, true);
                            if (gmdsAll != null && gmdsAll.size() > 0) {
                                sortMembersByIds(ids, gmdsAll);
                                setAdminFirst(dto.adminId, gmdsAll);
                                total.addAll(gmdsAll);
                            }
                        }

                        return total;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按照ids中的顺序对成员数据排序
     *
     * @param ids  排序依据的ID顺序
     * @param list 待排序的成员数据
     */
    private void sortMembersByIds(final List<String> ids, List<GroupMemberDTO> list) {
        // Orders the DTOs by the position of their account id in ids. For example, ids [x, y, z]
        // put the DTO for x before the DTO for z (0 minus 2 is negative). An id missing from ids
        // gets -1 and sorts to the front. Each comparison scans ids linearly.
        Collections.sort(list, new Comparator<GroupMemberDTO>() {
            @Override
            public int compare(GroupMemberDTO o1, GroupMemberDTO o2) {
                return ids.indexOf(o1.getAccountId()) - ids.indexOf(o2.getAccountId());
            }
        });
    }

    /**
     * 将群主ID移动到集合的最前面
     *
     * @param ids        所有人的ID
     * @param creatorId 群主ID
     */
    private void moveToFront(List<String> ids, String creatorId) {
        // An empty creatorId leaves ids unchanged. Otherwise, any existing copy is removed and the
        // id is inserted at index 0. For example, [a, b, c] with c becomes [c, a, b], and with d
        // becomes [d, a, b, c], so the list may grow by one.
        if (TextUtils.isEmpty(creatorId))
            return;
        int p = ids.indexOf(creatorId);
        if (p != -1) {
            ids.remove(p);
        }
        ids.add(0, creatorId);
    }

    /**
     * Wraps loadMembers in an Observable: it runs on the io scheduler and delivers the list on the
     * main thread.
     */
    public Observable<List<GroupMemberDTO>> observeLoadMembers(final String channelId, final boolean withOrder) {
        return Observable.just(channelId)
                .map(new Function<String, List<GroupMemberDTO>>() {
                    @Override
                    public List<GroupMemberDTO> apply(String channelId) throws Exception {
                        return loadMembers(channelId, withOrder);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Collects non-empty aids from the rows. With withOrder true, it first sorts the caller's list
     * in place by GroupMemberDO's natural order.
     */
    private List<String> getLocalAccountIds(List<GroupMemberDO> memberDos, boolean withOrder) {
        List<String> ids = new ArrayList<>();
        if (memberDos == null || memberDos.isEmpty()) {
            return ids;
        }
        if (withOrder) {
            Collections.sort(memberDos);
        }
        final int size = memberDos.size();
        GroupMemberDO memberDO;
        for (int j = 0; j < size; j++) {
            memberDO = memberDos.get(j);
            String accountId = memberDO.aid;
            if (!TextUtils.isEmpty(accountId)) {
                ids.add(accountId);
            }
        }
        return ids;
    }

    /**
     * 保存数据到本地数据库
     *
     * @param channelId       群id
     * @param fetchedData     拉取到的最新的群成员数据
     * @param isErrorOrUpdate 获取群成员数据是否【失败】
     */
    private void saveMembersToDb(final String channelId, final CopyOnWriteArrayList<GroupMemberData> fetchedData, final boolean isErrorOrUpdate) {

        // Posted through ThreadUtils, so the caller does not wait for the database work to finish.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                //数据获取成功，先删除群所有成员的关系再全量写入
                if (!isErrorOrUpdate) {
                    // The delete has its own try block, so a failed delete is only printed and the
                    // rows are still written afterwards.
                    try {
                        dbManager.delete(GroupMemberDO.class, Condition.where("group_id", "=", channelId));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // A single try surrounds the whole loop, so one failing save stops the
                    // remaining members from being written.
                    try {
                        GroupMemberData temp;
                        GroupMemberDO tempDo;
                        Iterator<GroupMemberData> iterator = fetchedData.iterator();
                        while (iterator.hasNext()) {
                            temp = iterator.next();
                            tempDo = new GroupMemberDO();
                            tempDo.groupId = channelId;
                            tempDo.aid = temp.getAccountId();
                            tempDo.joinTime = temp.getJoinTime();
                            dbManager.save(tempDo);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    //获取失败时，逐条更新或写入已拉取到的成员数据
                    int nSize = fetchedData.size();
                    // On this path, each member has its own try block, so a failure on one row
                    // does not stop the others.
                    GroupMemberData memberData;
                    for (int j = 0; j < nSize; j++) {
                        memberData = fetchedData.get(j);
                        try {
                            String memberId = memberData.getAccountId();
                            String joinTime = memberData.getJoinTime();
                            DbSelector selector = dbManager.select(GroupMemberDO.class);
                            selector.where("group_id", "=", channelId);
                            selector.and("member_id", "=", memberId);
                            GroupMemberDO existData = (GroupMemberDO) selector.findFirst();
                            // An existing row for this group and member gets only its join_time
                            // updated, and only when the fetched join time is non-empty; otherwise
                            // a new row is saved from the fetched member.
                            if (existData != null && !TextUtils.isEmpty(joinTime)) {
                                DbKeyValue keyValue = new DbKeyValue("join_time", joinTime);
                                Condition condition = Condition.where("group_id", "=", channelId);
                                condition.and("member_id", "=", memberId);
                                dbManager.update(GroupMemberDO.class, condition, keyValue);
                            } else {
                                GroupMemberDO entity = new GroupMemberDO();
                                entity.groupId = channelId;
                                entity.aid = memberId;
                                entity.joinTime = joinTime;
                                dbManager.save(entity);
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Resolves account ids to member DTOs. With no enterpriseId, it uses the contact lookup, where
     * lack picks getSimpleAccountByIds over getAccountByIds. With an enterpriseId, it uses the
     * enterprise lookup and ignores lack. An IOException is logged and gives an empty list. The
     * order follows the service's results, which callers reorder with sortMembersByIds.
     */
    public List<GroupMemberDTO> getMemberDtos(List<String> accountIds, String enterpriseId, boolean lack) {
        List<GroupMemberDTO> dtos = new ArrayList<>();

        if (TextUtils.isEmpty(enterpriseId)) {
            List<AccountDO> account = null;
            try {
                // The timestamps here serve only the debug log of how long the lookup took.
                long start = System.currentTimeMillis();

                account = lack ? contactService.getSimpleAccountByIds(accountIds) : contactService.getAccountByIds(accountIds);

                long cost = (System.currentTimeMillis() - start);
                LogUtils.logDebug("执行消耗时间 ---- " + "获取外部群成员消费时间：" + cost);

            } catch (IOException e) {
                LogUtils.logDebug("获取外部群的成员关系数据失败," + e.getMessage());
                e.printStackTrace();
            }
            if (account != null && !account.isEmpty()) {
                int size = account.size();
                long start = System.currentTimeMillis();
                for (int i = 0; i < size; i++) {
                    dtos.add(toMemberDto(account.get(i)));
                }
                long cost = (System.currentTimeMillis() - start);
                LogUtils.logDebug("执行消耗时间 ---- " + "外部群成员转换消费时间：" + cost);
            }
        } else {
            List<EnterpriseAccountDto> account = null;
            try {
                long start = System.currentTimeMillis();

                account = contactService.getEnterpriseAccount(accountIds, enterpriseId);

                long cost = (System.currentTimeMillis() - start);
                LogUtils.logDebug("执行消耗时间 ---- " + "获取内部成员消费时间：" + cost);
            } catch (IOException e) {
                LogUtils.logDebug("获取企业内部群的成员关系数据失败," + e.getMessage());
                e.printStackTrace();
            }
            if (account != null && !account.isEmpty()) {
                int size = account.size();
                long start = System.currentTimeMillis();
                for (int i = 0; i < size; i++) {
                    dtos.add(toMemberDto(account.get(i)));
                }
                long cost = (System.currentTimeMillis() - start);
                LogUtils.logDebug("执行消耗时间 ---- " + "内部群成员转换消费时间：" + cost);
            }
        }

        return dtos;
    }

    /**
     * Maps enterprise account fields onto a member DTO: userName becomes the name, and isGuest
     * becomes the guest flag.
     */
    public static GroupMemberDTO toMemberDto(EnterpriseAccountDto data) {
        GroupMemberDTO gmd = new GroupMemberDTO();
        gmd.setAccountId(data.accountId);
        gmd.setName(data.userName);
        gmd.setAvatar(data.avatar);
        gmd.setPinyinSearch(data.userNamePinyinSearch);
        gmd.setRelationNamePinyin(data.userNamePinyin);
        gmd.setRelationGuest(data.isGuest);
        gmd.setMobile(data.mobile);
        gmd.setCountryCode(data.countryCode);
        return gmd;
    }

    /**
     * Maps a contact account onto a member DTO, using relationName as the display name and id as
     * the account id.
     */
    public static GroupMemberDTO toMemberDto(AccountDO data) {
        GroupMemberDTO gmd = new GroupMemberDTO();
        gmd.setAccountId(data.id);
        gmd.setName(data.relationName);
        gmd.setAvatar(data.avatar);
        gmd.setPinyinSearch(data.relationNamePinyinSearch);
        gmd.setRelationNamePinyin(data.relationNamePinyin);
        gmd.setRelationGuest(data.relationGuest);
        gmd.setMobile(data.mobile);
        gmd.setCountryCode(data.countryCode);
        return gmd;
    }

    /**
     * Parses the response as GroupApplyPageSO, then converts it into a GroupApplyPageDTO through
     * JsonUtils.
     */
    public GroupApplyPageDTO getApplyPage(int startIndex) throws IOException {
        RequestParams params = new RequestParams();
        params.addQuery("startIndex", startIndex);
        return JsonUtils.convertObject(httpClient.sendSync(HttpMethod.GET, ChannelUrls.getUrls().applyPageUrl, params, GroupApplyPageSO.class).parseResponse(), GroupApplyPageDTO.class);
    }

    public BaseNewSO updateGroupStatus(String channelId, int Status) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("channelId", channelId);
        params.addField("status", Status);
        return httpClient.sendSync(HttpMethod.PUT, ChannelUrls.getUrls().applyUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Unlike bindApp, this sends the ids as query parameters on a DELETE to the same app address.
     */
    public BaseNewSO unbindApp(String appId, String channelId) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("appId", appId);
        params.addQueryParam("channelId", channelId);
        return httpClient.sendSync(HttpMethod.DELETE, ChannelUrls.getUrls().appUrl, params, BaseNewSO.class).parseResponse();
    }
}
