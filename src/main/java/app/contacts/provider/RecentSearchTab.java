/*
 * Supplies the picker's opening tab: shortcut rows (group chats, the current enterprise, assistant
 * entries) followed by a recent-contacts section, all shown through a SelectorPage filter
 * component. getFilters must run before createItems or onRetry, because both push their rows into
 * recentSection, which only getFilters creates. addRecentItems keeps one-to-one recent chats whose
 * accounts the server confirms as non-guest members of the current enterprise, plus recent
 * channels of that enterprise when the feature is on. search merges a scoped contact search with
 * an optional group search.
 */
package app.contacts.provider;

import android.text.TextUtils;
import android.view.View;

import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;
import app.contacts.selector.SelectorComponent;
import app.contacts.selector.SelectorPage;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import app.contacts.source.impl.GroupChatSource;
import app.contacts.source.impl.SearchContactsSource;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import cn.valmeno.module_contacts_selector.adapter.item.common.EnterpriseItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.NextItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.ShortDividerItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.GroupItem;
import cn.valmeno.module_contacts_selector.model.ClusterModel;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;
import cn.valmeno.module_contacts_selector.model.EnterpriseModel;
import com.alibaba.android.arouter.launcher.QtRouter;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.server.GetEnterpriseMembersSO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import presenter.BaseContactsPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentSearchTab extends BaseContactsPresenter implements SelectorPage.OnRetryListener {

    private SelectorPage recentSection;
    /**
     * Set when a failed pass has already added the recent header; the next successful pass then
     * skips its own header and clears the flag.
     */
    private boolean headerShown = false;
    private GroupService groupService;
    /**
     * Passed to fetchEnterpriseAccounts for each recent chat.
     */
    private String keyword;

    public RecentSearchTab(LanderContainer lander, String keyword) {
        super(lander);
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        this.keyword = keyword;
    }

    private List<String> collectRecentChatIds(List<RecentDO> recentDOS) {
        List<String> accountIds = new ArrayList<>();
        for (RecentDO recentDO : recentDOS) {
            if (isChatRecent(recentDO)) {
                accountIds.add(recentDO.id);
            }
        }

        // When the config turns filtering off, the unfiltered ids are returned; otherwise they go
        // through filterVisibleIds.
        if (!config.shouldFilterRecentContacts()) {
            return accountIds;
        }
        return filterVisibleIds(accountIds);
    }

    private boolean addRecentItems(List<SelectorItem> itemList) {
        List<RecentDO> recentDOS = RecentChatManager.getInstance(lander).listAllRecentChats();
        List<String> accountIds = collectRecentChatIds(recentDOS);
        // At most the first 100 ids are sent for the membership check; subList is a view over the
        // list.
        if (accountIds.size() > 100) {
            accountIds = accountIds.subList(0, 100);
        }

        List<String> memberIds = new ArrayList<>();
        boolean hasAnyMember = false;
        // With no chat ids, hasAnyMember stays false, so only channel rows can be added.
        if (!accountIds.isEmpty()) {
            boolean responseOk = fetchMemberIds(accountIds, memberIds);
            hasAnyMember = !memberIds.isEmpty();
            // On a failed request, only the header goes into the caller's list and false is
            // returned.
            if (!responseOk) {
                headerShown = true;
                itemList.add(new HeaderItem2(lander.getContext().getString(StringIds.recent_contact), lander));
                return false;
            }
        }

        List<SelectorItem> items = new ArrayList<>();
        int position = 0;
        // The loop walks every recent entry, not just the capped ids, so chats past the first 100
        // ids are checked against a member list built without them.
        while (position < recentDOS.size()) {
            RecentDO recentDO = recentDOS.get(position);
            if (isChatRecent(recentDO) && hasAnyMember) {
                // In multi-select mode, the user's own chat is skipped; ids are compared ignoring
                // case.
                if (SelectorDataManager.getInstance(lander).isMultiSelect() && lander.getId().equalsIgnoreCase(recentDO.id)) {
                    position++;
                    continue;
                }
                try {
                    // Each chat costs one account lookup, narrowed by keyword; only the first
                    // result is used.
                    List<EnterpriseAccountDto> enterpriseAccounts = AccountHelper.getInstance(lander)
                            .fetchEnterpriseAccounts(Collections.singletonList(recentDO.id), keyword);
                    if (enterpriseAccounts != null && enterpriseAccounts.size() > 0) {
                        EnterpriseAccountDto enterpriseAccountDto = enterpriseAccounts.get(0);
                        // The row is kept only if the server listed the account as a member and it
                        // is not a guest.
                        if (enterpriseAccountDto != null
                                && memberIds.contains(enterpriseAccountDto.accountId)
                                && !enterpriseAccountDto.isGuest) {
                            AccountDO fetchedAccount = AccountHelper.getInstance(lander)
                                    .fetchAccountById(recentDO.id);
                            if (fetchedAccount != null) {
                                ContactModel contactModel = new ContactModel(fetchedAccount);
                                items.add(new AccountWithDividerItem(contactModel, lander, listenerHub));
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (isFeatureOn() && MessageInfo.ChatType.channel.equalsName(recentDO.type)) {
                GroupDTO groupDTO = groupService.getGroupFromId(recentDO.id);
                if (groupDTO != null && !groupDTO.isArchived) {
                    GroupSettingDTO groupSetting = groupService.getGroupSetting(groupDTO.id);
                    // Unlike GroupSearchTab, a null setting excludes the channel here.
                    if (groupSetting != null
                            && (groupSetting.isSelfSpeakType() || !SelectorDataManager.getInstance(lander).getConfig().hideMutedGroups())) {

                        // Only channels whose non-empty enterprise id equals the current key are
                        // kept.
                        if (!TextUtils.isEmpty(groupDTO.enterpriseId)
                                && TextUtils.equals(groupDTO.enterpriseId, getCurrentKey())) {
                            ContactsGroupVO contactsGroupVO = new ContactsGroupVO(groupDTO);
                            items.add(new GroupItem(contactsGroupVO, lander, listenerHub));
                        }
                    }
                }
            }

            position++;
        }

        if (!items.isEmpty()) {
            if (!headerShown) {
                // The header goes first unless a failed pass already showed one.
                items.add(0, new HeaderItem2(lander.getContext().getString(StringIds.recent_contact), lander));
            }
            SelectorItem lastItem = items.get(items.size() - 1);
            // Only the last row, account or group, has its dividers reset.
            if (lastItem instanceof AccountWithDividerItem) {
                ((AccountWithDividerItem) lastItem).resetDividers();
            } else if (lastItem instanceof GroupItem) {
                ((GroupItem) lastItem).resetDividers();
            }
        }
        headerShown = false;
        itemList.addAll(items);

        return true;
    }

    @Override
    public List<SelectorItem> search(String query) {
        List<SelectorItem> itemList = new ArrayList<>();

        SearchContactsSource contactsSource = new SearchContactsSource(lander, query, this);
        ContactsSearchParams params = new ContactsSearchParams();
        // With an enterprise key set, the search is scoped to it and sortType is set to 3;
        // otherwise the default params are used.
        if (hasCurrentKey()) {
            params.searchScope = getCurrentKey();
            params.sortType = 3;
        }
        contactsSource.setSearchParams(params);
        SearchResultItem contactsResult = contactsSource.getResult();
        if (contactsResult != null && contactsResult.hasItems()) {
            itemList.add(contactsResult);
        }

        if (isFeatureOn()) {
            SearchResultItem groupResult = new GroupChatSource(lander, query, getCurrentKey()).getResult();
            if (groupResult != null && groupResult.hasItems()) {
                itemList.add(groupResult);
            }
        }

        // If only one section came back, for example no contacts but some groups, that section
        // loads its first page.
        if (itemList.size() == 1) {
            ((SearchResultItem) itemList.get(0)).loadPage();
        }

        return itemList;
    }

    @Override
    public void onRetry() {
        // A retry rebuilds only the recent rows; the shortcut rows from createItems are not
        // included.
        List<SelectorItem> itemList = new ArrayList<>();
        boolean showBadge = addRecentItems(itemList);
        recentSection.showItems(itemList, showBadge);
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.search);
    }

    @Override
    public List<SelectorComponent> getFilters() {
        List<SelectorComponent> components = new ArrayList<>();

        // activityHost is cast to SelectorActivity, so this tab needs that activity as its host.
        recentSection = new SelectorPage(lander, (SelectorActivity) activityHost, listenerHub);
        recentSection.setListener(this);
        components.add(recentSection);
        return components;
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> shortcuts = new ArrayList<>();
        // When the feature is on, a group-chat shortcut opens a new GroupSearchTab.
        if (isFeatureOn()) {
            shortcuts.add(new NextItem(lander, StringIds.group_chat, DrawableIds.icon_contacts_group_chat, new GroupSearchTab(lander)));
            shortcuts.add(new ShortDividerItem(lander));
        }

        // A database error drops only the enterprise shortcut; the other rows still load.
        try {
            addCurrentEnterprise(shortcuts);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (config.showAssistantEntries() || config.showExtraEntries()) {
            addAssistantEntries(shortcuts);
        }
        // The boolean is true only when the recent pass succeeded, and it is passed along as the
        // section's badge flag.
        boolean showBadge = addRecentItems(shortcuts);
        recentSection.setItems(shortcuts, showBadge);
        // All rows live in recentSection, so the tab's own list is empty.
        return new ArrayList<>();
    }

    private void addCurrentEnterprise(List<SelectorItem> items) throws DbException {
        EnterpriseDO enterpriseDO = EnterpriseHelperImpl.getInstance(lander).getEnterpriseById(getCurrentKey());
        // A missing or guest enterprise adds no shortcut.
        if (enterpriseDO != null && !enterpriseDO.isGuest) {
            items.add(buildEnterpriseItem(enterpriseDO));
        }
    }

    private EnterpriseItem buildEnterpriseItem(EnterpriseDO enterpriseDO) throws DbException {
        EnterpriseModel model = new EnterpriseModel(enterpriseDO);
        EnterpriseItem enterpriseItem;
        // Cluster-domain enterprises get their cluster list attached; other enterprises get a
        // plain item.
        if (enterpriseDO.isClusterDomain) {
            List<ClusterDO> clusterDOList = EnterpriseManager.createInstance(lander, enterpriseDO.id).getClusterList();
            List<ClusterModel> clusterModels = new ArrayList<>();
            for (ClusterDO clusterDO : clusterDOList) {
                clusterModels.add(new ClusterModel(clusterDO));
            }
            enterpriseItem = new EnterpriseItem(lander, model, clusterModels);
        } else {
            enterpriseItem = new EnterpriseItem(lander, model);
        }
        enterpriseItem.setShowGuest(config.isShowGuest());
        return enterpriseItem;
    }

    private boolean isChatRecent(RecentDO recent) {
        // The "sys_box" chat id is excluded even when its type is chat.
        return MessageInfo.ChatType.chat.equalsName(recent.type)
                && !recent.getChatId().equals("sys_box");
    }

    private boolean fetchMemberIds(List<String> accountIds, List<String> memberIds) {
        boolean responseOk = false;
        try {
            GetEnterpriseMembersSO response = AccountHelper.getInstance(lander)
                    .fetchEnterpriseMembers(getCurrentKey(), accountIds);
            // An OK response with null or empty data still returns true, which leaves memberIds
            // empty. An IOException returns false.
            if (response.isOk()) {
                responseOk = true;
                if (response.data != null && !response.data.isEmpty()) {
                    memberIds.addAll(response.data);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return responseOk;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return null;
    }
}
