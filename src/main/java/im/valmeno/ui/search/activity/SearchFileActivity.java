/*
 * Runs a paged file search screen that follows the same flow as the contact search: search cleans
 * the keyword, the FileSearch facade fetches, and EventBus handlers on the main thread fill
 * searchFacade.files and update the load-more footer. A first-page event replaces the list, a
 * load-more event lets the facade merge the page and set hasMore, and a failure either ends the
 * footer or empties the view. A DeleteFileEvent can also change the status of listed files whose
 * url matches its path. Row taps open the file detail through the facade.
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
import app.search.adapter.FileSearchAdapter;
import app.search.facade.FileSearch;
import app.search.listener.SearchItemClickListener;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadFileSuccessEvent;
import im.valmeno.manager.search.event.LoadMoreFileSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全局搜索文件
 */
@Route(path = "/search/file")
public class SearchFileActivity extends BaseSearchActivity<FileSearch> {
    private QTXRecyclerView recyclerView;
    /**
     * Built in initData over searchFacade.files; handlers change that list or hand the adapter a
     * new one, then notify it.
     */
    private FileSearchAdapter adapter;


    private TextView emptyInfoText;
    private RelativeLayout emptyView;
    private ImageView idleIcon;
    private LinearLayout contentLayout;

    @Override
    public void findView() {
        // The fields set here are used by initData and initListener, so this has to run first.
        super.findView();
        recyclerView = findViewById(ViewIds.rv_search_result);
        contentLayout = findViewById(ViewIds.ll_bg);
        idleIcon = findViewById(ViewIds.iv_idle);
        emptyView = findViewById(ViewIds.empty_view);
        emptyInfoText = findViewById(ViewIds.tv_empty_info);
        // Default empty text, later replaced by search and the failure handler depending on the
        // case.
        emptyInfoText.setText(StringIds.search_no_data);
        ImageView imageView = findViewById(ViewIds.iv_empty_icon);
        imageView.setImageResource(DrawableIds.bg_search_file_empty);
        TextView textView = findViewById(ViewIds.tv_title);
        textView.setText(StringIds.msg_file);
    }

    @Override
    public int getLayout() {
        return LayoutIds.activity_search_file;
    }

    @Override
    public void initData() {
        super.initData();
        searchEditText.setHintText(getResources().getString(StringIds.search_file));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and load-more is on; setNoMore(false) keeps the footer active
        // until a page reports no more results.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setNoMore(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // The adapter receives the current user from getLander in addition to the facade's file
        // list.
        adapter = new FileSearchAdapter(this, searchFacade.files, getLander(), false);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        // A keyword passed under "key" fills the box, hides the idle image and starts a search
        // right away.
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
        // Load-more calls the facade directly; the facade is created in initFacade before this
        // listener can fire.
        recyclerView.setLoadingListener(new QTXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                searchFacade.loadMore();
            }
        });

        // Scroll state changes hide the keyboard; onScrolled only calls super.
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
        // Hides the image shown before any search, then lets the base render the searching state.
        idleIcon.setVisibility(View.GONE);
        super.renderSearch();
    }

    /**
     * Empty hooks required by the base class; the view changes happen in the event handlers.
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
        // Code 2 leaves the rows in place, shows a toast and ends the footer. Other codes reset
        // the keyword cache and show the empty view, and code 3 chooses a different text.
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
            searchFacade.keyword = "";
            // Rows are cleared by giving the adapter a new empty list.
            adapter.setFiles(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFacade() {
        searchFacade = new FileSearch(this, getLander());
    }

    @Override
    public void search(String query, long timestamp) {
        // Once cleaned, an empty query clears the list, a query different from the cached keyword
        // starts a search, and a repeat of the cached keyword only closes the progress dialog.
        query = searchFacade.searchRepository.sanitizeKeyword(query);
        if (TextUtils.isEmpty(query)) {
            dismissProgressDialog();
            emptyInfoText.setText(StringIds.no_search_result);
            recyclerView.setEmptyView(emptyView);
            // Resetting the cache makes the next non-empty query count as new.
            searchFacade.keyword = "";
            searchFacade.files.clear();
            adapter.notifyDataSetChanged();
        } else if (!query.equals(searchFacade.keyword)) {
            // Stops any fling before the list is replaced.
            recyclerView.stopScroll();
            searchFacade.search(query, timestamp);
        } else {
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFileEvent(DeleteFileEvent event) {
        String fullPath = event.path;
        int code = event.type;
        // Only events of type 4004 are applied. Every item whose url matches takes that type
        // as its status. No notify is called, so rows show the change only when they are next
        // bound.
        if (code == 4004) {
            for (FileItem fileItem : searchFacade.files) {
                if (fileItem.url.equals(fullPath)) {
                    fileItem.status = code;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadFileSuccessEvent(LoadFileSuccessEvent event) {
        // A first page replaces the list. removeDuplicates runs on the facade before the adapter
        // is notified, and the view then returns to the top.
        searchFacade.keyword = event.tag;//缓存当前搜索的关键字
        searchFacade.files.clear();
        searchFacade.files.addAll(event.result.files);
        searchFacade.files.addAll(event.result.files);
        searchFacade.removeDuplicates();
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        searchFacade.hasMore = event.result.hasMore;
        // Footer state follows hasMore: true keeps load-more open, false shows the end.
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
        dismissProgressDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreFileSuccessEvent(LoadMoreFileSuccessEvent event) {
        // onFileResult merges the page; hasMore is read after it, so the footer reflects the
        // facade's updated value.
        searchFacade.onFileResult(event.fileSearchResult);
        adapter.notifyDataSetChanged();
        // Ends the loading state before the no-more flag is applied.
        recyclerView.loadMoreComplete();
        if (searchFacade.hasMore) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * 文件列表的item点击
     */
    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO baseSearchVO, int pos) {
            searchFacade.openFileDetail(baseSearchVO);
        }
    };
}
