/*
 * Runs a contact search popup whose results come from three lookups: recent contacts, directory
 * contacts and phone contacts. On submit it clears the lists shared with SearchData, redraws, and
 * starts the lookups on a compute thread. Results come back as bus events on the main thread. Each
 * handler drops replies whose requestId is not the current one, then fills the list behind one
 * sub-adapter with a header, at most three rows, an optional footer and separator lines. Success
 * and failure counts are compared with expectedRequests to decide when to show the empty view.
 */
package app.solvovio.search;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import app.emoji.ios14.StringResources;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.teleconferencing.configs.TeleInfo$SearchType;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.event.PhoneContactSuccessEvent;
import im.valmeno.ui.teleconferencing.event.RecentContactSuccessEvent;
import im.valmeno.ui.teleconferencing.event.SearchClickEvent;
import im.valmeno.ui.teleconferencing.search.adapter.SearchAdapter;
import im.valmeno.ui.teleconferencing.search.adapter.BaseSearchAdapter;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactSearchPopup extends BaseSearchPopwindow<DelegateAdapter> {
    private Activity activity;
    private LanderContainer lander;
    private SearchData searchData;

    private VirtualLayoutManager layoutManager;

    private BaseSearchAdapter contactAdapter;
    private SearchAdapter phoneAdapter;
    private SearchAdapter recentAdapter;
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    public ContactSearchPopup(Activity activity, LanderContainer lander) {
        super(activity);
        this.activity = activity;
        this.lander = lander;

        // Registers the @Subscribe handlers below on the lander bus that SearchData posts to;
        // unDispose undoes this.
        lander.getBus().register(this);
        // SearchData must exist before initAdapters, because the sub-adapters are built directly
        // over its three lists.
        searchData = new SearchData(activity, lander);
        initAdapters();
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadContactsSuccess(LoadContactsSuccessEvent event) {
        // Called before the requestId check, so even a stale reply switches back to the content
        // view.
        showContentView();
        LogUtils.logDebug("requestTime" + event.requestId + "----" + searchData.requestId);
        // requestId is the time stamp taken when the current search started; a reply to an earlier
        // search carries an older stamp and is ignored.
        if (event.requestId == searchData.requestId) {
            // SearchData posts this event only for a non-empty result, so each accepted event
            // counts as one successful lookup.
            searchData.successCount ++;

            final ContactsSearchResult result = event.result;
            if (result != null) {
                final List<SearchContactsVO2> contacts = result.contacts;
                if (contacts != null && contacts.size() > 0) {
                    //头部
                    searchData.addHeader(searchData.contacts, activity.getString(StringResources.call_contacts));
                    //只向列表中添加3条数据
                    if (result.hasMore) {
                        // With hasMore set, only the first three rows are listed and a footer is
                        // appended; the footer's click goes to contactListener.onMoreClick for the
                        // full list.
                        searchData.contacts.addAll(result.contacts.subList(0, 3));
                        searchData.addFooter(searchData.contacts);
                    } else {
                        searchData.contacts.addAll(result.contacts);
                    }
                    // Recent contacts sit above directory contacts on screen, so a line at the end
                    // of the recent list separates the two groups.
                    if (searchData.recentContacts.size() > 0 || searchData.recentContacts.size() > 0) searchData.addLine(searchData.recentContacts);
                    LogUtils.logDebug("contactsList" + searchData.contacts.size());
                    contactAdapter.notifyDataSetChanged();
                }
            }

            //如果找不到数据,隐藏列表,显示空白页面
            if (searchData.successCount == searchData.expectedRequests && !searchData.hasResults()) showEmptyView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        // Each lookup reports failure for an empty result as well as for an error, so failures
        // also count toward finishing the search.
        LogUtils.logDebug("onLoadDataFailedEvent");
        if (event.requestId == searchData.requestId) {
            searchData.failCount++;
            LogUtils.logDebug("requestFailCount=" + searchData.failCount + "--requestSuccess" + searchData.successCount);
            // Example with expectedRequests 3: the contacts lookup succeeds with rows and the
            // other two fail, so failCount 2 + successCount 1 = 3, but hasResults is true and the
            // content stays.
            if (searchData.expectedRequests == searchData.failCount) showEmptyView();
            else if (searchData.expectedRequests == searchData.failCount + searchData.successCount && !searchData.hasResults()) showEmptyView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneContactSuccess(PhoneContactSuccessEvent event) {
        LogUtils.logDebug("requestTime1" + event.requestId + "----" + searchData.requestId);
        handleContactResult(event.requestId, event.accounts, searchData.phoneContacts, phoneAdapter, activity.getString(StringResources.call_phone_contacts));
        // Display order is recent, contacts, phone, so the separator goes at the end of the
        // nearest non-empty list above the phone group.
        if (searchData.contacts.size() > 0) searchData.addLine(searchData.contacts);
        else if (searchData.recentContacts.size() > 0) searchData.addLine(searchData.recentContacts);
        phoneAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentContactSuccess(RecentContactSuccessEvent event) {
        LogUtils.logDebug("requestTime2" + event.requestId + "----" + searchData.requestId);
        //添加分割线
        boolean need_line = searchData.recentContacts.size() == 0 && (searchData.contacts.size() > 0 || searchData.phoneContacts.size() > 0) ? true : false;
        handleContactResult(event.requestId, event.accounts, searchData.recentContacts, recentAdapter, activity.getString(StringResources.recent_contact));
        if (need_line) searchData.addLine(searchData.recentContacts);
        recentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch(SearchEditText searchET, final String keyword) {
        // Searches submitted while ClickThrottle refuses are dropped entirely.
        if (ClickThrottle.isClickAllowed()) {
            super.onSearch(searchET, keyword);

            // reset empties the lists the adapters display, so every sub-adapter and the
            // DelegateAdapter are notified before new results arrive.
            searchData.reset();
            contactAdapter.notifyDataSetChanged();
            phoneAdapter.notifyDataSetChanged();
            recentAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            // startSearch runs the lookups synchronously, so it is moved off the main thread; its
            // results return through MAIN-mode subscribers.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    searchData.startSearch(keyword);
                }
            });
        }
    }

    @Override
    public void unDispose() {
        super.unDispose();
        lander.getBus().unregister(this);
    }

    private void initAdapters(){
        // VirtualLayoutManager with a DelegateAdapter stacks the three sub-adapters in one
        // RecyclerView, each laid out by its own LinearLayoutHelper.
        layoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DelegateAdapter(layoutManager, false);

        //通讯录负责人
        contactAdapter = new BaseSearchAdapter(mContext, new LinearLayoutHelper(), searchData.contacts, contactListener);
        //手机联系人
        phoneAdapter = new SearchAdapter(mContext, new LinearLayoutHelper(), searchData.phoneContacts, phoneListener);
        //最近联系人
        recentAdapter = new SearchAdapter(mContext, new LinearLayoutHelper(), searchData.recentContacts, recentListener);

        // The order of adding sets the on-screen order: recent, then directory contacts, then
        // phone contacts.
        adapters.add(recentAdapter);
        adapters.add(contactAdapter);
        adapters.add(phoneAdapter);
        ((DelegateAdapter) mAdapter).addAdapters(adapters);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shared by the phone and recent handlers. With 5 accounts, the list receives a header, 3
     * accounts and a footer (5 items); with 2 accounts, a header and both accounts.
     */
    private void handleContactResult(long requestId, List<AccountDO> accounts, List<Object> list, SearchAdapter adapter, String title) {
        showContentView();
        if (requestId == searchData.requestId) {
            searchData.successCount ++;
            if (accounts != null && accounts.size() > 0) {
                searchData.addHeader(list, title);
                if (accounts.size() > 3) {
                    list.addAll(accounts.subList(0, 3));
                    searchData.addFooter(list);
                } else {
                    list.addAll(accounts);
                }
                LogUtils.logDebug("phoneContactList" + searchData.phoneContacts.size());
                LogUtils.logDebug("recentContactsList" + searchData.recentContacts.size());
                adapter.notifyDataSetChanged();
            }
            //如果找不到数据,隐藏列表,显示空白页面
            if (searchData.successCount == searchData.expectedRequests && !searchData.hasResults()) showEmptyView();
        }
    }

    @Override
    protected DelegateAdapter createAdapter() {
        // The adapter is built in initAdapters from the constructor instead of through this hook.
        return null;
    }

    /**
     * Field initializers run after super(activity) and before the constructor body, so the
     * listeners exist when initAdapters hands them to the adapters.
     */
    SearchItemListener contactListener = new SearchItemListener() {
        @Override
        public void onMoreClick() {
            // Opens the specified-contact search page with the search type and the keyword of the
            // current search.
            RouteBuilder builder = RouteBuilder.of(activity, "/call/search/specified/contact");
            builder.putValue("type", TeleInfo$SearchType.contcats);
            builder.putString("searchKeyword", searchData.keyword);
            builder.navigate();
        }

        @Override
        public void clickItem(Object item) {
            if (item instanceof SearchContactsVO2) {
                final SearchContactsVO2 data = (SearchContactsVO2) item;
                // Directory results are SearchContactsVO2, so they are copied into an AccountDO,
                // the type SearchClickEvent carries.
                AccountDO accountDO = new AccountDO();
                accountDO.id = data.accountId;
                accountDO.accountName = data.name;
                accountDO.mobile = data.mobile;
                accountDO.avatar = data.avatar;
                accountDO.countryCode = data.countryCode;
                // Search results may carry highlight markup in the name and mobile; it is stripped
                // before the account is passed on.
                accountDO.accountName = HighlightUtils.stripHighlight(accountDO.accountName);
                if (!TextUtils.isEmpty(accountDO.mobile)) accountDO.mobile = HighlightUtils.stripHighlight(accountDO.mobile);
                lander.getBus().post(new SearchClickEvent(accountDO));
                onCloseClick();
            }
        }
    };

    SearchItemListener phoneListener = new SearchItemListener() {
        @Override
        public void onMoreClick() {
            RouteBuilder builder = RouteBuilder.of(activity, "/call/search/specified/contact");
            builder.putValue("type", TeleInfo$SearchType.phone);
            builder.putString("searchKeyword", searchData.keyword);
            builder.navigate();
        }

        @Override
        public void clickItem(Object item) {
            if (item instanceof AccountDO) {
                final AccountDO data = (AccountDO) item;
                // A phone contact without a mobile number only shows a toast, and the popup stays
                // open.
                if (TextUtils.isEmpty(data.mobile)) QtToast.showToast(activity, StringResources.qt_call_no_mobile_phone);
                else {
                    lander.getBus().post(new SearchClickEvent(data));
                    onCloseClick();
                }
            }
        }
    };

    SearchItemListener recentListener = new SearchItemListener() {
        @Override
        public void onMoreClick() {
            RouteBuilder builder = RouteBuilder.of(activity, "/call/search/specified/contact");
            builder.putValue("type", TeleInfo$SearchType.recent);
            builder.putString("searchKeyword", searchData.keyword);
            builder.navigate();
        }

        @Override
        public void clickItem(Object item) {
            if (item instanceof AccountDO) {
                final AccountDO data = (AccountDO) item;
                // Recent contacts are posted as they are, with no mobile check.
                lander.getBus().post(new SearchClickEvent(data));
                onCloseClick();
            }
        }
    };

    public interface SearchItemListener {
        void onMoreClick();

        void clickItem(Object item);
    }
}
