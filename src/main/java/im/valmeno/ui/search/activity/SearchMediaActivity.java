/*
 * Searches service accounts and opens a chosen result. findView has to bind the views before
 * initData and initListener use them, and initFacade has to set searchFacade before initData reads
 * its list and timestamp. search sanitizes the typed text and asks SubscribeSearch to query only
 * when the keyword is new. Results and failures arrive as EventBus events on the main thread. The
 * handlers clear or refill searchFacade.subscriptions, the list given to the adapter, and then
 * notify it. A tap on a row opens the service chat, and the adapter's select callback opens the
 * service details page.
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
import app.search.adapter.MediaSearchAdapter;
import app.search.facade.SubscribeSearch;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadSubscribeSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.SubscribeVO;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索服务号
 */
@Route(path = "/search/media")
public class SearchMediaActivity extends BaseSearchActivity<SubscribeSearch> {

    private QTXRecyclerView recyclerView;

    private MediaSearchAdapter adapter;

    /**
     * Set as the list's empty view on failure or on an empty keyword. Tapping it only hides the
     * keyboard.
     */
    private RelativeLayout emptyView;

    // 背景布局
    private LinearLayout bgLayout;

    /**
     * Placeholder image shown before any search. renderSearch hides it.
     */
    private ImageView idleView;

    /**
     * Opens the service chat with the row's id, the media chat type and its domainId. Each clicked
     * item must be a SubscribeVO, or the cast throws ClassCastException.
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO baseSearchVO, int position) {
            SubscribeVO vo = (SubscribeVO) baseSearchVO;
            RouteBuilder builder = RouteBuilder.of("/message/chat/service");
            builder.putString("id", vo.id);
            builder.putValue("chatType", MessageInfo.ChatType.media);
            builder.putValue("domainId", vo.domainId);
            builder.navigate();
        }
    };

    // 进入服务号详情
    private SearchResultSelectListener serviceNoClickListener = new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO baseSearchVO) {
            // Only the id is passed to the details route. The chat route above also needs
            // domainId.
            SubscribeVO vo = (SubscribeVO) baseSearchVO;
            RouteBuilder builder = RouteBuilder.of("/serviceno/details");
            builder.putString("id", vo.id);
            builder.navigate();
        }
    };

    /**
     * Binds the fields that initData, initListener and the event handlers dereference, so it must
     * run before them.
     */
    @Override
    public void findView() {
        super.findView();
        recyclerView = (QTXRecyclerView) findViewById(ViewIds.rv_search_result);
        idleView = (ImageView) findViewById(ViewIds.iv_idle);
        emptyView = (RelativeLayout) findViewById(ViewIds.empty_view);
        TextView tvEmptyInfo = (TextView) findViewById(ViewIds.tv_empty_info);
        // The empty view's text and icon are set once here, and nothing else in this screen
        // changes them.
        tvEmptyInfo.setText(StringIds.no_search_result);
        ImageView imgEmptyIcon = (ImageView) findViewById(ViewIds.iv_empty_icon);
        imgEmptyIcon.setImageResource(DrawableIds.bg_search_empty);
        bgLayout = (LinearLayout) findViewById(ViewIds.ll_bg);
        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.media);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_media;
    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_media));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and paging are both off, so the list changes only through search and the
        // two event handlers.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The adapter receives searchFacade.subscriptions, the list that the handlers below clear
        // and refill before calling notifyDataSetChanged.
        adapter = new MediaSearchAdapter(this, searchFacade.subscriptions, false);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);
        adapter.setContactClickListener(serviceNoClickListener);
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
     * 1.没有数据，emptyView显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        // A failure always ends with an empty list. Resetting keyword to "" lets a retry of the
        // same term pass the duplicate check in search, because a non-empty sanitized keyword
        // never equals "".
        recyclerView.setEmptyView(emptyView);
        searchFacade.keyword = "";
        searchFacade.subscriptions.clear();
        adapter.notifyDataSetChanged();
        dismissProgressDialog();
    }

    /**
     * 搜索服务号成功事件；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadSubscribeSuccessEvent(LoadSubscribeSuccessEvent event) {
        // New results replace the old list instead of being appended. The list then jumps to the
        // top so the first match is visible.
        searchFacade.subscriptions.clear();
        searchFacade.subscriptions.addAll(event.result.subscribes);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        dismissProgressDialog();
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
        searchFacade = new SubscribeSearch(this, getLander());
    }

    @Override
    public void search(String key, long time) {
        String keyword = searchFacade.searchRepository.sanitizeKeyword(key);
        // An empty sanitized keyword sends no request. It dismisses the dialog, clears the results
        // and shows the empty view.
        if (TextUtils.isEmpty(keyword)) {
            dismissProgressDialog();
            recyclerView.setEmptyView(emptyView);
            searchFacade.keyword = "";
            searchFacade.subscriptions.clear();
            adapter.notifyDataSetChanged();
        } else {
            // Duplicate guard: if "news" is searched again while searchFacade.keyword is "news",
            // no request is sent and only the dialog is dismissed.
            if (keyword.equals(searchFacade.keyword)) {
                dismissProgressDialog();
                return;
            }
            // Any fling in progress is stopped before the query starts, so the list is not moving
            // when its data is replaced.
            recyclerView.stopScroll();
            searchFacade.search(keyword, time);
        }
    }
}
