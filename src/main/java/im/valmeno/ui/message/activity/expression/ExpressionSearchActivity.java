/*
 * Runs a keyword search for expressions: it shows saved search history and hot keywords as
 * tappable chips, sends searches through ExpressionSearchFacade, and lists the results in a
 * three-column grid where each item can be added to the user's saved expressions. The facade holds
 * all shared state (historyList, keywordList, searchResults, page, totalCount, removedCount,
 * searchKey). The activity changes that state and the adapters render it. initData builds the
 * adapters on top of the views looked up in findView. start resets paging and results before each
 * new query, and loadMoreResults advances page and reuses the stored searchKey. Each search
 * outcome swaps between the results container and the failure layout.
 */
package im.valmeno.ui.message.activity.expression;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.flow.FlowLayout;
import im.valmeno.qtui.widget.view.flow.FlowBaseAdapter;
import im.valmeno.ui.message.adapter.expression.ExpressionSearchAdapter;
import im.valmeno.ui.message.adapter.expression.ExpressionSearchTermAdapter;
import im.valmeno.ui.message.facade.expression.ExpressionSearchFacade;
import im.valmeno.ui.message.model.ExpressionSearchVO;
import im.valmeno.views.ui.activity.BaseSearchActivity;

/**
 * Registers this screen with ARouter under this path, so other screens can open it by path instead
 * of by class.
 */
@Route(path = "/message/expression/search")
public class ExpressionSearchActivity extends BaseSearchActivity {

    private RelativeLayout historyLayout;
    private ImageView clearHistoryButton;
    private FlowLayout historyFlowLayout;
    private ExpressionSearchTermAdapter historyAdapter;
    private FlowLayout hotSearchFlowLayout;
    private ExpressionSearchTermAdapter hotSearchAdapter;
    private LinearLayout searchTermLayout;
    private TextView hotSearchTitle;
    private QTXRecyclerView resultList;

    private ExpressionSearchAdapter expressionAdapter;
    private LinearLayout searchFailLayout;
    private ImageView searchFailImage;
    private TextView searchFailText;
    private LinearLayout expressionLayout;

    /**
     * Created in initData with the application context. Almost every method reads or mutates its
     * public fields, so it must exist before any listener or callback fires.
     */
    private ExpressionSearchFacade searchManager;
    private LinearLayout searchContainer;
    private RelativeLayout logoLayout;

    /**
     * Time of the last search that start accepted, in the units of AppHelper.getCurrentTime. It
     * starts at 0, so the first search normally passes the throttle.
     */
    public long lastSearchTime = 0;

    @Override
    public void failedShowView() {
        dismissProgressDialog();
        searchContainer.setVisibility(View.GONE);
        searchFailLayout.setVisibility(View.VISIBLE);
        searchFailImage.setVisibility(View.VISIBLE);
        searchFailText.setVisibility(View.VISIBLE);
    }

    @Override
    public void findView() {
        super.findView();
        historyLayout = findViewById(ViewIds.rl_search_history);
        clearHistoryButton = findViewById(ViewIds.iv_del_search_history);
        historyFlowLayout = findViewById(ViewIds.layout_flow_history);
        hotSearchFlowLayout = findViewById(ViewIds.layout_flow_hot_search);
        searchTermLayout = findViewById(ViewIds.ll_search_term);
        hotSearchTitle = findViewById(ViewIds.tv_hot_search);
        resultList = findViewById(ViewIds.lv_search);
        searchFailLayout = findViewById(ViewIds.ll_search_fail_view);
        searchFailImage = findViewById(ViewIds.iv_search_fail_view);
        searchFailText = findViewById(ViewIds.tv_search_fail_view);
        expressionLayout = findViewById(ViewIds.ll_expression);
        searchContainer = findViewById(ViewIds.ll_search);
        // The result container stays hidden until successShowView makes it visible after the first
        // successful search.
        searchContainer.setVisibility(View.GONE);
        logoLayout = findViewById(ViewIds.rl_expression_logo);
    }

    @Override
    public int getLayout() {
        return LayoutRes2.activity_search_expression;
    }

    @Override
    public void initData() {
        searchEditText.setHintText(getResources().getString(StringIds.search_funny_expression));
        // Views are already bound at this point, because the init helpers below attach adapters to
        // the flow layouts and the result grid found in findView.
        searchManager = new ExpressionSearchFacade(getApplicationContext(), getLander());
        initHistory();
        initHotSearch();
        initResultList();

        searchManager.loadSavedExpressions();
    }

    @Override
    public void initListener() {
        super.initListener();
        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String text) {
                // Clearing the box returns the screen to its term view. The search button is
                // disabled, results are emptied and redrawn, and the failure view is hidden. The
                // history chips reappear only when the facade still holds history entries.
                if (text.isEmpty()) {
                    btnSearch.setEnabled(false);
                    btnSearch.setTextColor(getResources().getColor(ColorRes2.color_50_222222));
                    searchEditText.dismissClear();
                    searchManager.clearSearchResults();
                    if (expressionAdapter != null) {
                        expressionAdapter.notifyDataSetChanged();
                    }
                    searchTermLayout.setVisibility(View.VISIBLE);
                    searchFailLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    // historyLayout was just made visible, but hideHistory overrides that when the
                    // list is empty. The final visibility therefore depends only on the list size.
                    if (searchManager.historyList.size() > 0) {
                        showHistory();
                    } else {
                        hideHistory();
                    }
                    historyAdapter.notifyDataSetChanged();
                    upKey();
                } else {
                    setSearchButtonCanClick();
                }
            }
        });

        // Tapping the empty area around the results, or the failure view, only dismisses the soft
        // keyboard.
        expressionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekey();
            }
        });

        searchFailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidekey();
            }
        });

        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored history is cleared first. If clearSearchHistory throws DbException,
                // the in-memory list and the chips are left as they were, so the screen still
                // matches storage.
                try {
                    searchManager.expressionManager.clearSearchHistory();
                    hideHistory();
                    searchManager.historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });


        // Any change of scroll state, including the start of a drag, hides the keyboard so it does
        // not cover the grid.
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.logDebug("onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
                hidekey();
            }
        });
    }

    private void initHistory() {
        // The adapter is built from searchManager.historyList, and chip clicks index back into
        // that same list. The chips must keep the list's order, or a click would start a search
        // for the wrong key.
        historyAdapter = new ExpressionSearchTermAdapter(activity, searchManager.historyList, historyFlowLayout);
        historyAdapter.setOnItemClick(new FlowBaseAdapter.FlowItemClickListener() {
            @Override
            public void itemClick(int itemId) {
                start(searchManager.historyList.get(itemId).getKey());
            }
        });
        historyAdapter.open();
        historyFlowLayout.setAdapter(historyAdapter);
        // History loads asynchronously. The callback decides visibility from the list size once
        // the load finishes and redraws the chips only when there is something to show.
        searchManager.loadHistory(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                if (searchManager.historyList.size() == 0) {
                    hideHistory();
                } else {
                    showHistory();
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initHotSearch() {
        // Keywords are loaded before the adapter is built, so the visibility check below uses
        // whatever keywordList holds at that moment. loadHotSearch then refreshes the list and
        // re-evaluates visibility.
        searchManager.loadKeywords();
        hotSearchAdapter = new ExpressionSearchTermAdapter(activity, searchManager.keywordList, hotSearchFlowLayout);
        hotSearchAdapter.setOnItemClick(new FlowBaseAdapter.FlowItemClickListener() {
            @Override
            public void itemClick(int index) {
                start(searchManager.keywordList.get(index).getKey());
            }
        });
        hotSearchAdapter.open();
        hotSearchFlowLayout.setAdapter(hotSearchAdapter);
        if (searchManager.keywordList.size() > 0) {
            showHotSearch();
        } else {
            hideHotSearch();
        }

        loadHotSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focus and the soft keyboard are requested 300 ms after creation on a Handler for the
        // main thread, once the activity window is set up to receive input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchEditText.getView().requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEditText.getView(), 0);
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // successShowView and the empty-text branch check this field for null before redrawing, so
        // callbacks that arrive after destruction skip the redraw.
        expressionAdapter = null;
    }

    @Override
    public void start(final String searchKey) {
        long time = AppHelper.getCurrentTime();
        // Example: the previous search was accepted at 10000 and this call comes at 10600. t2 is
        // 600, below 1000, so the call returns without searching and lastSearchTime stays at
        // 10000.
        long t2 = time - lastSearchTime;
        // ignore searches started less than a second after the previous one
        if (t2 < 1000) {
            dismissProgressDialog();
            return;
        }
        lastSearchTime = time;
        // Each new query restarts paging. removedCount goes to zero, results are cleared and page
        // is set to 1, because successShowView compares these counts to decide whether more pages
        // remain.
        this.searchManager.removedCount = 0;
        searchManager.searchResults.clear();
        expressionAdapter.notifyDataSetChanged();
        LogUtils.logDebug("start");
        searchManager.page = 1;
        hidekey();
        // The key is stored in history before the request runs, so a search that fails is still
        // recorded.
        searchManager.saveHistory(searchKey);
        searchManager.searchKey = searchKey;
        searchTermLayout.setVisibility(View.GONE);
        // The box is filled with the key so that searches started from a chip show their term. The
        // cursor is then placed after the last character.
        searchEditText.setText(searchManager.searchKey);
        searchEditText.getView().setSelection(searchManager.searchKey.length());
        // On failure, the exception message is passed on as a result code string for
        // showSearchError to map to text. On success, the grid is refreshed from the facade's
        // results.
        searchManager.search(searchKey, new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.logDebug("onFailure");
                String errorMessage = e.getMessage();
                showSearchError(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.logDebug("onSuccess");
                successShowView();
            }
        });
    }

    /**
     * Popup a dialog for the max collected expressions, cannot add more
     */
    private void showMaxExpressionDialog() {
        // The dialog is only shown while the activity is not finishing, so it is never attached to
        // a window that is going away.
        if (!isFinishing()) {
            QtAlertDialog dialog = DialogFactory.createOkDialog(this, getString(StringIds.add_expression_max), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    @Override
    public void successShowView() {
        dismissProgressDialog();
        searchFailLayout.setVisibility(View.GONE);
        searchContainer.setVisibility(View.VISIBLE);
        int totalCount = searchManager.totalCount;
        int removedCount = searchManager.removedCount;
        int size = searchManager.searchResults.size();
        int number = totalCount - removedCount;
        if (number == size) {
            resultList.setLoadingMoreEnabled(false);
        } else {
            resultList.setLoadingMoreEnabled(true);
        }
        if (expressionAdapter != null) {
            expressionAdapter.notifyDataSetChanged();
        }
        resultList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.logDebug("onGlobalLayout");
                resultList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    private void showHistory() {
        historyLayout.setVisibility(View.VISIBLE);
        historyFlowLayout.setVisibility(View.VISIBLE);
    }

    private void showHotSearch() {
        hotSearchTitle.setVisibility(View.VISIBLE);
        hotSearchFlowLayout.setVisibility(View.VISIBLE);
    }

    private void hideHistory() {
        historyLayout.setVisibility(View.GONE);
        historyFlowLayout.setVisibility(View.GONE);
    }

    private void hideHotSearch() {
        hotSearchTitle.setVisibility(View.GONE);
        hotSearchFlowLayout.setVisibility(View.GONE);
    }

    private void loadHotSearch() {
        // Keywords are refreshed only once the facade reports it is initialized. The refresh runs
        // through AppHelper.executeCompute, and its callback then shows or hides the hot-search
        // section from the new list size.
        if (searchManager.initialized) {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    searchManager.refreshKeywords(new SimpleCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            if (searchManager.keywordList.size() == 0) {
                                hideHotSearch();
                            } else {
                                showHotSearch();
                                hotSearchAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    public void showSearchError(String errorMessage) {
        // The failure message is compared as a string code. Each of the three known codes picks
        // its own text resource, and any other message falls back to the network text before the
        // failure view is shown.
        if (errorMessage.equals("-1")) {
            searchFailText.setText(activity.getResources().getText(StringIds.search_expression_no_result));
        } else if (errorMessage.equals("40001")) {
            searchFailText.setText(activity.getResources().getText(StringIds.search_expression_error_time));
        } else if (errorMessage.equals("-2")) {
            searchFailText.setText(activity.getResources().getText(StringIds.expression_not_available));
        } else {
            searchFailText.setText(activity.getResources().getText(StringIds.search_expression_network));
        }
        failedShowView();
    }

    /**
     * load more search results
     */
    public void loadMoreResults(String searchKey) {
        // The page number is advanced before the request, and the facade reads it to fetch the
        // next page for the same key. On success the counts are checked again; either way the
        // grid's loading footer is closed.
        searchManager.page++;
        searchManager.search(searchKey, new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.logDebug("onFailure");
                resultList.loadMoreComplete();
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.logDebug("onSuccess");
                successShowView();
                resultList.loadMoreComplete();
            }
        });
    }

    private void initResultList() {
        // The adapter calls this when an item's add action is used. If the saved collection is
        // full, only the limit dialog is shown. Otherwise the item's result entry is taken from
        // searchResults by the adapter position.
        DownloadListener2 adapterDownloadListener = new DownloadListener2() {
            @Override
            public void onDownload(final View itemView, String url, final int position) {
                if (searchManager.isSavedFull()) {
                    showMaxExpressionDialog();
                    return;
                }
                final RelativeLayout loadingLayout = (RelativeLayout) itemView.findViewById(ViewIds.rl_loading_process);
                final ProgressBar progressBar = (ProgressBar) itemView.findViewById(ViewIds.pb_loading_progress);
                final ImageView ivSuccess = (ImageView) itemView.findViewById(ViewIds.iv_load_success);
                final ExpressionSearchVO vo = searchManager.searchResults.get(position);
                // The item view tracks the add. onStart shows progress and blocks further clicks.
                // onSuccess shows the check mark and keeps the item unclickable, so it cannot be
                // added twice. onFailure hides the loading layer, re-enables clicks and shows a
                // toast.
                searchManager.addExpression(vo, url, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtils.logDebug("hk--下载成功");
                        itemView.setClickable(false);
                        ivSuccess.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.logDebug("hk--下载失败");
                        itemView.setClickable(true);
                        loadingLayout.setVisibility(View.GONE);
                        QtToast.showToast(ExpressionSearchActivity.this, StringIds.add_expression_fail);
                    }

                    @Override
                    public void onStart() {
                        LogUtils.logDebug("hk--开始下载");
                        itemView.setClickable(false);
                        loadingLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        ivSuccess.setVisibility(View.GONE);
                    }

                });
            }
        };

        // The adapter and the GridLayoutManager both receive 3. For the layout manager this value
        // is the column count.
        expressionAdapter = new ExpressionSearchAdapter(getApplicationContext(), searchManager, adapterDownloadListener,
                3);
        GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 3);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(expressionAdapter);
        // Pull-to-refresh is turned off, so onRefresh below is never needed and only load-more
        // drives further requests.
        resultList.setPullRefreshEnabled(false);
        resultList.setLoadingMoreEnabled(true);
        resultList.setLoadingListener(new QTXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more uses the facade's stored searchKey, not the current text in the box.
                // It continues the last search that start accepted, even if the user has since
                // edited the query.
                loadMoreResults(searchManager.searchKey);
            }
        });
    }

    /**
     * Callback from ExpressionSearchAdapter to this activity, carrying the tapped item view, the
     * item's url and its position in searchManager.searchResults.
     */
    public interface DownloadListener2 {
        void onDownload(View itemView, String url, int position);
    }

}
