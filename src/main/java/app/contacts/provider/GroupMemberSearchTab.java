/*
 * Supplies a picker tab listing one group's members, loaded once by createItems and then filtered
 * in memory for search. loadMembers fills the shared items list and groupMembers; filterItems and
 * the select-all bar both work from these two fields. When showSelection is true, getFilters
 * builds an AllSelectBar that adds the clickable rows to SelectorDataManager, then a serial task
 * fills in the group name and refreshes the bar state. The tab registers itself with listenerHub
 * in attach and unregisters in onDestroy, but its selection callbacks do nothing.
 */
package app.contacts.provider;

import android.view.View;

import app.contacts.selector.AllSelectBar;
import app.contacts.selector.SelectorComponent;
import app.contacts.source.impl.ListSource;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import app.emoji.ios.ContactsSelector;
import callback.ActivityHost;
import callback.SelectionCallback;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;
import com.alibaba.android.arouter.launcher.QtRouter;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import presenter.BaseContactsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberSearchTab extends BaseContactsPresenter implements SelectionCallback {

    private String groupId;
    private GroupService groupService;
    /**
     * Holds the rows from the latest createItems call; search, select-all and toggle refresh all
     * read this list.
     */
    private List<SelectorItem> items;
    /**
     * Set only by loadMembers; memberSearchText looks up search text here by account id.
     */
    private List<GroupMemberDTO> groupMembers;
    /**
     * Assigned only in getFilters, so getFilters must run before createItems when showSelection is
     * true, because loadGroupName uses this bar.
     */
    private AllSelectBar selectionToggle;
    private boolean showSelection = true;

    public GroupMemberSearchTab(LanderContainer lander, String groupId, boolean showSelection) {
        super(lander);
        this.groupId = groupId;
        // The group service is looked up per account through the router, keyed by the lander id.
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        items = new ArrayList<>();
        this.showSelection = showSelection;
    }

    private void selectItems() {
        // Only ClickableSelectorItem rows are handed to the selection manager; other rows are
        // never selected.
        List<SelectorData> clickables = new ArrayList<>();
        for (SelectorItem item : items) {
            if (item instanceof ClickableSelectorItem) {
                clickables.add(item);
            }
        }
        SelectorDataManager.getInstance(lander).addSelectedData(clickables);
    }

    private void loadGroupName() {
        // With selection off there is no bar to label, so nothing is fetched.
        if (!showSelection) {
            return;
        }
        GroupService groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        // The group is read on the calling thread; only the bar update goes through
        // AppHelper.executeSerial.
        final GroupDTO groupDTO = groupService.getGroupFromId(groupId);
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if  (groupDTO != null) {
                    selectionToggle.setGroupName(groupDTO.name);
                } else {
                    // An unknown group gives an empty name.
                    selectionToggle.setGroupName("");
                }
                updateToggleState();
            }
        });
    }

    private void updateToggleState() {
        if (!showSelection) {
            return;
        }
        // This starts true, so an empty list or a list with no clickable rows counts as all
        // selected.
        boolean isSelectAll = true;
        for (SelectorItem item : items) {
            // isSelected is asked for every row, but only clickable rows can clear the flag.
            boolean selected = SelectorDataManager.getInstance(lander).isSelected(item);
            if (item instanceof ClickableSelectorItem && !selected) {
                isSelectAll = false;
            }
        }
        // The negated value is passed, so for example when all three clickable rows are selected,
        // setSelectAll(false) is called.
        selectionToggle.setSelectAll(!isSelectAll);
    }

    private void deselectItems() {
        // Collects the same clickable rows as selectItems, but passes them to addAllSelected.
        List<SelectorData> clickables = new ArrayList<>();
        for (SelectorItem item : items) {
            if (item instanceof ClickableSelectorItem) {
                clickables.add(item);
            }
        }
        SelectorDataManager.getInstance(lander).addAllSelected(clickables);
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_search_group_member);
    }

    @Override
    public List<SelectorComponent> getFilters() {
        // Returns null when selection is off, so no filter bar is shown.
        if (!showSelection) {
            return null;
        }
        List<SelectorComponent> unreads = new ArrayList<>();
        selectionToggle = new AllSelectBar(lander.getContext());
        selectionToggle.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which action runs depends on the bar's current isSelectAll value; after either
                // one, the state is recomputed from the manager.
                if (selectionToggle.isSelectAll()) {
                    deselectItems();
                } else {
                    selectItems();
                }
                updateToggleState();
            }
        });
        unreads.add(selectionToggle);
        return unreads;
    }

    @Override
    public List<SelectorItem> createItems() {
        // A new list is filled and then stored in the field, so search sees only the latest member
        // set.
        ArrayList<SelectorItem> items = new ArrayList<>();
        loadMembers(items);
        this.items = items;
        // This runs after the field is replaced, so the toggle state is computed over the new
        // rows.
        loadGroupName();
        return items;
    }

    @Override
    public void onDestroy() {
        // Undoes the addListener call in attach.
        listenerHub.removeListener(this);
    }

    @Override
    public void onSelected(List<SelectorData> items) {

    }

    @Override
    public void onDeselected(List<SelectorData> items) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onModelChanged(SelectorConfig event) {

    }

    private List<SelectorItem> filterItems(String query) {
        // The match is case-sensitive and uses substring containment. An empty query matches every
        // row, including rows whose search text is empty.
        List<SelectorItem> items = new ArrayList<>();
        for (SelectorItem item : this.items) {
            if (memberSearchText(item).contains(query)) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void attach(ContactsSelector selector, ActivityHost host) {
        super.attach(selector, host);
        // Registration happens after the parent attach, so listenerHub is used only once the
        // presenter is attached.
        listenerHub.addListener(this);
    }

    private void loadMembers(List<SelectorItem> items) {
        try {
            // The members are fetched synchronously with a false flag; the result is also kept in
            // groupMembers for search.
            groupMembers = groupService.getGroupMembersSync(groupId, false);
            for (GroupMemberDTO member : groupMembers) {
                // When the config excludes self, the member whose account id equals the lander id
                // is skipped.
                if (config.excludeSelf() && lander.getId().equals(member.getAccountId())) {
                    continue;
                }
                // The model is built field by field from the member (mobile, id, avatar, name)
                // rather than from a stored account.
                ContactModel model = new ContactModel();
                model.mobile = member.getMobile();
                model.id = member.getAccountId();
                model.avatar = member.getAvatar();
                model.name = member.getName();
                AccountWithDividerItem item = new AccountWithDividerItem(model, lander, listenerHub);
                item.setShowDivider(false);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<SelectorItem> search(final String keyword) {
        List<SelectorItem> items = new ArrayList<>();
        // The section is titled with the contacts string, and its supplier calls filterItems with
        // the final keyword to filter the cached rows.
        SearchResultItem searchResult = new ListSource(lander, lander.getContext().getString(StringIds.contacts), new ListSource.ItemsSupplier() {
            @Override
            public List<SelectorItem> getItems() {
                return filterItems(keyword);
            }
        }).getResult();
        // Unlike the other tabs, this result is not null-checked, and no page is loaded here.
        if (searchResult.hasItems()) {
            items.add(searchResult);
        }
        return items;
    }

    // Builds "mobile|name|pinyin..." for the member; the last matching member wins.
    private String memberSearchText(SelectorData item) {
        // Rows that are not AccountData, or that have no matching member, keep the empty string.
        String searchText = "";
        if (item instanceof AccountData) {
            String accountId = item.getId();
            for (GroupMemberDTO member : groupMembers) {
                if (member.getAccountId().equals(accountId)) {
                    // For example, mobile "138", name "Li" and pinyin "li,l" give "138|Li|li|l".
                    searchText = member.getMobile() + "|"
                            + member.getName() + "|" + member.getPinyinSearch().replace(",", "|");
                }
            }
        }
        return searchText;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void onFinish() {

    }
}
