/*
 * Channel search screen, routed at /search/channel, built on BaseSearchActivity with a
 * ChannelSearch facade. It has no load more, so a single success event replaces the whole channels
 * list, which the adapter shares with the facade. A tap on a result opens that channel's chat
 * through the facade, and the adapter's select callback opens the channel's detail. A failure logs
 * the message, clears the list and shows the empty view.
 */
package im.valmeno.ui.search.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios10.DrawableIds;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.StringIds;
import app.emoji.ios10.ViewIds;
import app.search.adapter.ChannelResultAdapter;
import app.search.facade.ChannelSearch;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadChannelSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ChannelVO;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/search/channel")
public class SearchChannelActivity extends BaseSearchActivity<ChannelSearch> {
    private RelativeLayout emptyView;
    private ChannelResultAdapter adapter;
    private QTXRecyclerView recyclerView;
    private TextView emptyInfo;
    private ImageView idleIcon;

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_channel;
    }


    @Override
    public void findView() {
        super.findView();
        recyclerView = (QTXRecyclerView) findViewById(ViewIds.rv_search_result);
        idleIcon = (ImageView) findViewById(ViewIds.iv_idle);
        emptyView = (RelativeLayout) findViewById(ViewIds.empty_view);
        emptyInfo = (TextView) findViewById(ViewIds.tv_empty_info);
        // This text is set only here; neither search nor onLoadDataFailedEvent changes it, so
        // every empty state shows it.
        emptyInfo.setText(StringIds.no_search_result);
        ImageView emptyIcon = (ImageView) findViewById(ViewIds.iv_empty_icon);
        emptyIcon.setImageResource(DrawableIds.bg_search_empty);
        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.group);


    }

    /**
     * Both listeners cast without a check, so the adapter must pass them ChannelVO items only.
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO vo, int position) {
            ChannelVO channelVO = (ChannelVO) vo;
            searchFacade.openChannelChat(channelVO);
        }
    };

    /**
     * Given to the adapter as its select listener; the adapter decides what triggers onSelect.
     */
    private SearchResultSelectListener selectListener = new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO vo) {
            ChannelVO channelVO = (ChannelVO) vo;
            searchFacade.openChannelDetail(channelVO);
        }
    };

    @Override
    public void initListener() {
        super.initListener();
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
        searchEditText.setHintText(getResources().getString(StringIds.search_group));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(false);
        // Load more is off, so this screen's results come only from the success event.
        recyclerView.setLoadingMoreEnabled(false);
        // The adapter holds the facade's channels list, so the handlers edit that list and then
        // notify; searchFacade must already be set here.
        adapter = new ChannelResultAdapter(this, searchFacade.channels, false);
        adapter.setEnterpriseProvider(getLander());
        adapter.setSelectListener(selectListener);
        adapter.setClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        // A key in the launch params fills the box, switches to the search state and searches at
        // once.
        String key = getDataParams().getString("key");
        if (key != null) {
            searchEditText.setText(key);
            renderSearch();
            search(key, searchFacade.timestamp);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadChannelSuccessEvent(LoadChannelSuccessEvent event) {
        dismissProgressDialog();
        searchFacade.channels.clear();
        searchFacade.channels.addAll(event.channelSearchResult.channels);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataFailedEvent(LoadDataFailedEvent event) {
        dismissProgressDialog();
        // Only event.message is used; the event's code is not read, so every failure is handled
        // the same way.
        Log.e("SearchModule", event.message);
        // Shows the empty view with the text set in findView, then clears the shared list.
        recyclerView.setEmptyView(emptyView);
        searchFacade.channels.clear();
        adapter.notifyDataSetChanged();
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
        searchFacade = new ChannelSearch(this, getLander());
    }

    @Override
    public void search(String key, long timestamp) {
        // When sanitizeKeyword leaves nothing, the list is cleared without a request and the empty
        // view shows the text set in findView.
        String realKey = searchFacade.searchRepository.sanitizeKeyword(key);
        if (TextUtils.isEmpty(realKey)) {
            dismissProgressDialog();
            recyclerView.setEmptyView(emptyView);
            searchFacade.channels.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // When the sanitized key equals the facade's keyword, no request is sent.
        if (realKey.equals(searchFacade.keyword)) {
            dismissProgressDialog();
            return;
        }
        recyclerView.stopScroll();
        searchFacade.search(realKey, timestamp);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
