/*
 * Supplies a picker tab of group chats: the current enterprise's groups when an enterprise key is
 * set, otherwise the user's own groups. Both loaders ask the group service for each group's
 * setting and drop muted groups only when the selector config says to hide them. search runs a
 * single GroupChatSource query scoped by the current key and loads the page at once when it
 * returns results. The group service is resolved once in the constructor and kept for the tab's
 * lifetime.
 */
package app.contacts.provider;

import android.view.View;

import app.contact.impl.EnterpriseHelperImpl;
import app.contacts.selector.SelectorComponent;
import app.contacts.source.impl.GroupChatSource;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.GroupItem;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;
import com.alibaba.android.arouter.launcher.QtRouter;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import presenter.BaseContactsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchTab extends BaseContactsPresenter {

    private final GroupService groupService;

    public GroupSearchTab(LanderContainer lander) {
        super(lander);
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
    }

    @Override
    public List<SelectorItem> search(String query) {
        List<SelectorItem> items = new ArrayList<>();
        // The query is scoped by getCurrentKey(), so results follow the same enterprise as the
        // list.
        SearchResultItem groupResult = new GroupChatSource(lander, query, getCurrentKey()).getResult();
        if (groupResult != null && groupResult.hasItems()) {
            items.add(groupResult);
        }

        // Only the group section can be present, so a size of 1 means it has rows and its first
        // page is loaded.
        if (items.size() == 1) {
            ((SearchResultItem) items.get(0)).loadPage();
        }
        return items;
    }

    @Override
    public View getEmptyView() {
        // The empty view comes from the base helper, using the no-group text.
        return createEmptyViewRes(StringIds.contacts_no_group);
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.search_group);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> items = new ArrayList<>();
        // The current key picks the source: enterprise groups when set, personal groups otherwise.
        if (hasCurrentKey()) {
            addEnterpriseGroups(items, getCurrentKey());
        } else {
            addMyGroups(items);
        }
        return items;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    public void addMyGroups(List<SelectorItem> items) {
        final List<GroupDTO> groups = groupService.getMyGroups();
        for (GroupDTO group : groups) {
            // Archived groups are skipped here; addEnterpriseGroups does not check this flag.
            if (group.isArchived) {
                continue;
            }
            GroupSettingDTO setting = groupService.getGroupSetting(group.id);
            // A group with no setting counts as speakable. For example, a null setting keeps the
            // group even when hideMutedGroups is on.
            boolean canTalk = setting == null || setting.isSelfSpeakType();
            // Muted groups are dropped only when the config asks to hide them.
            if (!canTalk && SelectorDataManager.getInstance(lander).getConfig().hideMutedGroups()) {
                continue;
            }
            ContactsGroupVO groupVO = new ContactsGroupVO(group);
            GroupItem item = new GroupItem(groupVO, lander, listenerHub);
            items.add(item);
            // The divider is turned off after the row is added; it is the same object, so the list
            // shows the change.
            item.setShowDivider(false);
        }
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    public void addEnterpriseGroups(List<SelectorItem> items, String enterpriseId) {
        EnterpriseDO enterprise;
        try {
            // A missing enterprise or a database error ends the method without adding rows.
            enterprise = EnterpriseHelperImpl.getInstance(lander).getEnterpriseById(enterpriseId);
            if (enterprise == null) {
                return;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return;
        }

        // The enterprise groups are fetched with a false flag; the same mute rule as for personal
        // groups applies next.
        List<GroupDTO> enterpriseGroups = groupService.getEnterpriseGroups(enterpriseId, false);
        for (GroupDTO dto : enterpriseGroups) {
            GroupSettingDTO setting = groupService.getGroupSetting(dto.id);
            boolean canTalk = setting == null || setting.isSelfSpeakType();
            if (!canTalk && SelectorDataManager.getInstance(lander).getConfig().hideMutedGroups()) {
                continue;
            }
            ContactsGroupVO groupVO = new ContactsGroupVO(dto);
            GroupItem item = new GroupItem(groupVO, lander, listenerHub);
            item.setShowDivider(false);
            items.add(item);
        }
    }
}
