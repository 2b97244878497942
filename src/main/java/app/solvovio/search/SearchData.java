/*
 * Holds the state of one contact search and runs its three lookups. startSearch and filterSearch
 * set the keyword, stamp a new requestId from the current time and set expectedRequests. They then
 * call the loaders synchronously. Each loader posts a success event or a LoadDataFailedEvent
 * tagged with that requestId. The popup's subscribers fill the three public lists with items and
 * header, footer and line markers through the helper methods here, and compare successCount and
 * failCount with expectedRequests. reset clears lists and counters and is called before a new
 * search.
 */
package app.solvovio.search;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import search.SearchManager;
import app.call.manage.ContactCallHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.BaseSearchEvent;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.teleconferencing.configs.TeleInfo$SearchType;
import im.valmeno.permission.QTPermission;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.event.PhoneContactSuccessEvent;
import im.valmeno.ui.teleconferencing.event.RecentContactSuccessEvent;
import im.valmeno.ui.teleconferencing.search.model.FooterVO;
import im.valmeno.ui.teleconferencing.search.model.HeaderVO;
import im.valmeno.ui.teleconferencing.search.model.LineVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchData {
    /**
     * The constructor sets limit 4, pageSize 3 and maxCount 4 on these params for the directory
     * lookup.
     */
    public ContactsSearchParams searchParams = new ContactsSearchParams();

    //期望请求个数
    public int expectedRequests = 3;
    //请求失败次数
    public int failCount=0;
    //请求成功次数
    public int successCount=0;

    //最近联系人
    public List<Object> recentContacts = new ArrayList<>();
    //手机联系人
    public List<Object> phoneContacts = new ArrayList<>();
    //通讯录负责人
    public List<Object> contacts = new ArrayList<>();


    /**
     * Also read by the popup's "more" handlers to carry the keyword to the detailed search page.
     */
    public String keyword;
    public long requestId;

    private LanderContainer lander;
    private EventBus eventBus;
    private SearchManager searchManager;
    private ContactCallHelper contactRepository;

    public SearchData(Activity activity, LanderContainer lander) {
        this.lander = lander;
        eventBus = lander.getBus();
        searchManager = SearchManager.getInstance(lander);//搜索管理对象
        searchParams.limit = 4;
        searchParams.pageSize = 3;
        searchParams.maxCount = 4;

        contactRepository = new ContactCallHelper(activity, lander);
    }

    public void startSearch(String keyword){
        this.keyword = keyword;
        // reset sets this to 0, so each full search restores it to 3, one per loader below.
        expectedRequests = 3;
        searchParams.reset();

        //查询最近联系人和手机通讯录
        requestId = AppHelper.getCurrentTime();
        LogUtils.logDebug("startSearch requestTime" + requestId);
        loadContacts(requestId);
        loadRecentContacts(requestId);
        loadPhoneContacts(requestId);
    }

    /**
     * An empty search_type runs all three loaders like startSearch; otherwise only the matching
     * loader runs, with expectedRequests 1. It does not clear the lists or counters itself. An
     * unmatched type updates keyword and requestId but starts no loader.
     */
    public void filterSearch(String keyword, String search_type) {
        this.keyword = keyword;
        requestId = AppHelper.getCurrentTime();

        if (TextUtils.isEmpty(search_type)) {
            expectedRequests = 3;
            searchParams.reset();
            //查询最近联系人和手机通讯录
            loadContacts(requestId);
            loadRecentContacts(requestId);
            loadPhoneContacts(requestId);
        } else {
            // Types are matched by the string form of the TeleInfo$SearchType values.
            if (search_type.equals(TeleInfo$SearchType.contcats.toString())){
                expectedRequests = 1;
                searchParams.reset();
                loadContacts(requestId);
            } else if (search_type.equals(TeleInfo$SearchType.phone.toString())){
                expectedRequests = 1;
                loadPhoneContacts(requestId);
            } else if (search_type.equals(TeleInfo$SearchType.recent.toString())){
                expectedRequests = 1;
                loadRecentContacts(requestId);
            }
        }
    }

    //重置搜索条件
    public void reset() {
        recentContacts.clear();
        phoneContacts.clear();
        contacts.clear();
        expectedRequests = 0;
        successCount = 0;
        failCount = 0;
    }

    private void loadContacts(long requestId) {
        try {
            // Failures and empty results both produce LoadDataFailedEvent, so success subscribers
            // only ever see a non-empty contact list.
            ContactsSearchResult result = searchManager.searchContactsPage(keyword, searchParams);
            if (result == null || result.contacts == null || result.contacts.size() == 0) {
                // lander.getBus() is the same bus stored in eventBus in the constructor.
                lander.getBus().post(new LoadDataFailedEvent("", 3, requestId));
            } else {
                BaseSearchEvent event = new LoadContactsSuccessEvent(result, requestId);
                event.tag = keyword;
                eventBus.post(event);
            }
        } catch (Exception e) {
            // Any exception from the directory search is reported as a failure carrying its
            // message, so the popup's counters still advance.
            eventBus.post(new LoadDataFailedEvent(e.getMessage(), 1, requestId));
        }
    }

    private void loadRecentContacts(long requestId) {
        // Runs on the caller's thread; the popup calls it from a compute task.
        List<AccountDO> result = contactRepository.searchUsers(keyword);
        if (result != null && result.size() > 0) {
            RecentContactSuccessEvent event = new RecentContactSuccessEvent(keyword, requestId, result, false);
            eventBus.post(event);
        } else lander.getBus().post(new LoadDataFailedEvent("", 3, requestId));
    }

    private void loadPhoneContacts(long requestId) {
        // Without READ_CONTACTS no lookup runs, but a failure is still posted so the expected
        // count can be reached.
        if (QTPermission.hasPermissions(lander.getContext(), Manifest.permission.READ_CONTACTS)) {
            List<AccountDO> result = contactRepository.searchPhoneContacts(keyword);
            if (result != null && result.size() > 0) {
                PhoneContactSuccessEvent event = new PhoneContactSuccessEvent(keyword, requestId, result, false);
                eventBus.post(event);
            } else lander.getBus().post(new LoadDataFailedEvent("", 3, requestId));
        } else lander.getBus().post(new LoadDataFailedEvent("", 3, requestId));
    }

    public boolean hasResults() {
        boolean result = false;
        // Counts marker items too, so a list holding only a line still makes this true.
        if (recentContacts.size() != 0 || phoneContacts.size() != 0 || contacts.size() != 0) result = true;
        return result;
    }

    //添加头部
    public void addHeader(List<Object> list, String name){
        list.add(new HeaderVO(name));
    }

    //添加底部
    public void addFooter(List<Object> list){
        list.add(new FooterVO());
    }

    //添加分割线
    public void addLine(List<Object> list){
        list.add(new LineVO());
    }
}
