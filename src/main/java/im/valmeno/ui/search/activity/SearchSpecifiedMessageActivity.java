/*
 * Searches message records inside one conversation and shows them in a paged list. initFacade
 * builds a SingleChatSearchLoader from the route's targetId, targetName and type. initData gives
 * the adapter the loader's records list, and runs a first search when a searchKey was passed.
 * search cleans the keyword, then shows the empty state, skips a repeated keyword or starts a
 * load. Results come back as EventBus events on the main thread. These replace or append the
 * loader's records and set the list's no-more footer from hasMore, so the loader's keyword,
 * records and hasMore are shared state between the two classes.
 */
package im.valmeno.ui.search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios10.DrawableIds;
import app.module.ui.search.LayoutIds;
import app.emoji.ios10.StringIds;
import app.module.ui.search.ViewIds;
import app.search.adapter.MessageRecordSearchAdapter;
import app.search.facade.SingleChatSearchLoader;
import app.search.listener.SearchItemClickListener;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMessageRecordSuccessEvent;
import im.valmeno.manager.search.event.LoadMoreMessageRecordSuccessEvent;
import im.valmeno.manager.search.modelv2.MessageRecordVO;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc : 在指定会话中搜索消息
 */

@Route(path = "/search/specified/message")
public class SearchSpecifiedMessageActivity extends BaseSearchActivity<SingleChatSearchLoader> {

    private QTXRecyclerView recyclerView;
    /**
     * Set as the list's empty view when a search fails or the keyword is empty; tapping it hides
     * the keyboard.
     */
    private RelativeLayout emptyView;
    private LinearLayout rootLayout;
    /**
     * Its text switches between the no-data string and the empty-text string, depending on why the
     * list is empty.
     */
    private TextView tvEmptyInfo;
    /**
     * Built on searchFacade.records, so each handler below changes that list first and then calls
     * notifyDataSetChanged.
     */
    private MessageRecordSearchAdapter adapter;
    private TextView tvName;
    private TextView tvTitle;

    @Override
    public void findView() {
        super.findView();
        recyclerView = findViewById(ViewIds.rv_search_result);
        rootLayout = findViewById(ViewIds.ll_bg);
        // tvName belongs to the search field from the base class and is made visible here;
        // initFacade later fills it with the target name, shortened if long.
        tvName = searchEditText.getTvName();
        tvName.setVisibility(View.VISIBLE);
        tvTitle = findViewById(ViewIds.tv_title);

        emptyView = findViewById(ViewIds.empty_view);
        tvEmptyInfo = findViewById(ViewIds.tv_empty_info);
        // Default empty-state text, until a failure event picks another string.
        tvEmptyInfo.setText(StringIds.search_no_data);
        ImageView ivEmpty = findViewById(ViewIds.iv_empty_icon);
        ivEmpty.setImageResource(DrawableIds.icon_search_no_results);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_specified_message;
    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_message_record));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and load-more is on; setNoMore(false) lets the footer trigger
        // onLoadMore until a result reports no more pages.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setNoMore(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The list handed in is the loader's own records field, which the event handlers clear,
        // refill and append to.
        adapter = new MessageRecordSearchAdapter(this, searchFacade.records, true, false);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        // When the route carries a searchKey, the field is filled, the result view is shown and a
        // search runs at once with the loader's current timestamp; without one, the screen waits
        // for input.
        String searchKey = getDataParams().getString("searchKey");
        if (searchKey != null) {
            searchEditText.setText(searchKey);
            renderSearch();
            search(searchKey, searchFacade.timestamp);
        }
    }

    /**
     * A grouped MessageRecordVO opens its first detail, so its details list must not be empty; a
     * MessageDetailVO opens directly; any other item type is ignored.
     */
    private SearchItemClickListener itemClickListener = (view, vo, position) -> {
        if (vo instanceof MessageRecordVO) {
            MessageRecordVO messageRecordVO = ((MessageRecordVO) vo);
            searchFacade.openMessage(messageRecordVO.details.get(0));
        } else if (vo instanceof MessageRecordVO.MessageDetailVO) {
            searchFacade.openMessage(((MessageRecordVO.MessageDetailVO) vo));
        }
    };

    @Override
    public void initListener() {
        super.initListener();

        recyclerView.setLoadingListener(new QTXRecyclerView.LoadingListener() {
            // Left empty because pull-to-refresh is disabled in initData.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Guards the case where initFacade did not create a loader.
                if (searchFacade == null) return;
                searchFacade.loadMore();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.logDebug("onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change, including the start of a drag, hides the keyboard.
                hidekey();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekey();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the screen after child views are blocked from taking focus; the method
        // returns true for every key, so no key-up reaches the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            finish();
        }
        return true;
    }

    // 区分加载失败的情况：搜索无结果(code==3)、加载更多失败(code==2)、其他
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        // Code 2 keeps the current list, shows the toast for error 500 and ends the load-more
        // spinner. Every other code empties the list and shows the empty view.
        dismissProgressDialog();
        if (event.code == 2) {
            QtToast.showToast(this, ErrorMessages.getErrorStringRes(500));
            recyclerView.loadMoreComplete();
            return;
        } else if (event.code == 3) {
            tvEmptyInfo.setText(StringIds.search_no_data);
        } else {
            tvEmptyInfo.setText(StringIds.search_empty_text);
        }
        recyclerView.setEmptyView(emptyView);
        // Clearing the keyword lets a retry with the same text pass the equality check in search.
        searchFacade.keyword = "";
        searchFacade.records.clear();
        adapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMessageRecordSuccessEvent(LoadMessageRecordSuccessEvent event) {
        // event.tag becomes the current keyword, so a later search for the same cleaned text is
        // skipped.
        searchFacade.keyword = event.tag;
        dismissProgressDialog();
        searchFacade.records.clear();
        searchFacade.records.addAll(event.result.records);
        // The new result replaces the old one, so the list jumps back to the first row.
        recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
        searchFacade.hasMore = event.result.hasMore;
        // hasMore true keeps the load-more footer active; false shows the no-more state and stops
        // further onLoadMore calls.
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreMessageRecordSuccessEvent(LoadMoreMessageRecordSuccessEvent event) {
        // The loader merges the page into records; hasMore is read from the loader afterwards, not
        // from the event.
        searchFacade.appendRecords(event.result);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ivBack comes from the base class and is made unfocusable again each time the screen
        // resumes.
        ivBack.setFocusable(false);
    }

    @Override
    public void successShowView() {
    }

    @Override
    public void failedShowView() {
    }

    /**
     * If any step throws, the screen closes; for example a missing or non-numeric "type" makes
     * parseInt throw. A name longer than five characters is cut to four plus "...", so
     * "Engineering" becomes "Engi...". A five-character name stays whole. The loader then receives
     * the shortened name.
     */
    @Override
    public void initFacade() {
        try {
            String targetId = getDataParams().getString("targetId");
            String targetName = getDataParams().getString("targetName");
            int type = Integer.parseInt(getDataParams().getString("type"));

            if (targetName != null) {
                // The full, unshortened name goes into the formatted title.
                tvTitle.setText(StringUtils.formatSafely(getString(StringIds
                        .contacts_msg_name), new Object[]{targetName}));
                tvTitle.setVisibility(View.VISIBLE);
                if (targetName.length() > 5) {
                    targetName = targetName.substring(0, 4) + "...";
                }
                tvName.setText(targetName);
            } else {
                // Without a name, the title row is hidden and tvName keeps its existing text.
                tvTitle.setVisibility(View.GONE);
            }

            searchFacade = new SingleChatSearchLoader(this, getLander(), targetId, targetName, type);
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * The keyword is cleaned by the loader's repository before any check.
     */
    @Override
    public void search(String key, long timestamp) {
        String searchKey = searchFacade.searchRepository.sanitizeKeyword(key);
        // An empty cleaned keyword shows the no-data state and resets the keyword and records, the
        // same way a failed load does.
        if (TextUtils.isEmpty(searchKey)) {
            dismissProgressDialog();
            tvEmptyInfo.setText(StringIds.search_no_data);
            recyclerView.setEmptyView(emptyView);
            searchFacade.keyword = "";
            searchFacade.records.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        // A keyword equal to the one already loaded only closes the progress dialog; no new load
        // starts.
        if (searchKey.equals(searchFacade.keyword)) {
            dismissProgressDialog();
            return;
        }
        // Stops any fling before the load, since the success handler replaces the records and
        // scrolls to the top.
        recyclerView.stopScroll();
        searchFacade.load(searchKey, timestamp);
    }
}
