/*
 * Builds the group-call selector list: a contacts entry, a phone-contacts entry, a mobile input
 * row, and then either the group's members with a select-all row or, when there is no group id, a
 * recent-contacts section of locally stored conference users. Group members are fetched
 * synchronously from GroupService. Members whose number parses to country "+86" are collected in
 * chinaMembers, which drives the default selection, the select-all row's checked and enabled
 * state, and its click action. Search joins a paged in-memory filter over the loaded members with
 * contact search and phone-contact search. The instance joins the lander bus in its constructor
 * and leaves it only in onDestroy.
 */
package app.contacts.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountItem2;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.FullDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.MobileInputItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.NextItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SelectAllItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.PageResult;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.sync.CallRecordRepository;
import app.contact.sync.PhoneContactSync;
import app.emoji.ios.ColorRes2;
import app.emoji.ios.ContactsSelector;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.StringIds;
import callback.ClickCallback;
import app.contacts.selector.SelectorComponent;
import app.selector.data.SelectorDataManager;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.DelegatingSource;
import app.contacts.source.impl.PhoneContactsSource;
import app.contacts.source.impl.SearchContactsSource;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.event.AddressBookSuccessEvent;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊选人展示层
 */

public class GroupContactsPresenter extends BaseContactsPresenter{
    /**
     * Null or empty switches createItems and search from group-member mode to conference-user
     * mode, through hasGroupId.
     */
    private String groupId;
    /**
     * Raw result of the last loadGroupMembers fetch; filterGroupMembers reads it, so group search
     * needs createItems to have run first.
     */
    private List<GroupMemberDTO> groupMembers;
    /**
     * Conference-user rows rebuilt by loadConferenceMembers; the phone page loader searches these
     * instead of reloading.
     */
    private List<AccountItem2> memberItems = new ArrayList<>();
    /**
     * Group member rows in fetch order, with the own account not moved to the front; this is the
     * source for filterChinaMembers and submitSelection.
     */
    private List<AccountWithDividerItem> groupItems = new ArrayList<>();
    /**
     * Subset of groupItems whose parsed country is "+86", recomputed by filterChinaMembers.
     */
    private List<SelectorData> chinaMembers = new ArrayList<>();

    public GroupContactsPresenter(LanderContainer lander, String groupId) {
        super(lander);
        this.groupId = groupId;
        // Registered here and unregistered in onDestroy, so every instance must be destroyed to
        // stop receiving AddressBookSuccessEvent.
        lander.getBus().register(this);
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> items = new ArrayList<>();
        String name = lander.getContext().getString(StringIds.qt_contact);
        items.add(new NextItem(lander, name, DrawableIds.icon_nudge_contacts_select, new ContactsListProvider(lander)));


        NextItem nextItem = new NextItem(lander, lander.getContext().getString(StringIds.phone_contacts),
                DrawableIds.icon_phone_contacts_select, new PhoneContactPage(lander));

        // Returns true on both branches. If the preference flag is unset, it opens the
        // authorization route, and the later AddressBookSuccessEvent calls startPhoneCall.
        // Otherwise it calls startPhoneCall directly.
        nextItem.setClickInterceptor(new ClickCallback() {
            @Override
            public boolean onClick() {
                if (!lander.getPreferences().getBoolean("show_address_book_author",false)) {
                    RouteBuilder.of("/address/book/author").navigate();
                } else {
                    startPhoneCall();
                }
                return true;
            }
        });

        items.add(nextItem);

        items.add(new MobileInputItem(lander));

        //加载联系人
        PhoneContactSync.getInstance(lander.getContext()).reload(new SimpleCallback() {
            @Override
            public void onSuccess(Object o) {
            }
        });

        try {
            if (hasGroupId()) {
                // Order matters: loadGroupMembers fills groupItems, filterChinaMembers reads
                // groupItems, and createSelectAllEntry reads the size of chinaMembers.
                List<SelectorItem> memberList = loadGroupMembers();
                filterChinaMembers();
                items.add(createSelectAllEntry());
                items.addAll(memberList);
                // 群成员数未超出通话人数上限时，默认选中国内号码成员
                if (CallRecordRepository.getInstance(lander).getMaxUsers() + 2 > memberList.size()) {
                    // Reached only when getMaxUsers() + 2 > memberList.size(). For example, with
                    // maxUsers 8 the "+86" members are preselected when there are at most 9 rows,
                    // and with 10 rows nothing is preselected.
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            submitChinaSelection();
                        }
                    });
                }
            } else {
                // The recent-contact header is added only when at least one local conference user
                // exists.
                List<SelectorItem> memberList = loadConferenceMembers();
                if (!memberList.isEmpty()) {
                    HeaderItem2 recentContact = new HeaderItem2(lander.getContext().getString(StringIds.recent_contact), lander);
                    recentContact.setBackgroundColorRes(ColorRes2.background);
                    items.add(recentContact);
                    items.addAll(memberList);
                }
            }

        } catch (IOException e) {
            // The IOException can only come from loadConferenceMembers; the entries and the list
            // built so far are still returned.
            e.printStackTrace();
        }
        return items;
    }

    private void submitChinaSelection() {
        SelectorDataManager.getInstance(lander).addAllSelected(chinaMembers);
    }

    private void filterChinaMembers() {
        // Clearing first keeps repeated createItems calls from duplicating entries. A member is
        // skipped when the number fails to parse or the country is empty.
        chinaMembers.clear();
        for (SelectorItem selectorItem : groupItems) {
            if (selectorItem instanceof ClickableSelectorItem && selectorItem instanceof AccountWithDividerItem) {
                AccountWithDividerItem item = (AccountWithDividerItem) selectorItem;
                String mobile = item.getMobile();
                try {
                    PhoneNumber phoneNumber = PhoneNumber.parse(mobile);
                    String country = phoneNumber.getCountry();
                    if (!TextUtils.isEmpty(country)) {
                        if (country.equals("+86")) {
                            chinaMembers.add((SelectorData) selectorItem);
                        }
                    }
                } catch (PhoneNumber.ParsePhoneNumberException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建群成员全选项
     */
    private SelectorItem createSelectAllEntry() {
        // The row is checked only while every chinaMembers entry is selected. With no "+86"
        // members, the loop never runs and the row reports checked.
        SelectAllItem selectAllItem = new SelectAllItem(lander, getGroupName(), new SelectAllItem.Checker() {
            @Override
            public boolean isChecked() {
                for (SelectorData selectorItem : chinaMembers) {
                    if (!SelectorDataManager.getInstance(lander).isSelected(selectorItem)) {
                        return false;
                    }
                }

                return true;
            }
        });
        // One more than maxUsers is allowed here. For example, with maxUsers 8 the row is enabled
        // for up to 9 "+86" members and disabled at 10.
        boolean enabled = CallRecordRepository.getInstance(lander).getMaxUsers() + 1 >= chinaMembers.size();
        selectAllItem.setEnabled(enabled);

        selectAllItem.setSelectAllListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isAllSelected is true, only the "+86" members are added. Otherwise every
                // clickable group row is added through addSelectedData.
                if (selectAllItem.isAllSelected()) {
                    submitChinaSelection();
                } else {
                    submitSelection();
                }
            }
        });
        return selectAllItem;
    }

    private List<SelectorItem> loadConferenceMembers() throws IOException {
        // Cleared so that memberItems matches only the latest local-user load.
        memberItems.clear();
        List<SelectorItem> items = new ArrayList<>();

        for (TeleconferencingUserDO value : CallRecordRepository.getInstance(lander).getLocalUsers()) {
            ContactModel model = new ContactModel();
            model.id = value.getId();
            model.mobile = value.getMobilephone();
            model.name = value.getName();
            model.avatar = value.getAvatar();
            AccountItem2 accountItem2 = new AccountItem2(model, lander, listenerHub);
            items.add(accountItem2);
            memberItems.add(accountItem2);
        }

        return items;

    }

    /**
     * 选中全部群成员
     */
    private void submitSelection() {
        // Includes every clickable row in groupItems, including the own account, whatever the
        // country.
        List<SelectorData> data = new ArrayList<>();

        for (SelectorItem item : groupItems) {
            if (item instanceof ClickableSelectorItem) {
                data.add(((SelectorData) item));
            }
        }

        SelectorDataManager.getInstance(lander).addSelectedData(data);
    }

    private String getGroupName() {
        // Returns "" when GroupService has no group for groupId.
        GroupService service = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        GroupDTO group = service.getGroupFromId(groupId);
        if (group != null) {
            return group.name;
        }

        return "";
    }

    private boolean hasGroupId() {
        return !TextUtils.isEmpty(groupId);
    }

    private List<SelectorItem> loadGroupMembers() {
        groupItems.clear();
        List<SelectorItem> items = new ArrayList<>();
        GroupService service = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        try {
            // If the fetch throws, groupMembers keeps its previous value (null on the first call)
            // and an empty list is returned. If building a row throws, the rows built so far are
            // returned.
            groupMembers = service.getGroupMembersSync(groupId, false);
            for (GroupMemberDTO groupMember : groupMembers) {
                ContactModel contactModel = toContactModel(groupMember);
                AccountWithDividerItem accountWithDividerItem = new AccountWithDividerItem(contactModel, lander, listenerHub);
                accountWithDividerItem.setShowDivider(false);
                // Only the displayed list moves the own account to index 0; groupItems keeps fetch
                // order.
                boolean ownAccount = contactModel.id.equals(lander.getId());
                if (ownAccount) {
                    items.add(0, accountWithDividerItem);
                } else {
                    items.add(accountWithDividerItem);
                }
                groupItems.add(accountWithDividerItem);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @NonNull
    private ContactModel toContactModel(GroupMemberDTO groupMember) {
        ContactModel contactModel = new ContactModel();
        contactModel.mobile = groupMember.getMobile();
        contactModel.countryCode = groupMember.getCountryCode();
        contactModel.id = groupMember.getAccountId();
        contactModel.avatar = groupMember.getAvatar();
        contactModel.name = groupMember.getName();
        return contactModel;
    }

    private void startPhoneCall() {
        // Free time is checked only when calls are not allowed. If it is 0 or less, a 2000 ms
        // toast is shown and nothing else happens. Otherwise PhoneContactPage is set as the
        // pending presenter.
        boolean callAllowed = selectorSession.getModel().isCallAllowed();
        if (!callAllowed) {
            long freeTime = CallRecordRepository.getInstance(lander).getFreeTime("callback");
            if (freeTime <= 0) {
                String no_free_time = lander.getContext().getResources().getString(StringIds.qt_call_no_free_time);
                QtToast.showToast(lander.getContext(), no_free_time, 2000);
                return;
            }
        }
        ContactsSelector.setPendingPresenter(new PhoneContactPage(lander));
    }

    /**
     * Delivered on the main thread; it resumes the phone-contact flow started by the click
     * interceptor's authorization route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressBookSuccessEvent(AddressBookSuccessEvent addressBookSuccessEvent) {
        startPhoneCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lander.getBus().unregister(this);
    }

    /**
     * Pages are 1-based. Every call filters the whole member list again with filterGroupMembers
     * and then slices out one page.
     */
    private DelegatingSource.PageLoader createGroupPageLoader(final String keyWord) {
        return new DelegatingSource.PageLoader() {
            @Override
            public PageResult loadPage(int page, int pageSize) {
                List<ContactModel> list = filterGroupMembers(keyWord);

                PageResult result = new PageResult();
                List<ContactModel> sublist;
                // Example with 25 matches and pageSize 10: page 1 gives 25 > 10, so hasMore is
                // true and the slice is 0 to 10; page 3 gives 25 > 30 false, so hasMore is false
                // and the slice is 20 to 25.
                if (list.size() > (page * pageSize)) {
                    result.hasMore = true;
                    sublist = list.subList((page - 1) * pageSize, pageSize * page) ;
                } else {
                    result.hasMore = false;
                    sublist = list.subList((page - 1) * pageSize, list.size());
                }

                for (ContactModel contactModel : sublist) {
                    // 展示到列表
                    AccountWithDividerItem accountWithDividerItem = new AccountWithDividerItem(contactModel, lander, listenerHub);
                    accountWithDividerItem.setShowFullDivider(false);
                    result.items.add(accountWithDividerItem);
                }
                return result;
            }
        };
    }

    private DelegatingSource.PageLoader createPhonePageLoader(final String keyWord) {
        return new DelegatingSource.PageLoader() {
            @Override
            public PageResult loadPage(int page, int pageSize) {
                PageResult result = new PageResult();
                List<AccountItem2> list = new ArrayList<>();
                for (AccountItem2 accountItem2 : memberItems) {
                    boolean contains = false;
                    // The mobile is tested only when it is non-empty; the name is always tested
                    // for the substring.
                    if (!TextUtils.isEmpty(accountItem2.getMobile()) && accountItem2.getMobile().contains(keyWord)) {
                        contains = true;
                    }
                    if (accountItem2.getName().contains(keyWord) || contains) {
                        list.add(accountItem2);
                    }
                }
                List<AccountItem2> sublist;
                if (list.size() > (page * pageSize)) {
                    result.hasMore = true;
                    sublist = list.subList((page - 1) * pageSize, pageSize * page) ;
                } else {
                    result.hasMore = false;
                    sublist = list.subList((page - 1) * pageSize, list.size());
                }

                for (AccountItem2 contactModel : sublist) {
                    // 展示到列表
                    result.items.add(contactModel);
                    // Each account is followed by a full divider, so a page holds twice as many
                    // items as accounts.
                    result.items.add(new FullDividerItem(lander));
                }
                return result;
            }
        };
    }

    @Override
    public List<SelectorItem> search(String content) {
        List<SelectorItem> items = new ArrayList<>();
        DelegatingSource.PageLoader pageLoader;
        String title;
        // With a group id the in-memory search covers group members; otherwise it covers the
        // conference users from loadConferenceMembers.
        if (hasGroupId()) {
            pageLoader = createGroupPageLoader(content);
            title = config.getContext().getString(StringIds.contacts_group_member);
        } else {
            pageLoader = createPhonePageLoader(content);
            title = config.getContext().getString(StringIds.contacts_phone_contacts);
        }
        DelegatingSource groupSource = new DelegatingSource(lander, title, pageLoader);

        SearchResultItem groupSearchResultItem = groupSource.getResult();
        groupSearchResultItem.setPageSize(Integer.MAX_VALUE);
        if (groupSearchResultItem.hasItems()) {
            items.add(groupSearchResultItem);
        }

        SearchContactsSource searchContactsSource = new SearchContactsSource(lander, content, this);
        ContactsSearchParams searchParams = new ContactsSearchParams();
        // The search scope is set only when SelectorDataManager has a non-empty title.
        if (hasCurrentKey()) {
            searchParams.searchScope = getCurrentKey();
        }
        searchContactsSource.setSearchParams(searchParams);
        SearchResultItem searchContactsResultItem = searchContactsSource.getResult();
        // Sections are appended in a fixed order (members, contact search, phone contacts), each
        // only when it has items.
        if (searchContactsResultItem != null && searchContactsResultItem.hasItems()) {
            items.add(searchContactsResultItem);
        }

        PhoneContactsSource phoneContactsSource = new PhoneContactsSource(lander, content);
        SearchResultItem searchPhoneResultItem = phoneContactsSource.getResult();
        if (searchPhoneResultItem.hasItems()) {
            items.add(searchPhoneResultItem);
        }
        return items;
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_call_start_page_search_hint);
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * 按关键字（拼音、姓名或手机号）过滤群成员
     */
    public List<ContactModel> filterGroupMembers(String keyWord) {
        List<ContactModel> contactModels = new ArrayList<>();
        // Expects loadGroupMembers to have set groupMembers.
        for (GroupMemberDTO model : groupMembers) {
            boolean matchMobile = false;
            if (!TextUtils.isEmpty(model.getMobile()) && model.getMobile().contains(keyWord)) {
                matchMobile = true;
            }

            // && binds tighter than ||. A member matches when its pinyin contains both the keyword
            // and the keyword's first character, or when its name contains the keyword, or when
            // its mobile matches. A non-empty keyWord is needed because substring(0, 1) is
            // evaluated whenever the pinyin contains the keyword.
            if (model.getRelationNamePinyin().contains(keyWord) && model.getRelationNamePinyin().contains(keyWord.substring(0, 1))
                    || model.getName().contains(keyWord) || matchMobile) {
                contactModels.add(toContactModel(model));
            }
        }
        return contactModels;
    }
    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

}
