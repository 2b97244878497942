/*
 * Searches organizations page by page and hands a chosen one to the facade to open. search
 * sanitizes the keyword and calls OrgSearchLoader.load only for a new term. Scrolling to the end
 * calls loadMore for the next page. EventBus handlers on the main thread replace searchFacade.orgs
 * for a first page, append to it for later pages, or clear it on failure. Each time they also set
 * the footer from searchFacade.hasMore. searchFacade.keyword is set from the first page's event
 * tag and reset to "" on failure, and search compares new input against it. A CloseActivityEvent
 * finishes the screen.
 */
package im.valmeno.ui.search.activity;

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
import app.search.adapter.OrganizationSearchAdapter;
import app.search.facade.OrgSearchLoader;
import app.search.listener.SearchItemClickListener;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreOrgSuccessEvent;
import im.valmeno.manager.search.event.LoadOrgSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索组织
 */
@Route(path = "/search/organization")
public class SearchOrganizationActivity extends BaseSearchActivity<OrgSearchLoader> {

    private QTXRecyclerView recyclerView;

    private OrganizationSearchAdapter adapter;

    private RelativeLayout emptyView;

    // 背景布局
    private LinearLayout bgLayout;

    private TextView infoText;

    private ImageView idleView;

    /**
     * Opening a tapped organization is left to the facade's openOrg, which receives the item
     * uncast.
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO baseSearchVO, int position) {
            searchFacade.openOrg(baseSearchVO);
        }

    };

    /**
     * Any CloseActivityEvent finishes this screen, whichever screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent closeActivityEvent){
        finish();
    }

    @Override
    public void findView() {
        super.findView();
        recyclerView = (QTXRecyclerView) findViewById(ViewIds.rv_search_result);
        idleView = (ImageView) findViewById(ViewIds.iv_idle);
        bgLayout = (LinearLayout) findViewById(ViewIds.ll_bg);
        emptyView = (RelativeLayout) findViewById(ViewIds.empty_view);
        infoText = (TextView) findViewById(ViewIds.tv_empty_info);
        // Default empty text. The failure handler and search replace it.
        infoText.setText(StringIds.no_search_result);
        ImageView imgEmptyIcon = (ImageView) findViewById(ViewIds.iv_empty_icon);
        imgEmptyIcon.setImageResource(DrawableIds.bg_search_empty);
        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.orgnazition);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_organization;
    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_organization));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(false);
        // Paging is on. setNoMore(false) leaves the load-more footer active until a result reports
        // that there is no more data.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setNoMore(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The adapter receives searchFacade.orgs, the list that the handlers below clear, refill
        // or extend before calling notifyDataSetChanged.
        adapter = new OrganizationSearchAdapter(this, searchFacade.orgs, false);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        // A "key" extra starts a search at once: it fills the box, hides the idle image and
        // searches with the facade's timestamp.
        String key = getDataParams().getString("key");
        if (key != null) {
            searchEditText.setText(key);
            renderSearch();
            search(key, searchFacade.timestamp);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // 绑定各种事件，滑动等...
        recyclerView.setLoadingListener(new QTXRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // searchFacade is dereferenced here without a check, so initFacade must have
                // assigned it before the list can page.
                searchFacade.loadMore();
            }
        });

        // 滚动屏幕的时候隐藏键盘
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.logDebug("onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, hides the soft keyboard.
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

    /**
     * 搜索业务失败事件；
     * 1.翻页，滑动到底部loading失败
     * 2.搜索，没有数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        dismissProgressDialog();
        // 2：翻页加载失败
        if (event.code == 2) {
            // A failed page keeps the organizations already shown. It shows a toast with the error
            // text for code 500 and resets the footer's loading state.
            QtToast.showToast(this, ErrorMessages.getErrorStringRes(500));
            recyclerView.loadMoreComplete();
            return;
        }
        // Any other code ends the current search. Code 3 shows the no-data text, every other code
        // shows the empty-search text, and the list is cleared.
        if (event.code == 3) {
            infoText.setText(StringIds.search_no_data);
        } else {
            infoText.setText(StringIds.search_empty_text);
        }
        recyclerView.setEmptyView(emptyView);
        // Resetting to "" lets the same term be searched again, because the duplicate guard in
        // search never matches "".
        searchFacade.keyword = "";
        searchFacade.orgs.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 搜索组织成功事件；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadOrgSuccessEvent(LoadOrgSuccessEvent event) {
        // The keyword comes from event.tag, so the duplicate guard compares later input against
        // the term these results belong to.
        searchFacade.keyword = event.tag;
        // A first page replaces any earlier results, and the list scrolls back to the top.
        searchFacade.orgs.clear();
        searchFacade.orgs.addAll(event.result.orgs);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);

        // 是否还有更多数据
        searchFacade.hasMore = event.result.hasMore;
        // The footer's no-more flag is the inverse of hasMore. Stored on the facade, hasMore is
        // read again by the page handler below.
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            //加载完成
            recyclerView.setNoMore(true);
        }
        dismissProgressDialog();
    }

    /**
     * 翻页成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreFileSuccessEvent(LoadMoreOrgSuccessEvent event) {
        // appendOrgs adds the page to the organizations. The footer then follows
        // searchFacade.hasMore as it stands after that call.
        searchFacade.appendOrgs(event.dataSO);
        adapter.notifyDataSetChanged();
        // Ends the footer's loading state before its no-more flag is set from hasMore.
        recyclerView.loadMoreComplete();
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            //加载完成
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void failedShowView() {

    }

    @Override
    public void successShowView() {

    }

    @Override
    public void renderSearch() {
        // The idle image is hidden before the base class renders its search state.
        idleView.setVisibility(View.GONE);
        super.renderSearch();
    }

    @Override
    public void initFacade() {
        searchFacade = new OrgSearchLoader(this, getLander());
    }

    @Override
    public void search(String key, long time) {
        String keyword = searchFacade.searchRepository.sanitizeKeyword(key);
        // An empty sanitized keyword sends no request. It shows the no-data text, clears the
        // organizations and shows the empty view.
        if (TextUtils.isEmpty(keyword)) {
            dismissProgressDialog();
            infoText.setText(StringIds.search_no_data);
            recyclerView.setEmptyView(emptyView);
            searchFacade.keyword = "";
            searchFacade.orgs.clear();
            adapter.notifyDataSetChanged();
        } else {
            // Duplicate guard: a sanitized keyword equal to searchFacade.keyword sends no request
            // and only dismisses the dialog.
            if (keyword.equals(searchFacade.keyword)) {
                dismissProgressDialog();
                return;
            }
            // Any fling is stopped before load starts, so the list is not moving when its data is
            // replaced.
            recyclerView.stopScroll();
            searchFacade.load(keyword, time);
        }
    }
}
