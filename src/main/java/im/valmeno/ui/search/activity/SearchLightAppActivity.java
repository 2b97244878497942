/*
 * Runs a single-page search for light apps. search cleans the keyword and hands new ones to the
 * LightAppSearch facade, and EventBus handlers on the main thread replace searchFacade.apps on
 * success or clear it on failure. Paging is switched off, so there is no footer or hasMore
 * handling. Tapping a row opens the app at once through AppLauncher, while tapping the avatar
 * routes to its details page with the app id and domain id.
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
import app.search.adapter.LightAppSearchAdapter;
import app.search.facade.LightAppSearch;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadLightAppSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.LightAppItem;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.views.util.AppLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索应用号
 */
@Route(path = "/search/lightapp")
public class SearchLightAppActivity extends BaseSearchActivity<LightAppSearch> {

    private QTXRecyclerView recyclerView;
    private LightAppSearchAdapter adapter;


    private RelativeLayout emptyView;
    private ImageView idleIcon;
    private LinearLayout contentLayout;

    @Override
    public void findView() {
        // recyclerView, emptyView and idleIcon are set here and used by initData, initListener and
        // renderSearch.
        super.findView();
        recyclerView = findViewById(ViewIds.rv_search_result);
        idleIcon = findViewById(ViewIds.iv_idle);
        emptyView = findViewById(ViewIds.empty_view);
        TextView emptyInfoText = findViewById(ViewIds.tv_empty_info);
        // The empty view keeps this one text; no handler on this screen changes it.
        emptyInfoText.setText(StringIds.no_search_result);
        ImageView imageView = findViewById(ViewIds.iv_empty_icon);
        imageView.setImageResource(DrawableIds.bg_search_empty);
        contentLayout = findViewById(ViewIds.ll_bg);
        TextView textView = findViewById(ViewIds.tv_title);
        textView.setText(StringIds.app);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_light_app;
    }


    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_light_app));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(false);
        // Both pull-to-refresh and load-more are off, so every result arrives as one list.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The adapter gets the facade's apps list, which the event handlers clear and refill
        // before notifying it.
        adapter = new LightAppSearchAdapter(this, searchFacade.apps, false);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        adapter.setAvatarClickListener(detailListener);
        // A keyword passed under "key" fills the box, hides the idle image and searches at once.
        String keyword = getDataParams().getString("key");
        if (keyword != null) {
            searchEditText.setText(keyword);
            renderSearch();
            search(keyword, searchFacade.timestamp);
        }
    }

    @Override
    public void renderSearch() {
        // The idle image is only for the state before any search, so it is hidden first.
        idleIcon.setVisibility(View.GONE);
        super.renderSearch();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any change of scroll state hides the keyboard.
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
        // Tapping the empty area hides the keyboard too.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidekey();
            }
        });
    }

    /**
     * Empty hooks required by the base class; results are shown in the event handlers.
     */
    @Override
    public void successShowView() {

    }

    @Override
    public void failedShowView() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        // Every failure, whatever its code, empties the list, shows the empty view and resets the
        // keyword cache, so the same query can run again.
        recyclerView.setEmptyView(emptyView);
        searchFacade.keyword = "";
        searchFacade.apps.clear();
        adapter.notifyDataSetChanged();
        dismissProgressDialog();
    }

    @Override
    public void initFacade() {
        searchFacade = new LightAppSearch(this, getLander());
    }

    @Override
    public void search(String keyword, long timestamp) {
        // An empty keyword clears the list, a keyword different from the facade's cached one
        // starts a search, and the same keyword only closes the dialog.
        keyword = searchFacade.searchRepository.sanitizeKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) {//搜索词为空
            dismissProgressDialog();
            recyclerView.setEmptyView(emptyView);
            searchFacade.keyword = "";
            searchFacade.apps.clear();
            adapter.notifyDataSetChanged();
        } else if (!keyword.equals(searchFacade.keyword)) {
            // Halts scrolling before the results are replaced.
            recyclerView.stopScroll();
            searchFacade.search(keyword, timestamp);
        } else {//数据相同
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadLightAppSuccessEvent(LoadLightAppSuccessEvent event) {
        // The result replaces the list, and the view scrolls back to the top of the new results.
        searchFacade.apps.clear();
        searchFacade.apps.addAll(event.lightAppSearchResult.lightApps);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        dismissProgressDialog();
    }

    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO baseSearchVO, int pos) {
            // The cast requires the adapter to hand out only LightAppItem rows; any other
            // BaseSearchVO would throw ClassCastException.
            LightAppItem item = (LightAppItem) baseSearchVO;
            //直接打开应用号
            AppLauncher.openLightApp(item.name, item.appId, item.domainId);
        }
    };
    private SearchResultSelectListener detailListener = new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO baseSearchVO) {
            LightAppItem item = (LightAppItem) baseSearchVO;
            // 跳转轻应用详情
            RouteBuilder routeBuilder = RouteBuilder.of("/serviceno/details");
            // The details route reads the app id under "id" and the domain under "domainId".
            routeBuilder.putString("id", item.appId);
            routeBuilder.putString("domainId", item.domainId);
            routeBuilder.navigate();
        }
    };
}
