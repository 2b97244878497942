/*
 * Runs a bottom-anchored popup for searching GIF expressions, with a search field, an optional
 * horizontal row of suggested keywords and a paged grid of results with load-more. The first call
 * to show builds the views and the PopupWindow and at once runs a search with an empty keyword.
 * Later searches come from the search button, the keyboard action or a keyword tap, through
 * performSearch and then search. search hands a GifSearchTask to AppHelper.executeCompute. That
 * task appends to gifList and updates totalCount, removedCount and source on this object, then
 * posts a callback that refreshes the grid or shows an error.
 */
package im.valmeno.ui.message.view.gifsearch;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.StyleIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.model.ExpressionKeyDO;
import im.valmeno.manager.msg.model.ExpressionSearchTermModel;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import im.valmeno.views.ui.ImplicitSearchEditText;
import im.valmeno.views.ui.ShareQRCodeWindow;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GifSearchPopup {
    private LoginedTitleActivity activity;
    ExpressionManager dataService;

    /**
     * Shared with GifAdapter, which renders it, and with GifSearchTask, which appends each page to
     * it. performSearch clears it for a new keyword.
     */
    final List<ExpressionDO> gifList = new ArrayList<>();
    /**
     * Suggested keywords shown in keywordRecyclerView. They are filled only through
     * initKeywordList, so the list stays empty when showKeywords is false.
     */
    private final List<ExpressionSearchTermModel> searchTerms = new ArrayList<>();

    private ImageView closeButton;
    private ImplicitSearchEditText searchEditText;
    private TextView searchButton;
    private GifPreviewPopup previewPopup;
    private QTXRecyclerView gifRecyclerView;
    private GifAdapter gifAdapter;
    private LinearLayout failLayout;
    private ImageView gifFailIcon;
    private TextView failText;
    private RecyclerView keywordRecyclerView;
    private ExpressionSearchAdapter keywordAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout bottomLayout;
    private RelativeLayout noResultLayout;
    /**
     * Set once in the constructor. loadSearchTerms fetches keywords from dataService only when
     * this is true.
     */
    private boolean searchEnabled;
    private boolean showKeywords;
    private int columns;
    private View anchorView;
    private GifSearchListener listener;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Total matches reported by the last page that had results. Together with removedCount it
     * decides whether more pages exist.
     */
    public int totalCount;
    /**
     * Maximum number of characters the search field accepts, applied as a LengthFilter in
     * initViews.
     */
    private int maxLength = 38;
    /**
     * The 1-based page GifSearchTask requests. performSearch resets it to 1 for a new keyword, and
     * load-more increments it before each request.
     */
    public int page = 1;
    /**
     * Source value of the last successful response. updateLoadMoreFooter acts only when it is 12.
     */
    int source;
    /**
     * Running sum of removeNumber over the pages loaded for the current keyword. Every item is
     * loaded once gifList.size() equals totalCount minus this value.
     */
    int removedCount;
    /**
     * Keyword of the latest request. Load-more reuses it so that later pages match the first one.
     */
    private String keyword;
    /**
     * When source is 12, every item is loaded and the last item is fully on screen, this shows
     * noResultLayout below the grid with 32dp of bottom padding. Any other state with source 12
     * removes the padding and hides the layout. The scroll to the last item happens only on the
     * change from hidden to visible, so repeated calls from scroll events do not keep jumping.
     * When source is not 12, the padding and the layout are left unchanged.
     */
    private void updateLoadMoreFooter() {
        if (this.source == 12) {
            if (totalCount - removedCount == gifList.size()) {
                LogUtils.logDebug(canLoadMore(gifRecyclerView) + "");
                if (canLoadMore(gifRecyclerView)) {
                    gifRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(activity, 32f));
                    if (noResultLayout.getVisibility() != View.VISIBLE) {
                        gifRecyclerView.scrollToPosition(gifList.size() - 1);
                    }
                    noResultLayout.setVisibility(View.VISIBLE);

                } else {
                    gifRecyclerView.setPadding(0, 0, 0, 0);
                    noResultLayout.setVisibility(View.GONE);

                }
            } else {

                gifRecyclerView.setPadding(0, 0, 0, 0);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Refreshes the grid after a page with results and turns load-more off once everything is
     * loaded. For example, with totalCount 65 and removedCount 5, load-more stops when gifList
     * holds 60 items.
     */
    private void onDataLoaded() {
        failLayout.setVisibility(View.GONE);
        gifAdapter.notifyDataSetChanged();
        if (totalCount - removedCount == gifList.size()) {
            LogUtils.logDebug("setLoadingMoreEnabledfalse");
            gifRecyclerView.setLoadingMoreEnabled(false);

        } else {
            LogUtils.logDebug("setLoadingMoreEnabledtrue");

            gifRecyclerView.setLoadingMoreEnabled(true);
        }
        // Measures the list right before updateLoadMoreFooter reads the bottom of the last child
        // through canLoadMore.
        gifRecyclerView.measure(0, 0);
        updateLoadMoreFooter();
    }
    /**
     * Time of the last search that performSearch let through, on AppHelper.getCurrentTime's clock.
     */
    public long lastSearchTime = 0;
    /**
     * Only ApplySuccess sets this, after a search returns results. A keyword whose search failed
     * or came back empty can therefore be searched again.
     */
    public String lastKeyword = "";
    /**
     * Starts a fresh search for the field's text. It drops the request if the text equals
     * lastKeyword, or if less than 1000 has passed since the last accepted attempt. Example: after
     * a successful search for "cat", searching "cat" again does nothing. Typing "dog" 500 later
     * also returns, and lastSearchTime stays unchanged, so the next attempt 1000 or more after the
     * first goes through.
     */
    private void performSearch() {
        String word = searchEditText.getText().toString();
        if (lastKeyword.equals(word)) {
            return;
        }

        long currentTime = AppHelper.getCurrentTime();
        if (currentTime - lastSearchTime < 1000) {
            return;
        }
        // Paging state is reset and the grid emptied before the blank check, so a blank query also
        // clears the results shown.
        lastSearchTime = currentTime;
        removedCount = 0;
        page = 1;
        gifList.clear();
        gifAdapter.notifyDataSetChanged();
        // Whitespace-only text shows only a toast and sends no request.
        if (TextUtils.isEmpty(word.trim())) {
            QtToast.showToast(activity, activity.getResources().getString(StringIds.search_ed_null), 1000);

        } else {
            // The keyword row stays hidden from here on; the text listener shows it again when the
            // field is emptied.
            keywordRecyclerView.setVisibility(View.GONE);
            search(word,new SimpleCallback() {
                @Override
                public void onFailure(Exception e) {
                    String msg = e.getMessage();
                    showError(msg);
                }

                @Override
                public void onSuccess(Object obj) {
                    onDataLoaded();
                }
            } );
        }

    }
    /**
     * Maps the error code in the exception message to an icon and a text. "-1", which ReportEmpty
     * sends for an empty page, gets the no-result icon. "40001" and "-2" each get their own text.
     * Every other code, including the 500 that GifSearchTask uses when there is no response, gets
     * the network text.
     */
    private void showError(String errorCode) {
        noResultLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
        gifFailIcon.setVisibility(View.VISIBLE);
        failText.setVisibility(View.VISIBLE);
        if (errorCode.equals("-1")) {
            gifFailIcon.setImageResource(DrawableIds.icon_search_no_results);

            failText.setText(activity.getResources().getText(StringIds.no_search_result));
        } else if (errorCode.equals("40001")) {
            failText.setText(activity.getResources().getText(StringIds.search_expression_error_time));
            gifFailIcon.setImageResource(DrawableIds.icon_new_error);
        } else if (errorCode.equals("-2")) {

            failText.setText(activity.getResources().getText(StringIds.expression_not_available));
            gifFailIcon.setImageResource(DrawableIds.icon_new_error);

        } else {
            failText.setText(activity.getResources().getText(StringIds.search_expression_network));
            gifFailIcon.setImageResource(DrawableIds.icon_new_error);

        }
    }
    /**
     * Does nothing unless searchEnabled is true. It fetches keywords through
     * AppHelper.executeCompute and replaces searchTerms with them, then posts the adapter refresh
     * through AppHelper.executeSerial. A null result leaves the current terms in place.
     */
    private void loadSearchTerms() {
        if (this.searchEnabled) {
            {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        List<ExpressionKeyDO> expressionKeys = dataService.fetchExpressionKeys("1");
                        if (expressionKeys != null) {
                            searchTerms.clear();
                            searchTerms.addAll(expressionKeys);
                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    keywordAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                    }
                });
            }
        }
    }
    /**
     * Hides the soft keyboard for the search field's window and, if another view has focus, for
     * that view's window too.
     */
    protected void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) this.searchEditText.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (searchEditText != null) {
            manager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        if (activity.getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * The shared entry point for new searches and load-more. Callers set page, and clear gifList
     * when needed, before calling it. It records the keyword for later pages and queues the
     * request.
     */
    public void search(String words, SimpleCallback callback){
        hideKeyboard();
        noResultLayout.setVisibility(View.GONE);
        this.keyword = words;
        AppHelper.executeCompute(new GifSearchTask(this, words, callback));
    }
    /**
     * Uses the activity's own lander.
     */
    public GifSearchPopup(LoginedTitleActivity activity, View anchorView, boolean showKeywords, int columns, GifSearchListener listener) {
        this(activity, activity.getLander(), anchorView, showKeywords, columns, listener);
    }

    public GifSearchPopup(LoginedTitleActivity activity, LanderContainer lander, View anchorView, boolean showKeywords, int columns, GifSearchListener listener) {
        this.activity = activity;

        this.anchorView = anchorView;
        this.showKeywords = showKeywords;
        this.columns = columns;
        this.listener = listener;
        this.dataService = new ExpressionManager(lander);
        // Read only once, here. It decides whether loadSearchTerms fetches keywords.
        this.searchEnabled = dataService.isHingeExpired(activity.getLander());
    }
    /**
     * Creates and initialises the preview popup on first use only. It does not show the popup;
     * callers call show on it themselves.
     */
    public void showPreview() {
        if (previewPopup == null) {
            previewPopup = new GifPreviewPopup(activity, -1, -1, LayoutRes2.item_preview_pop_menu);
            previewPopup.init();
        }
    }
    private void bindListeners() {

        // Any editor action, not only search, triggers performSearch and is consumed.
        this.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                performSearch();
                return true;
            }
        });

        this.searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String value) {
                // Emptying the field disables the search button and refocuses the field. It also
                // brings back the keyword row if there are terms and opens the keyboard.
                if (value.isEmpty()) {
                    hideClearButton();
                    searchEditText.getView().setFocusable(true);
                    searchEditText.getView().setFocusableInTouchMode(true);
                    searchEditText.getView().requestFocus();
                    if (searchTerms != null && searchTerms.size() > 0) {
                        keywordRecyclerView.setVisibility(View.VISIBLE);
                    }
                    showKeyboard();
                } else {
                    showClearButton();

                }

            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                performSearch();
            }
        });
    }
    /**
     * Besides showing the field's clear icon, this enables the search button in the app colour.
     * hideClearButton does the reverse, so the button's state follows whether the field has text.
     */
    public void showClearButton() {
        this.searchButton.setEnabled(true);
        this.searchButton.setTextColor(activity.getResources().getColor(ColorRes2.app_color));

        this.searchEditText.showClear();
    }

    public void hideClearButton() {
        this.searchButton.setEnabled(false);
        this.searchButton.setTextColor(activity.getResources().getColor(ColorRes2.color_50_222222));
        this.searchEditText.dismissClear();
    }
    /**
     * Inflates the popup layout and looks up its views. It must run before initPopup, which
     * resizes bottomLayout and wraps contentView in the window. The field starts in its empty
     * state, with the search button disabled.
     */
    private void initViews() {
        contentView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(LayoutRes2.layout_gif_search, null);
        closeButton = (ImageView) contentView.findViewById(ViewIds.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        searchEditText = (ImplicitSearchEditText) contentView.findViewById(ViewIds.et_search);
        searchButton = (TextView) contentView.findViewById(ViewIds.btn_search);
        gifRecyclerView = (QTXRecyclerView) contentView.findViewById(ViewIds.lv_gif);
        failLayout = (LinearLayout) contentView.findViewById(ViewIds.ll_search_fail_view);
        gifFailIcon = (ImageView) contentView.findViewById(ViewIds.iv_search_fail_view);
        failText = (TextView) contentView.findViewById(ViewIds.tv_search_fail_view);
        keywordRecyclerView = (RecyclerView) contentView.findViewById(ViewIds.rcy_search_key);
        bottomLayout = (LinearLayout) contentView.findViewById(ViewIds.ll_gif);
        noResultLayout = (RelativeLayout) contentView.findViewById(ViewIds.rl_expression_logo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        keywordRecyclerView.setLayoutManager(layoutManager);
        // Re-evaluates the footer on every change of scroll state.
        gifRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.logDebug("onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
                updateLoadMoreFooter();
            }
        });
        this.searchEditText.setHintText(activity.getResources().getString(StringIds.search_funny_expression));
        this.searchEditText.getView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        hideClearButton();
        bindListeners();
    }
    /**
     * Gives bottomLayout the height from ChatBottomLayout.getKeyboardHeight, then builds a
     * full-width, focusable PopupWindow that takes keyboard input and pans. The keyword list is
     * built only when showKeywords is set. The grid is always built, which starts the first
     * search.
     */
    private void initPopup() {
        ViewGroup.LayoutParams layoutParams = this.bottomLayout.getLayoutParams();
        layoutParams.height = ChatBottomLayout.getKeyboardHeight(activity.getApplicationContext());
        LogUtils.logDebug("KeyboardHeight=" + layoutParams.height);
        this.bottomLayout.setLayoutParams(layoutParams);
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setAnimationStyle(StyleIds.gif_pop_anim_style);
        this.popupWindow.update();
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // An empty BitmapDrawable background; PopupWindow needs a background for outside touches
        // to dismiss it on older Android versions.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                listener.onPopupDismissed();
            }
        });
        if (this.showKeywords) {
            initKeywordList();
        }
        initGifList();
        // At this point searchTerms holds only what initKeywordList read synchronously. The later
        // results of loadSearchTerms only refresh the adapter and do not change this visibility.
        if (searchTerms != null && searchTerms.size() > 0) {
            keywordRecyclerView.setVisibility(View.VISIBLE);
        } else {
            keywordRecyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the adapter, the grid and the load-more handling once only. Every call then runs a
     * search with an empty keyword to fill the grid.
     */
    private void initGifList() {
        if (gifAdapter == null) {
            LogUtils.logDebug("renderSearchGif");

            gifAdapter = new GifAdapter(activity.getApplicationContext(), gifList, columns, new GifClickListener() {
                @Override
                public void onItemLongClick(View v, int position) {
                    // Previews the full GIF from urlMain while the finger stays down; onTouchClick
                    // closes the preview on release or cancel.
                    showPreview();
                    previewPopup.show();
                    previewPopup.loadGif(gifList.get(position).urlMain);

                }

                @Override
                public void onTouchClick(View v, int position, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        if (previewPopup != null && previewPopup.popupWindow != null) {
                            previewPopup.popupWindow.dismiss();
                        }
                    }

                }

                @Override
                public void onItemClick(View v, int position) {
                    // A tap selects the GIF only if its thumbnail is already cached in the
                    // expression download folder under the url's hashCode; otherwise the tap is
                    // ignored. Positions past the end of gifList are ignored too.
                    if (gifList != null) {
                        if (gifList.size() > position) {
                            ExpressionDO expressionDO = gifList.get(position);
                            String urlThumb = expressionDO.urlThumb;
                            String filePath = DownFileUtils.getDownloadFilePath(ShareQRCodeWindow.context, DownFileUtils.FilePath.expression.toString()) + "//" + urlThumb.hashCode();
                            File file = new File(filePath);
                            if (file.exists()) {
                                LogUtils.logDebug(urlThumb.hashCode() + "");
                                listener.onGifSelected(expressionDO);

                            }
                        }

                    }

                }
            });


            // GridLayoutManager extends LinearLayoutManager, which canLoadMore relies on when it
            // casts the layout manager.
            gridLayoutManager = new GridLayoutManager(activity.getApplicationContext(), columns);
            gifRecyclerView.setLayoutManager(gridLayoutManager);

            gifRecyclerView.setAdapter(gifAdapter);
            this.gifRecyclerView.setPullRefreshEnabled(false);
            this.gifRecyclerView.setLoadingMoreEnabled(true);
            this.gifRecyclerView.setLoadingListener(new QTXRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore() {
                    // Requests the next page for the stored keyword. On success the new items are
                    // already in gifList when onDataLoaded refreshes the grid.
                    page++;
                    search(keyword, new SimpleCallback() {
                        @Override
                        public void onFailure(Exception e) {
                            // On failure only the loading footer is cleared, and no error is
                            // shown.
                            gifRecyclerView.loadMoreComplete();

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            onDataLoaded();
                            gifRecyclerView.loadMoreComplete();
                        }
                    });
                }
            });
        }
        // Starts a new removedCount sum for the initial search. page keeps its current value,
        // which is 1 on the first show.
        removedCount=0;
        search("",new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                String msg = e.getMessage();
                showError(msg);
            }

            @Override
            public void onSuccess(Object obj) {
                // Once the first search succeeds, the keyword row appears if any terms were
                // loaded.
                if (searchTerms != null && searchTerms.size() > 0) {
                    keywordRecyclerView.setVisibility(View.VISIBLE);
                }
                onDataLoaded();

            }
        } );

    }

    /**
     * Fills searchTerms synchronously from dataService.queryExpressionKeys and creates the keyword
     * adapter, both only once. Every call then runs loadSearchTerms for a refresh.
     */
    private void initKeywordList() {
        if (keywordAdapter == null) {
            LogUtils.logDebug("renderSearchText");

            List<ExpressionKeyDO> expressionKeys = dataService.queryExpressionKeys("1");
            if (expressionKeys != null) {
                searchTerms.addAll(expressionKeys);
            }
            keywordAdapter = new ExpressionSearchAdapter(activity.getApplicationContext(), searchTerms, new KeywordClickListener() {
                @Override
                public void itemClick(int position) {
                    hideKeyboard();
                    // Puts the tapped keyword in the field, hides the keyword row and tells the
                    // listener. It then searches through performSearch, so the duplicate check and
                    // the 1000 throttle still apply.
                    keyword = searchTerms.get(position).getKey();
                    searchEditText.setText(keyword);
                    searchEditText.getView().setSelection(keyword.length());
                    keywordRecyclerView.setVisibility(View.GONE);
                    listener.onKeywordSearch(keyword);
                    performSearch();
                }
            });
            keywordRecyclerView.setAdapter(keywordAdapter);
        }
        loadSearchTerms();
    }

    /**
     * The first call builds everything and triggers the initial search. Later calls only re-sync
     * the keyword row with searchTerms before showing the popup again at the bottom of anchorView.
     */
    public void show() {
        if (this.popupWindow == null) {
            initViews();
            initPopup();
        } else {
            if (keywordAdapter != null) {
                if (searchTerms != null && searchTerms.size() > 0) {
                    keywordRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    keywordRecyclerView.setVisibility(View.GONE);

                }
            }
        }
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        listener.onPopupShown();
    }

    protected void showKeyboard() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchEditText.getView(), 0);
    }

    /**
     * Does nothing before show or while the popup is hidden. Dismissing the window makes its
     * dismiss listener notify GifSearchListener.
     */
    public void dismiss() {
        if (this.popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * The position arguments are used directly as indexes into gifList.
     */
    public interface GifClickListener {
        void onItemLongClick(View v, int position);

        void onItemClick(View v, int position);

        void onTouchClick(View v, int position, MotionEvent event);
    }

    public interface KeywordClickListener {
        void itemClick(int position);
    }
    /**
     * True only when all of these hold: the grid has visible children, the last visible position
     * equals both the layout manager's item count and totalCount minus removedCount, and that
     * child's bottom is at or above the recycler's bottom. Example: with totalCount 40 and
     * removedCount 2, the layout manager must report 38 items and the last visible position must
     * be 38.
     */
    public boolean canLoadMore(QTXRecyclerView recyclerView) {
        boolean isScrollToBottom = false;
        {
            final LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            recyclerView.getScrollState();
            LogUtils.logDebug("visibleItemCount" + visibleItemCount);
            LogUtils.logDebug("totalItemCount" + totalItemCount);
            LogUtils.logDebug("lastVisibleItemPosition" + lastVisibleItemPosition);
            LogUtils.logDebug("facade.totalCount" + totalCount);
            boolean isVisible = false;
            if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount && lastVisibleItemPosition
                    == totalCount - removedCount) {
                // Picks the last visible child by its offset from the first visible position,
                // limited to the last child index.
                View lastVisibleChild =
                        layoutManager.getChildAt(Math.min(lastVisibleItemPosition - layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.getChildCount() - 1));

                if (lastVisibleChild != null) {
                    LogUtils.logDebug("astVisibleChild.getBottom" + lastVisibleChild.getBottom());
                    LogUtils.logDebug("recyclerView.getBottom()" + recyclerView.getBottom());

                    int bottom = lastVisibleChild.getBottom();
                    isVisible = bottom <= recyclerView.getBottom();
                    LogUtils.logDebug("isVisible" + isVisible);

                }
            }
            isScrollToBottom = isVisible;
        }
        return isScrollToBottom;
    }
}
