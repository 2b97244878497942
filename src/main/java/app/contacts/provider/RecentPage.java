/*
 * Builds the opening selector page: an entry into the full contact list, optional assistant
 * entries, and a section of recent chats turned into selectable accounts and, when a feature is
 * on, groups. Recent personal chats are read once, their ids are collected and optionally
 * filtered, and only accounts whose id is in that set are shown. When no recent item qualifies,
 * the page hands a contact list presenter to ContactsSelector as pending and finishes the host.
 * Search and filters are not supported, and selection is single.
 */
package app.contacts.provider;

import android.view.View;

import app.emoji.ios.ContactsSelector;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import presenter.BaseContactsPresenter;
import app.contacts.selector.SelectorComponent;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.GroupItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.NextItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.AccountHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecentPage extends BaseContactsPresenter {

    /**
     * Group service looked up through the router for this lander's id; it resolves channel chats
     * into groups and their settings.
     */
    private final GroupService groupService;

    public RecentPage(LanderContainer lander) {
        super(lander);
        this.groupService = QtRouter.getInstance().navigation(this.lander.getId(),GroupService.class);
    }

    /**
     * Shared by collectRecentIds and buildRecentItems so that both agree on which chats are
     * personal; the chat with id "sys_box" is excluded.
     */
    private boolean isPersonalChat(RecentDO rdo) {
        return MessageInfo.ChatType.chat.equalsName(rdo.type) &&
                !rdo.getChatId().equals("sys_box");
    }
    /**
     * Walks recent chats in the order the manager returns them, and the output keeps that order.
     */
    private List<SelectorItem> buildRecentItems() {
        List<RecentDO> list = RecentChatManager.getInstance(lander).listAllRecentChats();
        List<String> authIds = collectRecentIds(list);
        List<SelectorItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecentDO rdo = list.get(i);
            if (isPersonalChat(rdo)) {
                // In multi-select mode the user's own chat, found by a case-insensitive match
                // against the lander id, is left out.
                if (SelectorDataManager.getInstance(lander).isMultiSelect() &&
                        lander.getId().equalsIgnoreCase(rdo.id)) {
                    continue;
                }
                try {
                    AccountHelper helper = AccountHelper.getInstance(lander);
                    AccountDO ado = helper.fetchAccountById(rdo.id);
                    // An account is kept only if it is found and its id is in authIds, which drops
                    // ids removed by filtering when filtering is enabled. An IOException while
                    // fetching skips just that chat.
                    if (ado != null && authIds.contains(ado.getId())) {
                        AccountWithDividerItem it = new AccountWithDividerItem(new ContactModel(ado),lander,this.listenerHub);
                        items.add(it);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            // A channel chat becomes a group only when both the group and its setting resolve. A
            // group whose setting is not the self-speak type is skipped when the config restricts
            // speaking.
            if(isFeatureOn() && MessageInfo.ChatType.channel.equalsName(rdo.type)){
                GroupDTO gDto = groupService.getGroupFromId(rdo.id);
                if(gDto == null) continue;
                GroupSettingDTO setting = groupService.getGroupSetting(gDto.id);
                if(setting ==null) continue;
                if(!setting.isSelfSpeakType() && SelectorDataManager.getInstance(lander).getConfig().isSpeakRestricted())continue;
                GroupItem gItem = new GroupItem(new ContactsGroupVO(gDto),lander,this.listenerHub);
                items.add(gItem);
            }
        }
        // Only the final item has its dividers reset, whichever of the two item types it is.
        if (!items.isEmpty()) {
            SelectorItem last = items.get(items.size() - 1);
            if (last instanceof AccountWithDividerItem) {
                ((AccountWithDividerItem) last).resetDividers();
            } else if(last instanceof GroupItem) {
                ((GroupItem)last).resetDividers();
            }
        }
        return items;
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> list = new ArrayList<>();
        String label = lander.getContext().getString(StringIds.to_contacts);
        // The entry to the full contact list always comes first and wraps a new
        // ContactsListProvider.
        list.add(new NextItem(lander, label, -1, new ContactsListProvider(lander)));

        if (config.isAssistantEntryVisible() || config.isQuickEntryVisible()) {
            addAssistantEntries(list);
        }

        String sectionLabel = lander.getContext().getString(StringIds.recent_contact);
        list.add(new HeaderItem2(sectionLabel, lander));

        List<SelectorItem> recents = buildRecentItems();
        // With no recent items, a ContactsListProvider is set as pending on ContactsSelector and
        // the host is finished. The entries built so far are still returned.
        if (recents.isEmpty()) {
            ContactsSelector.setPendingPresenter(new ContactsListProvider(lander));
            activityHost.finish();
            return list;
        }
        // Auto redirect and auto finish are turned off only when recent items exist, because the
        // empty case has already returned above.
        config.setAutoRedirect(false);
        config.setAutoFinish(false);
        list.addAll(recents);
        return list;
    }

    /**
     * Collects the ids of personal chats in order, duplicates included. The list goes through
     * filterVisibleIds only when the config enables filtering.
     */
    private List<String> collectRecentIds(List<RecentDO> recents) {
        List<String> ids = new ArrayList<>();
        for (RecentDO rdo : recents) {
            if (isPersonalChat(rdo)) {
                ids.add(rdo.id);
            }
        }
        if (!config.isFilterEnabled()) {
            return ids;
        }
        return filterVisibleIds(ids);
    }

    /**
     * Returns null rather than an empty list; this page has no search.
     */
    @Override
    public List<SelectorItem> search(String search) {
        return null;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }
}
