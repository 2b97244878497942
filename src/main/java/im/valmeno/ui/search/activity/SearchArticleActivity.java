/*
 * Article search screen, routed by ARouter at /search/article, built on BaseSearchActivity with an
 * ArticleSearch facade. The adapter shares the facade's articles list, so the event handlers
 * change that list and then notify the adapter. A search sends the sanitized keyword to the
 * facade. Results come back as EventBus events on the main thread: a new search replaces the list,
 * a load-more result is handed to the facade, and a failure either keeps the list or clears it and
 * shows the empty view. Tapping a result opens the app named by the article's appId.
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
import app.search.adapter.ArticleResultAdapter;
import app.search.facade.ArticleSearch;
import app.search.listener.SearchItemClickListener;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadArticleSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreArticleSuccessEvent;
import im.valmeno.manager.search.modelv2.ArticleVO;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/search/article")
public class SearchArticleActivity extends BaseSearchActivity<ArticleSearch> {
    private QTXRecyclerView recyclerView;
    private ArticleResultAdapter adapter;
    private LinearLayout bgLayout;
    private RelativeLayout emptyView;
    private TextView emptyInfo;
    private ImageView idleIcon;
    /**
     * Casts without a check, so the adapter must hand this listener ArticleVO items only.
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO vo, int position) {
            ArticleVO articleVO = (ArticleVO) vo;
            AppLauncher.openApp(SearchArticleActivity.this, articleVO.appId);
        }
    };

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_article;
    }

    @Override
    public void findView() {
        super.findView();
        recyclerView = (QTXRecyclerView) findViewById(ViewIds.rv_search_result);
        idleIcon = (ImageView) findViewById(ViewIds.iv_idle);
        emptyView = (RelativeLayout) findViewById(ViewIds.empty_view);
        emptyInfo = (TextView) findViewById(ViewIds.tv_empty_info);
        // This is only the starting text; search and onLoadDataFailedEvent overwrite it for each
        // empty case.
        emptyInfo.setText(StringIds.search_no_data);
        ImageView emptyIcon = (ImageView) findViewById(ViewIds.iv_empty_icon);
        emptyIcon.setImageResource(DrawableIds.bg_search_empty);
        bgLayout = (LinearLayout) findViewById(ViewIds.ll_bg);

        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.article);
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.setLoadingListener(new QTXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Guards against a load-more callback arriving while no facade is set.
                if (searchFacade != null) {
                    searchFacade.loadMore();
                }
            }
        });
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
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidekey();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_article));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setNoMore(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The adapter is given the facade's own articles list, so the handlers below only need
        // notifyDataSetChanged after editing it; searchFacade must already be set at this point.
        adapter = new ArticleResultAdapter(this, searchFacade.articles, getLander(), false);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        // A key in the launch params starts a search at once: it fills the box and switches the
        // screen to its search state before the request.
        String key = getDataParams().getString("key");
        if (key != null) {
            searchEditText.setText(key);
            renderSearch();
            search(key, searchFacade.timestamp);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadArticleSuccessEvent(LoadArticleSuccessEvent event) {
        // Stores event.tag as the current keyword; search compares against it to skip repeating
        // the same query.
        searchFacade.keyword = event.tag;
        searchFacade.articles.clear();
        searchFacade.articles.addAll(event.result.articles);
        searchFacade.hasMore = event.result.hasMore;
        adapter.notifyDataSetChanged();
        // Returns to the top, since the list now holds a new result set.
        recyclerView.scrollToPosition(0);
        // Keeps the list's no-more flag in step with hasMore: true keeps load more offered, false
        // marks the end.
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);

        } else {
            recyclerView.setNoMore(true);
        }
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        dismissProgressDialog();

        // code 2: a load-more request failed, the current results stay
        if (event.code == 2) {
            // The current results stay in place; only the loading footer is ended.
            QtToast.showToast(this, ErrorMessages.getErrorStringRes(500));
            recyclerView.loadMoreComplete();
            return;
        } else {
            // Code 3 shows the no-data text, and any other code shows the empty-search text.
            if (event.code == 3) {
                emptyInfo.setText(StringIds.search_no_data);
            } else {
                emptyInfo.setText(StringIds.search_empty_text);
            }
            recyclerView.setEmptyView(emptyView);
            // Clearing the keyword lets the same query be sent again, because search skips any key
            // equal to it.
            searchFacade.keyword = "";
            searchFacade.articles.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreArticleSuccessEvent(LoadMoreArticleSuccessEvent event) {
        // Hands the page to the facade; hasMore is then read back from the facade, and the adapter
        // sees the change through the shared list.
        searchFacade.onSearchResult(event.result);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);

        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void successShowView() {

    }

    @Override
    public void failedShowView() {

    }

    @Override
    public void renderSearch() {
        // Hides the idle image before the base class renders its search state.
        idleIcon.setVisibility(View.GONE);
        super.renderSearch();
    }

    @Override
    public void initFacade() {
        // Creates the facade that owns the articles list, keyword, hasMore and timestamp used by
        // this screen.
        searchFacade = new ArticleSearch(this, getLander());
    }

    @Override
    public void search(String key, long timestamp) {
        // When sanitizeKeyword leaves nothing, the list is cleared and the no-result text shown
        // without any request.
        String realKey = searchFacade.searchRepository.sanitizeKeyword(key);
        if (TextUtils.isEmpty(realKey)) {
            dismissProgressDialog();
            emptyInfo.setText(StringIds.no_search_result);
            recyclerView.setEmptyView(emptyView);
            searchFacade.articles.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // When the sanitized key equals the keyword already shown, no request is sent and only the
        // progress dialog is dismissed.
        if (realKey.equals(searchFacade.keyword)) {
            dismissProgressDialog();
            return;
        }
        // Stops any running scroll before the facade starts a search that will replace the list.
        recyclerView.stopScroll();
        searchFacade.search(realKey, timestamp);

    }

}
