/*
 * Backs a channel (group) creation screen by keeping one facade per host. The facade holds the
 * selected members, a cached self member, a cached enterprise list and a single-enterprise flag.
 * loadChannelTypes refreshes the enterprise cache and the flag, then emits the channel types the
 * user can pick. createGroup sends the creation request, stores the new group and its settings,
 * and posts the group on the host's bus. The member list must exist before addMembers,
 * setGroupMembers or getMemberItems run, so call clearSelection or getGroupMembers first, and
 * again after release.
 */
package im.valmeno.ui.channel.facade;

import android.content.Context;
import android.text.TextUtils;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import app.contact.impl.EnterpriseHelperImpl;
import app.emoji.drawable.DrawableIds;
import app.core.ui.res.StringIds;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.channel.model.BeanConvertUtil;
import im.valmeno.manager.channel.model.service.CreateGroupSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.ui.channel.model.EnterpriseVO;
import im.valmeno.ui.channel.model.SelectChannelType;
import contacts.select.Selectable;
import app.assist.model.PersonItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChannelFacade {

    /**
     * getInstance compares this by reference to decide whether the cached singleton can be reused.
     */
    private LanderContainer host;

    /**
     * Starts true and is recomputed on every run of the loadChannelTypes mapper; it becomes false
     * only when more than one non-guest enterprise is found.
     */
    private boolean singleEnterprise = true;

    /**
     * Passed to the member query in getSelfMember; stays null until setFilter is called.
     */
    private String filter;

    /**
     * Null until clearSelection or getGroupMembers creates it, and release sets it back to null;
     * getMemberItems, addMembers and setGroupMembers dereference it without a check.
     */
    private List<GroupMemberDTO> groupMembers;
    private List<String> selectedAccountIds;

    /**
     * Filled lazily by getSelfMember; release does not reset it, so it lasts as long as this
     * instance.
     */
    GroupMemberDTO selfMember;

    public ChannelCreator repository;

    /**
     * Refilled by loadChannelTypes and returned as the same list object by
     * getEnterpriseVOs(false); it is separate from the local variables of the same name.
     */
    private List<EnterpriseVO> enterprises = new ArrayList<>();
    private static ChannelFacade instance;

    private ChannelFacade(LanderContainer host) {
        this.host = host;
        host.getAccountStore();
        repository = ChannelCreator.getInstance(host);
    }

    /**
     * Keeps only those non-guest enterprises that an enterprise function item marks as allowed to
     * create channels. The result is never null: it is empty when there are no enterprises, when
     * the function list is empty, or when a DbException is printed and swallowed.
     */
    private List<EnterpriseDO> filterCreatableEnterprises() {
        List<EnterpriseDO> enterprises = repository.getNonGuestEnterprises();
        ArrayList<EnterpriseDO> newEnterprises = new ArrayList<>();
        if (enterprises != null && enterprises.size() > 0) {
            try {
                List<EnterpriseFunctionItemDO> enterpriseFunctionList = EnterpriseHelperImpl.getInstance(host).getEnterpriseFunctionList();
                if(!enterpriseFunctionList.isEmpty()){
                    collectCreatableEnterprises(enterprises, newEnterprises, enterpriseFunctionList);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }

        }
        return newEnterprises;
    }

    /**
     * Copies id, name, enterpriseNo and joinTime from each creatable enterprise into a new list,
     * and leaves the cached enterprises field untouched.
     */
    private List<EnterpriseVO> buildEnterpriseVOs() {
        List<EnterpriseDO> enterprises = filterCreatableEnterprises();
        List<EnterpriseVO> enterpriseVOs = new ArrayList<>();
        if (enterprises != null && enterprises.size() > 0) {
            for (int i = 0; i < enterprises.size(); i ++) {
                EnterpriseDO enterprise = enterprises.get(i);
                EnterpriseVO enterpriseVO = new EnterpriseVO();
                enterpriseVO.id = enterprise.id;
                enterpriseVO.name = enterprise.name;
                enterpriseVO.enterpriseNo = enterprise.enterpriseNo;
                enterpriseVO.joinTime = enterprise.joinTime;
                enterpriseVOs.add(enterpriseVO);
            }
        }
        return enterpriseVOs;
    }

    /**
     * Looks up the member record for the host's own id first and uses the first match. Otherwise
     * it builds a member from the repository account. If that account is null, it falls back to a
     * MyAccountDO that carries only the host id, so name and avatar come from that bare object.
     */
    public GroupMemberDTO getSelfMember() {
        if (selfMember == null) {
            List<GroupMemberDTO> groupMemberDtos = queryGroupMembers(Arrays.asList(host.getId()), filter);
            if (groupMemberDtos != null && groupMemberDtos.size() > 0) {
                selfMember = groupMemberDtos.get(0);
            } else {
                AccountDO accountDO = repository.getMyAccount();

                if (accountDO == null) {
                    accountDO = new MyAccountDO();
                    accountDO.id = host.getId();
                }

                selfMember = new GroupMemberDTO();
                selfMember.setAccountId(accountDO.getId());
                selfMember.setName(accountDO.getName());
                selfMember.setAvatar(accountDO.getAvatar());

            }

        }
        return selfMember;
    }

    /**
     * Maps each selected member to a PersonItem of name, account id, avatar and mobile, keeping
     * the list order.
     */
    public List<Selectable> getMemberItems() {
        List<Selectable> selectables = new ArrayList<>();

        for (int i = 0; i < groupMembers.size(); i ++) {
            GroupMemberDTO dto = groupMembers.get(i);
            selectables.add(new PersonItem(dto.getName(), dto.getAccountId(),
                    dto.getAvatar(), dto.getMobile()));
        }
        return selectables;
    }

    /**
     * Unlike release, this leaves both lists non-null and empty, so later add and set calls can
     * run.
     */
    public void clearSelection() {

        if (selectedAccountIds == null) {
            selectedAccountIds = new ArrayList<>();
        }

        selectedAccountIds.clear();

        if (groupMembers == null) {
            groupMembers = new ArrayList<>();
        }
        groupMembers.clear();
    }

    public boolean isSingleEnterprise() {
        return singleEnterprise;
    }

    /**
     * Returns the repository's own list when it is non-empty, otherwise Collections.emptyList(),
     * which is immutable; callers never receive null and must not add to the empty result.
     */
    public List<EnterpriseDO> getEnterprises() {

        List<EnterpriseDO> enterpriseDOS = repository.getNonGuestEnterprises();

        if (enterpriseDOS != null && enterpriseDOS.size() > 0) {
            return enterpriseDOS;
        } else {
            return Collections.emptyList();
        }

    }

    /**
     * Nulls the selection lists; after this, clearSelection or getGroupMembers must run again
     * before any member list is changed or read.
     */
    public void release() {
        if (selectedAccountIds != null) {
            selectedAccountIds.clear();
            selectedAccountIds = null;
        }

        if (groupMembers != null) {
            groupMembers.clear();
            groupMembers = null;
        }
    }

    public List<EnterpriseDO> filterEnterprises(List<EnterpriseDO> enterpriseDOS) {
        return repository.excludeGuests(enterpriseDOS);
    }

    /**
     * Creates the list on first use and hands back the live list, so callers and this facade share
     * later changes.
     */
    public List<GroupMemberDTO> getGroupMembers() {
        if (groupMembers == null) {
            groupMembers = new ArrayList<>();
        }
        return groupMembers;
    }

    /**
     * Reuses the instance only when it was built for the same host object (==). Any other host
     * replaces it and drops the cached selection, self member and enterprises. For example, calls
     * with hosts A, B, then A build three instances.
     */
    public static ChannelFacade getInstance(LanderContainer host) {
        if (instance == null) {
            instance = new ChannelFacade(host);
        }

        if (instance.host == host) {
            return instance;
        }

        instance = new ChannelFacade(host);
        return instance;
    }

    /**
     * The mapper overwrites the enterprise cache and singleEnterprise as a side effect before
     * building the list, and its result is delivered on the Android main thread.
     */
    public Observable<List<SelectChannelType>> loadChannelTypes(boolean onlyPubilicChannel) {
        return Observable.just(onlyPubilicChannel).map(new Function<Boolean, List<SelectChannelType>>() {
            @Override
            public List<SelectChannelType> apply(Boolean aBoolean) throws Exception {
                // Uses all non-guest enterprises; unlike buildEnterpriseVOs, no channel-creation
                // filter is applied here.
                List<EnterpriseDO> enterpriseDOS = getEnterprises();
                // Clearing before refilling keeps repeated subscriptions from piling up duplicate
                // entries.
                enterprises.clear();
                if (enterpriseDOS != null && enterpriseDOS.size() > 0) {
                    for (int i = 0; i < enterpriseDOS.size(); i ++) {
                        EnterpriseDO enterprise = enterpriseDOS.get(i);
                        EnterpriseVO enterpriseVO = new EnterpriseVO();
                        enterpriseVO.id = enterprise.id;
                        enterpriseVO.name = enterprise.name;
                        enterpriseVO.enterpriseNo = enterprise.enterpriseNo;
                        enterpriseVO.joinTime = enterprise.joinTime;
                        enterprises.add(enterpriseVO);
                    }
                }

                // Two enterprises give false; zero or one give true.
                if (enterprises != null && enterprises.size() > 1) {
                    singleEnterprise = false;
                    LogUtils.logDebug("您有多个企业");
                } else {
                    singleEnterprise = true;
                    LogUtils.logDebug("您有1个企业");
                }
                Context context = host.getContext();
                List<SelectChannelType> selectChannelTypes = new ArrayList<>();
                // aBoolean carries onlyPubilicChannel; true yields a single entry, the inner
                // public type with code 2.
                if (aBoolean){
                    String[] channelNames = new String[] {
                            context.getResources().getString(StringIds.group_type_inner_enterprise_public),
                    };

                    String[] channelDescs = new String[] {
                            context.getResources().getString(StringIds.inner_enterprise_public_group_des),
                    };

                    int[] channelAvatars = new int[] {
                            DrawableIds.icon_avatar_internal_group,
                    };

                    // channel type codes: 1 inner private, 2 inner public, 0 external
                    int[] channelTypes = new int[] {
                            2
                    };

                    SelectChannelType selectChannelType = new SelectChannelType();
                    selectChannelType.setChannelName(channelNames[0]);
                    selectChannelType.setChannelDes(channelDescs[0]);
                    selectChannelType.setChannelAvatar(channelAvatars[0]);
                    selectChannelType.setChanneType(channelTypes[0]);

                    selectChannelTypes.add(selectChannelType);
                } else {
                    // This branch adds two entries: the inner private type from index 0 (code 1)
                    // and the external type from index 2 (code 0).
                    String[] channelNames = new String[] {
                            context.getResources().getString(StringIds.group_type_inner_enterprise_private),
                            context.getResources().getString(StringIds.group_type_inner_enterprise_public),
                            context.getResources().getString(StringIds.group_type_external)
                    };

                    String[] channelDescs = new String[] {
                            context.getResources().getString(StringIds.inner_enterprise_private_group_des),
                            context.getResources().getString(StringIds.inner_enterprise_public_group_des),
                            context.getResources().getString(StringIds.external_group_des)
                    };

                    int[] channelAvatars = new int[] {
                            DrawableIds.icon_avatar_internal_group,
                            DrawableIds.icon_avatar_external_group
                    };

                    int[] channelTypes = new int[] {
                            1,
                            2,
                            0
                    };

                    SelectChannelType selectChannelType = new SelectChannelType();
                    selectChannelType.setChannelName(channelNames[0]);
                    selectChannelType.setChannelDes(channelDescs[0]);
                    selectChannelType.setChannelAvatar(channelAvatars[0]);
                    selectChannelType.setChanneType(channelTypes[0]);

                    selectChannelTypes.add(selectChannelType);

                    // The avatar comes from index 1 because the avatar array holds only two
                    // drawables, internal first and external second.
                    SelectChannelType selectChannelOutterType = new SelectChannelType();
                    selectChannelOutterType.setChannelName(channelNames[2]);
                    selectChannelOutterType.setChannelDes(channelDescs[2]);
                    selectChannelOutterType.setChannelAvatar(channelAvatars[1]);
                    selectChannelOutterType.setChanneType(channelTypes[2]);

                    selectChannelTypes.add(selectChannelOutterType);
                }

                return selectChannelTypes;
            }
        })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * getSelfMember is the only caller; it passes the host's own id together with the current
     * filter.
     */
    private List<GroupMemberDTO> queryGroupMembers(List<String> accountIds, String filter) {
        return GroupRepository.getInstance(host).getMemberDtos(accountIds, filter, false);
    }

    public List<EnterpriseDO> getAllEnterprises() {
        return repository.getAccountEnterprises();
    }

    public void onSearchTextChanged(String newText) {
    }

    public void onSearchSubmitted(String text) {
    }

    /**
     * Appends without checking for duplicates, so an account added twice appears twice in
     * getMemberItems.
     */
    public void addMembers(List<GroupMemberDTO> dtos) {
        groupMembers.addAll(dtos);
    }

    /**
     * A null argument leaves the selection unchanged. Otherwise the contents are replaced in
     * place, so lists obtained earlier from getGroupMembers see the new members.
     */
    public void setGroupMembers(List<GroupMemberDTO> dtos) {
        if(dtos != null) {
            groupMembers.clear();
            groupMembers.addAll(dtos);
        }
    }

    /**
     * Each function item is checked against every enterprise, and a match is added once per
     * allowing item. The output follows the function-list order, so two allowing items for one
     * enterprise add it twice.
     */
    private void collectCreatableEnterprises(List<EnterpriseDO> enterprises, List<EnterpriseDO> newEnterprises, List<EnterpriseFunctionItemDO> enterpriseFunctionList) {
        for (EnterpriseFunctionItemDO itemDO : enterpriseFunctionList){
            for (EnterpriseDO enterpriseDO : enterprises){
                if(enterpriseDO.id.equals(itemDO.enterpriseId) && itemDO.allowCreateChannel){
                    newEnterprises.add(enterpriseDO);
                }
            }
        }
    }


    /**
     * The account ids are collected on the calling thread, so dtos must be non-null. The request
     * itself runs on the io scheduler and its result arrives on the main thread.
     */
    public Observable<CreateGroupSO> createGroup(String groupName, String groupDesc, String groupNotice,
                                  String groupAvatar, List<GroupMemberDTO> dtos) {
        List<String> accountIds = new ArrayList<>();
        for (GroupMemberDTO dto : dtos) {
            accountIds.add(dto.getAccountId());
        }
        return Observable.just(accountIds).map(new Function<List<String>, CreateGroupSO>() {
            @Override
            public CreateGroupSO apply(List<String> accountIds) throws Exception {
                // The trailing null is passed straight through to ChannelCreator.createGroup.
                CreateGroupSO createGroupSO = repository.createGroup(groupName, groupDesc, groupNotice, groupAvatar, accountIds, null);
                if (createGroupSO.isOk()) {
                    LogUtils.logDebug("创建群成功：群Id：" + createGroupSO.getData().id + "，群名称：" + createGroupSO.getData().name);
                    GroupDTO groupDTO = BeanConvertUtil.convertFromCreateGroup(host,createGroupSO.getData());
                    // The group and its setting are both stored before the bus post, so
                    // subscribers hear of the group only after both saves have returned.
                    saveGroup(groupDTO);
                    GroupSettingDTO groupSettingDTO = new GroupSettingDTO(createGroupSO.getData().id);
                    groupSettingDTO.setSpeakType(createGroupSO.getData().bbsMessageType);
                    // Sets the creator's own speak flag to true, while the general speak type
                    // comes from the server's bbsMessageType.
                    groupSettingDTO.setSelfSpeakType(true);
                    saveGroupSetting(groupSettingDTO);

                    host.getBus().post(groupDTO);
                    return createGroupSO;
                } else {
                    LogUtils.logDebug("创建群失败：" + createGroupSO.message);
                    // An exception thrown inside map reaches the subscriber through onError
                    // instead of a normal emission.
                    throw new APIServerException(createGroupSO);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void saveGroup(GroupDTO groupDTO) {
       // Groups that are null or have an empty id are skipped rather than stored.
       if (groupDTO != null && !TextUtils.isEmpty(groupDTO.id)) {
           GroupManager.getInstance(host).saveGroup(groupDTO);
       }
    }

    private void saveGroupSetting(GroupSettingDTO dto) {
        GroupManager.getInstance(host).saveGroupSetting(dto);
    }

    /**
     * With forceReload, this builds a fresh list of creatable enterprises without touching the
     * cache. Without it, this returns the cache last filled by loadChannelTypes, which is empty
     * before that has run.
     */
    public List<EnterpriseVO> getEnterpriseVOs(boolean forceReload) {
        if (forceReload) {
            return buildEnterpriseVOs();
        }
        return enterprises;
    }
}
