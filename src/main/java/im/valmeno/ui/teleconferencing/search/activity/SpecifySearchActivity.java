/*
 * Lists contact search results of one kind, chosen by the "type" route parameter, and reports a
 * tapped row by posting SearchClickEvent. onCreate finds the views, then initData reads the
 * parameters, builds a SearchData loader with limit, pageSize and maxCount of 20, builds the
 * adapter and starts the first search. The search runs through AppHelper.executeCompute and its
 * results return only as bus events, handled on the main thread. Each handler ignores events whose
 * requestId differs from the loader's, counts successes or failures, appends rows to
 * searchResults, and shows the empty view once every expected request has answered with nothing.
 */
package im.valmeno.ui.teleconferencing.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.solvovio.call.ui.R;
import app.solvovio.search.SearchData;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.teleconferencing.configs.TeleInfo$SearchType;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.event.PhoneContactSuccessEvent;
import im.valmeno.ui.teleconferencing.event.RecentContactSuccessEvent;
import im.valmeno.ui.teleconferencing.event.SearchClickEvent;
import im.valmeno.ui.teleconferencing.search.adapter.SpecifySearchAdapter;
import im.valmeno.ui.teleconferencing.search.adapter.holder.SearchItem;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/call/search/specified/contact")
public class SpecifySearchActivity extends LoginedTitleActivity {
    private TextView titleView;
    private RecyclerView recyclerView;
    private TextView okView;
    private ImageView backButton;
    private SpecifySearchAdapter adapter;
    /**
     * Given to the adapter and appended to by the result handlers; the click listener indexes it
     * by adapter position, so it must hold the shown rows in the same order.
     */
    private List<SearchItem> searchResults = new ArrayList<>();
    /**
     * Built in initData; its requestId, successCount, failCount and expectedRequests decide which
     * result events count and when the empty view appears.
     */
    private SearchData searchLoader;

    /**
     * From the "type" route parameter; matched against TeleInfo$SearchType names for the title and
     * passed unchanged to filterSearch.
     */
    private String searchType;
    /**
     * Not checked, unlike searchType; handed as is to filterSearch on every load.
     */
    private String searchKeyword;


    /**
     * A type matching none of the three names leaves the title unchanged.
     */
    private void updateTitle() {

        if (TeleInfo$SearchType.contcats.toString().equals(searchType)) {
            titleView.setText(getString(R.string.call_contacts));
        } else if (TeleInfo$SearchType.phone.toString().equals(searchType)) {
            titleView.setText(getString(R.string.call_phone_contacts));
        } else if (TeleInfo$SearchType.recent.toString().equals(searchType)) {
            titleView.setText(getString(R.string.call_recent));
        }
    }

    /**
     * Serves both the first page and each load-more request; only the first, from initData, shows
     * the progress dialog. The loader is reset and the adapter refreshed on the calling thread
     * before filterSearch is queued, and searchResults is not cleared, so rows from later pages
     * are appended after earlier ones.
     */
    private void loadData(boolean showProgress) {
        if (showProgress) {
            showProgressDialog("");
        }
        searchLoader.reset();
        adapter.notifyDataSetChanged();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                searchLoader.filterSearch(searchKeyword, searchType);
            }
        });
    }

    /**
     * With more data the current load-more finishes and the next scroll can request again; without
     * it loadMoreEnd marks the list as complete. Load-more stays enabled in both branches.
     */
    private void setLoadMoreState(boolean hasMore) {
        if (hasMore) {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * Each load-more request repeats loadData without the progress dialog.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            loadData(false);
        }
    };

    private void initData() {
        searchType = getDataParams().getString("type");
        searchKeyword = getDataParams().getString("searchKeyword");
        // A missing or empty type finishes the activity before any loader or adapter exists, so
        // none of the later setup runs.
        if (TextUtils.isEmpty(searchType)) {
            finish();
            return;
        }
        updateTitle();

        searchLoader = new SearchData(this, getLander());
        // These values must be set before loadData, the first call that searches.
        ContactsSearchParams pagination = searchLoader.searchParams;
        pagination.limit = 20;
        pagination.pageSize = 20;
        pagination.maxCount = 20;
        initRecyclerView();

        loadData(true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.tv_title);
        okView = findViewById(R.id.tv_ok);
        // Selection happens by tapping a row, so the ok action stays hidden.
        okView.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerview);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpecifySearchAdapter(this, getLander(), searchResults);
        adapter.bindToRecyclerView(recyclerView);
        // Passing recyclerView ties load-more requests to scrolling of that list.
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchItem searchResult = searchResults.get(position);
                Object data = searchResult.data;
                // Contact rows hold SearchContactsVO2 and are copied field by field into a new
                // AccountDO; phone and recent rows already hold an AccountDO. Rows of any other
                // data type post nothing.
                if (data instanceof SearchContactsVO2) {
                    SearchContactsVO2 vo = (SearchContactsVO2) data;
                    AccountDO accountDO = new AccountDO();
                    accountDO.id = vo.accountId;
                    accountDO.accountName = vo.name;
                    accountDO.mobile = vo.mobile;
                    accountDO.avatar = vo.avatar;
                    accountDO.countryCode = vo.countryCode;
                    getLander().getEventBus().post(new SearchClickEvent(accountDO));
                } else if (data instanceof AccountDO) {
                    getLander().getEventBus().post(new SearchClickEvent((AccountDO) searchResult.data));
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before initViews looks up views, and initViews
        // must run before initData, which builds the adapter on recyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_specify_search);
        initViews();
        initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadContactsSuccess(LoadContactsSuccessEvent event) {
        // The progress dialog is dismissed even for an event from another request.
        dismissProgressDialog();
        // Only events for the loader's current requestId count, so replies to an earlier search
        // add no rows.
        if (event.requestId == searchLoader.requestId) {
            searchLoader.successCount++;
            ContactsSearchResult result = event.result;
            setLoadMoreState(result.hasMore);
            if (result != null) {
                List<SearchContactsVO2> contacts = result.contacts;
                if (contacts != null && contacts.size() > 0) {
                    for (SearchContactsVO2 vo : result.contacts) {
                        // Type 1 marks contact rows; addAccounts uses 2 for phone and 3 for
                        // recent.
                        SearchItem item = new SearchItem(vo, 1);
                        searchResults.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            // The empty view waits for every expected request; with expectedRequests 2 and one
            // success so far it is not shown yet.
            if (searchLoader.successCount == searchLoader.expectedRequests && !searchLoader.hasResults()) {
                adapter.setEmptyView(R.layout.empty_view);
                ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_info)).setText(getResources().getString(R.string.search_no_data));
                ((ImageView) adapter.getEmptyView().findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.icon_search_no_results);
            }

        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        dismissProgressDialog();
        // Load-more is marked failed for every failure event, before the requestId check.
        this.adapter.loadMoreFail();
        LogUtils.logDebug("onLoadDataFailedEvent");
        if (event.requestId == searchLoader.requestId) {
            // The empty view appears when all expected requests failed, or when successes plus
            // failures reach expectedRequests with no results; with 3 expected, 1 empty success
            // and 2 failures make 3 and show it.
            searchLoader.failCount++;
            LogUtils.logDebug("requestFailCount=" + searchLoader.failCount + "--requestSuccess" + searchLoader.successCount);
            //全部请求都失败
            if (searchLoader.expectedRequests == searchLoader.failCount) {
                //显示无结果
                adapter.setEmptyView(R.layout.empty_view);
                ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_info)).setText(getResources().getString(R.string.search_no_data));
                ((ImageView) adapter.getEmptyView().findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.icon_search_no_results);
            } else if (searchLoader.expectedRequests == searchLoader.failCount + searchLoader.successCount && !searchLoader.hasResults()) {
                //请求成功数与失败数之和等于期望的请求数，且没有结果
                //显示无结果
                adapter.setEmptyView(R.layout.empty_view);
                ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_info)).setText(getResources().getString(R.string.search_no_data));
                ((ImageView) adapter.getEmptyView().findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.icon_search_no_results);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneContactSuccess(PhoneContactSuccessEvent event) {
        // Load-more state follows event.hasMore before addAccounts checks the requestId.
        setLoadMoreState(event.hasMore);
        addAccounts(event.requestId, event.accounts, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentContactSuccess(RecentContactSuccessEvent event) {
        // Same as the phone handler, but rows get item type 3.
        setLoadMoreState(event.hasMore);
        addAccounts(event.requestId, event.accounts, 3);
    }

    /**
     * Shared by phone and recent results: for the current requestId it counts a success, appends
     * one row per account with the given item type, and shows the empty view once all expected
     * requests have succeeded without results. accounts must be non-null, since it is iterated
     * directly.
     */
    private void addAccounts(long requestId, List<AccountDO> accounts, int itemType) {
        dismissProgressDialog();
        if (requestId == searchLoader.requestId) {
            searchLoader.successCount++;
            for (AccountDO account : accounts) {
                SearchItem item = new SearchItem(account, itemType);
                searchResults.add(item);
                // Runs inside the loop, so the list is refreshed after every appended row.
                adapter.notifyDataSetChanged();
            }
            if (searchLoader.successCount == searchLoader.expectedRequests && !searchLoader.hasResults()) {
                adapter.setEmptyView(R.layout.empty_view);
                ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_info)).setText(getResources().getString(R.string.search_no_data));
                ((ImageView) adapter.getEmptyView().findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.icon_search_no_results);
            }
        }
    }
}
