/*
 * Runs a paged contact search screen. The base activity supplies the search box and calls search,
 * which cleans the keyword and passes only new keywords to the ContactsSearch facade. Results come
 * back as EventBus events handled on the main thread: the first page replaces the facade's
 * contacts list, later pages are merged by the facade, and a failure either ends the load-more
 * footer or empties the list. Each handler changes the facade's list and then notifies the
 * adapter. The facade's keyword acts as a cache that stops a repeat search for the same text.
 */
package im.valmeno.ui.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios10.DrawableIds;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.StringIds;
import app.emoji.ios10.ViewIds;
import app.search.adapter.SearchContactsAdapter;
import app.search.facade.ContactsSearch;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreContactsSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人全局搜索
 */
@Route(path = "/search/contacts")
public class SearchContactsActivity extends BaseSearchActivity<ContactsSearch> {
    /**
     * 列表
     */
    private QTXRecyclerView recyclerView;
    /**
     * Created in initData; the event handlers call notifyDataSetChanged on it after every change
     * to searchFacade.contacts.
     */
    private SearchContactsAdapter adapter;

    private TextView emptyInfoText;
    private RelativeLayout emptyView;
    private ImageView idleIcon;
    private LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findView() {
        // initData and initListener dereference recyclerView and emptyView, so findView has to run
        // before them.
        super.findView();
        recyclerView = findViewById(ViewIds.rv_search_result);
        idleIcon = findViewById(ViewIds.iv_idle);
        contentLayout = findViewById(ViewIds.ll_bg);
        emptyView = findViewById(ViewIds.empty_view);
        emptyInfoText = findViewById(ViewIds.tv_empty_info);
        // Default empty text; search and onLoadDataFailedEvent overwrite it depending on why the
        // list is empty.
        emptyInfoText.setText(StringIds.no_search_result);
        ImageView imageView = findViewById(ViewIds.iv_empty_icon);
        imageView.setImageResource(DrawableIds.bg_search_contacts_empty);
        TextView textView = findViewById(ViewIds.tv_title);
        textView.setText(StringIds.contacts);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_contacts;
    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_contacts));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and load-more is on. setNoMore(false) lets the footer ask for a
        // next page until a result reports hasMore as false.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setNoMore(false);
        // The inline listener handles only the call action on a row. Row taps and avatar taps go
        // to itemClickListener and itemActionListener, which are set just below.
        adapter = new SearchContactsAdapter(this, searchFacade.contacts, false,
                        new SearchContactsAdapter.OnContactClickListener() {
                    @Override
                    public void onContactClick(SearchContactsVO2 searchContactsVO2) {
                        searchFacade.callContact(searchContactsVO2);
                    }
                });
        adapter.setCurrentUser(searchFacade.lander);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        adapter.setAvatarClickListener(itemActionListener);
        // A keyword passed under "key" starts a search at once: the text goes into the box,
        // renderSearch hides the idle image, and search runs with the facade's timestamp.
        String keyword = getDataParams().getString("key");
        if (keyword != null) {
            searchEditText.setText(keyword);
            renderSearch();
            search(keyword, searchFacade.timestamp);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.setLoadingListener(loadMoreListener);
        // Any change of scroll state hides the keyboard; onScrolled only calls super.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.logDebug("onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
                hidekey();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Tapping the empty area also hides the keyboard.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidekey();
            }
        });
    }

    @Override
    public void renderSearch() {
        // The idle image belongs only to the state before any search, so it is hidden before the
        // base renders the search state.
        idleIcon.setVisibility(View.GONE);
        super.renderSearch();
    }

    @Override
    public void initFacade() {
        searchFacade = new ContactsSearch(this, getLander());
    }

    /**
     * Only load-more is used; refresh is disabled in initData, so onRefresh does nothing.
     */
    private QTXRecyclerView.LoadingListener loadMoreListener = new QTXRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            loadMore();
        }
    };

    /**
     * 加载更多
     */
    private void loadMore() {
        if (searchFacade != null) {
            searchFacade.loadMore();
        }
    }


    @Override
    public void search(String newQuery, long timestamp) {
        // After cleaning, there are three cases. An empty keyword clears the results. A keyword
        // unlike the cached one starts a facade search. The same keyword only closes the progress
        // dialog, so submitting "anna" twice sends one request.
        newQuery = searchFacade.searchRepository.sanitizeKeyword(newQuery);
        if (TextUtils.isEmpty(newQuery)) {
            dismissProgressDialog();
            emptyInfoText.setText(StringIds.search_no_data);
            recyclerView.setEmptyView(emptyView);
            // Resetting the cached keyword means the next non-empty query always counts as new and
            // triggers a search.
            searchFacade.keyword = "";
            searchFacade.contacts.clear();
            adapter.notifyDataSetChanged();
        } else if (!newQuery.equals(searchFacade.keyword)) {
            // Halts any fling before the list contents are replaced.
            recyclerView.stopScroll();
            searchFacade.search(newQuery, timestamp);
        } else {
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadContactsSuccessEvent(LoadContactsSuccessEvent event) {
        searchFacade.keyword = event.tag;//缓存当前搜索的关键字
        // A first page replaces the list rather than appending to it, and scrollToPosition(0) puts
        // the user back at the top of the new results.
        searchFacade.contacts.clear();
        searchFacade.contacts.addAll(event.result.contacts);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        // hasMore is kept on the facade because the load-more handler reads it again after
        // onContactsResult.
        searchFacade.hasMore = event.result.hasMore;
        // The footer follows hasMore: true keeps load-more available, false marks the end of the
        // results.
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
        dismissProgressDialog();
    }

    /**
     * 加载更多成功的结果
     *
     * @param event 结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreContactsSuccessEvent(LoadMoreContactsSuccessEvent event) {
        // The facade merges the page itself; the hasMore check below runs after this call, so it
        // sees whatever value onContactsResult left.
        searchFacade.onContactsResult(event.result);
        adapter.notifyDataSetChanged();
        // Ends the footer's loading state before its no-more flag is set.
        recyclerView.loadMoreComplete();
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Empty hooks required by the base class; this screen updates its views in the event handlers
     * instead.
     */
    @Override
    public void successShowView() {

    }

    @Override
    public void failedShowView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        dismissProgressDialog();
        // Code 2 keeps the current rows, shows a toast and stops the footer. Any other code clears
        // the rows and shows the empty view, and code 3 picks a different empty text from the
        // rest.
        if (event.code == 2) {//加载更多
            QtToast.showToast(this, ErrorMessages.getErrorStringRes(500));
            recyclerView.loadMoreComplete();
        } else {//搜索结果为空显示
            if (event.code == 3) {
                emptyInfoText.setText(StringIds.search_no_data);
            } else {
                emptyInfoText.setText(StringIds.search_empty_text);
            }
            recyclerView.setEmptyView(emptyView);
            // Clearing the cached keyword lets the same query be searched again after a failure.
            searchFacade.keyword = "";
            searchFacade.contacts.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping a row opens a chat with that contact, while tapping the avatar (itemActionListener)
     * opens the account detail.
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO searchVO, int pos) {
            searchFacade.openContactChat(searchVO);
        }
    };
    private SearchResultSelectListener itemActionListener = new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO searchVO) {
            searchFacade.openAccountDetail(searchVO);
        }
    };
}
