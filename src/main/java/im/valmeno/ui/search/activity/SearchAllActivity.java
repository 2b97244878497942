/*
 * Drives a combined search screen: until a keyword is submitted it shows recent searches and eight
 * category shortcuts, then it starts one query through SearchFacade and collects the category
 * results that come back as event-bus events into a single list. The facade owns the state shared
 * with the adapters and handlers: searchResults, searchHistory, the request timestamp and the
 * counters offset, retryCount, limit and pageSize. Each load handler drops any event whose
 * requestId differs from facade.timestamp, so only the newest query can fill the list. Success
 * handlers raise retryCount and the failure handler raises offset. When their sum reaches limit
 * and nothing was collected, the empty view replaces the result list.
 */
package im.valmeno.ui.search.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.search.feature.core.R;
import app.search.adapter.SearchAllAdapter;
import app.search.adapter.SearchHistoryAdapter;
import app.search.facade.SearchFacade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.search.event.LoadArticleSuccessEvent;
import im.valmeno.manager.search.event.LoadAssistantSuccessEvent;
import im.valmeno.manager.search.event.LoadChannelSuccessEvent;
import im.valmeno.manager.search.event.LoadContactsSuccessEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadFileSuccessEvent;
import im.valmeno.manager.search.event.LoadLightAppSuccessEvent;
import im.valmeno.manager.search.event.LoadMessageRecordSuccessEvent;
import im.valmeno.manager.search.event.LoadOrgSuccessEvent;
import im.valmeno.manager.search.event.LoadSubscribeSuccessEvent;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ContactsPageResult;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.common.event.activity.CloseActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router path registers this screen so it can be opened by route instead of by class.
 */
@Route(path = "/search/all")
public class SearchAllActivity extends BaseSearchActivity<SearchFacade>
    implements View.OnClickListener {
  /**
   * Holds the history rows, with historyHeaderView added as its header; it is visible until a
   * search runs and again once the text is cleared.
   */
  public QTXRecyclerView historyList;
  /**
   * Shown instead of searchResultList when sanitizing leaves no keyword or when every expected
   * category has answered without results.
   */
  private RelativeLayout emptyView;
  private RelativeLayout historyHintLayout;
  public QTXRecyclerView searchResultList;

  private SearchHistoryAdapter historyAdapter;
  private SearchAllAdapter resultAdapter;

  /**
   * Lives inside historyHeaderView, not in the activity layout, so it is looked up on the inflated
   * header.
   */
  private TextView clearHistoryButton;

  private FrameLayout searchLayout;
  /**
   * Inflated header that holds the history hint row, the clear button and the eight category tabs.
   */
  private LinearLayout historyHeaderView;
  /**
   * Each tab uses this activity as its click listener, and onClick maps the tab id to a
   * per-category search route.
   */
  private TextView contactsTab;
  private TextView groupTab;
  private TextView orgTab;
  private TextView fileTab;
  private TextView messageRecordTab;
  private TextView articleTab;
  private TextView mediaTab;
  private TextView appTab;

  /**
   * Finishes this screen whenever a CloseActivityEvent reaches this subscriber; delivery is on the
   * main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void closeActivity(final CloseActivityEvent event) {
    LogUtils.logDebug("closeActivity OrgToContact");
    finish();
  }

  /**
   * Given to the result adapter as a callback; here it only hides the keyboard.
   */
  public interface SearchTriggerListener {
    void onSearchTrigger();
  }

  @Override
  public void initFacade() {
    searchFacade = new SearchFacade(this, this.getApplicationContext(), getLander());
  }

  @Override
  public void successShowView() {
  }

  /**
   * Called by the load handlers once every expected category has answered with nothing, and
   * directly by the failure handler.
   */
  @Override
  public void failedShowView() {
    emptyView.setVisibility(View.VISIBLE);
    searchResultList.setVisibility(View.GONE);
  }

  @Override
  public void initData() {
    // Both init steps below use views looked up in findView, including historyHeaderView, so
    // findView must already have run.
    super.initData();
    searchEditText.setHintText(getResources().getString(R.string.search));
    initSearchResults();
    initHistory();
  }

  @Override
  public void findView() {
    super.findView();

    historyList = findViewById(R.id.lv_search_history);
    emptyView = findViewById(R.id.empty_view);
    ((TextView) findViewById(R.id.tv_empty_info)).setText(R.string.no_search_result);
    ((ImageView) findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.bg_search_empty);
    searchResultList = findViewById(R.id.lv_search);

    searchLayout = findViewById(R.id.layout_search);

    // Inflated against searchLayout so its layout params resolve, but with attachToRoot false;
    // initHistory adds it to historyList as a header instead.
    historyHeaderView = (LinearLayout) LayoutInflater.from(this)
                                                     .inflate(R.layout.item_search_history_hint,
                                                              searchLayout, false);
    historyHintLayout = historyHeaderView.findViewById(R.id.rl_history);

    clearHistoryButton = historyHeaderView.findViewById(R.id.tv_clear_history);

    clearHistoryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The stored history is cleared first; if that throws DbException, the hint and the
        // in-memory list are left as they were, so the screen keeps matching storage.
        try {
          searchFacade.recentRepository.clearHistory();
          historyHintLayout.setVisibility(View.GONE);
          searchFacade.searchHistory.clear();
          historyAdapter.notifyDataSetChanged();
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    });

    // The tabs exist only inside the header, so they can be bound only after the inflate above.
    bindHintTabs();
    setSearchButtonNotClick();
  }

  @Override
  public int getLayout() {
    return R.layout.activity_search_all;
  }

  private void showHistoryHint() {
    historyHintLayout.setVisibility(View.VISIBLE);
  }

  private void initHistory() {
    // The adapter is handed the facade's searchHistory list. The clear handler, search() and
    // loadHistory change that list and then rely on notifyDataSetChanged to redraw it.
    historyAdapter = new SearchHistoryAdapter(this, searchFacade.searchHistory);
    historyList.setLayoutManager(new LinearLayoutManager(this));
    historyList.setPullRefreshEnabled(false);
    historyList.addHeaderView(historyHeaderView);
    historyList.setAdapter(historyAdapter);

    // The check below reads searchHistory as it stands when loadHistory returns, and shows the
    // hint row only for a non-empty history.
    searchFacade.loadHistory();

    if (searchFacade.searchHistory != null &&
        searchFacade.searchHistory.size() != 0) {
      showHistoryHint();
    }

    bindHistoryListener();
  }

  private void initSearchResults() {
    // The adapter is handed the facade's searchResults list, which the load handlers append
    // category blocks to.
    resultAdapter = new SearchAllAdapter(this, searchFacade.searchResults, searchFacade);

    resultAdapter.setListener(new SearchTriggerListener() {
      @Override
      public void onSearchTrigger() {
        searchFacade.hideKeyboard(searchEditText, SearchAllActivity.this);
      }
    });
    searchResultList.setLayoutManager(new LinearLayoutManager(this));
    // The result list is a fixed set of category blocks, so both pull-to-refresh and load-more are
    // turned off.
    searchResultList.setPullRefreshEnabled(false);
    searchResultList.setLoadingMoreEnabled(false);
    searchResultList.setAdapter(resultAdapter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The no-argument Handler binds to the main looper here. Focus and the soft keyboard are
    // requested 300 ms after creation rather than inline.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        InputMethodManager inputMgr = (InputMethodManager) SearchAllActivity.this.activity.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        searchEditText.getView().requestFocus();
        inputMgr.showSoftInput(searchEditText.getView(), 0);
      }
    }, 300);

    // Records a search_click analytics event each time the screen is created, through the service
    // looked up by the router.
    QtRouter.getInstance()
            .navigation(MobileAnalysisService.class)
            .logMessage("search_click");
  }

  private void bindHistoryListener() {
    historyAdapter.notifyDataSetChanged();
    historyAdapter.setItemListener(new HistoryItemListener() {
      @Override
      public void onItemClick(View view, int position) {
        // A history entry's getId() supplies the query text.
        String text = searchFacade.searchHistory.get(position).getId();
        searchEditText.setText(text);

        // Puts the cursor after the restored text.
        searchEditText.getView().setSelection(text.length());
        // A fresh timestamp serves as the request id. It is stored before search() runs so every
        // load handler can reject replies to an earlier query.
        searchFacade.timestamp = AppHelper.getCurrentTime();
        searchFacade.lastQuery = text;
        renderSearch();
        search(text, searchFacade.timestamp);
      }

      @Override
      public void onItemLongClick(View view, int position) {
      }
    });
  }

  @Override
  public void initListener() {
    super.initListener();
    searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
      @Override
      public void onChange(String text) {
        // Empty text returns the screen to history mode: the search button is disabled and greyed,
        // results are reset and redrawn, and the history list and hint are shown again.
        if (text.isEmpty()) {
          btnSearch.setEnabled(false);
          btnSearch.setTextColor(getResources().getColor(R.color.gray_ic_color));
          searchEditText.dismissClear();

          // The reset must come before the notify so the adapter redraws from the reset results
          // instead of the old blocks.
          searchFacade.resetState();
          resultAdapter.notifyDataSetChanged();
          historyList.setVisibility(View.VISIBLE);
          historyAdapter.notifyDataSetChanged();
          historyHintLayout.setVisibility(View.VISIBLE);
          upKey();
        } else {
          setSearchButtonCanClick();
        }
      }
    });

    // Any change in scroll state of either list hides the keyboard.
    searchResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        LogUtils.logDebug("onScrollStateChanged" + newState);
        super.onScrollStateChanged(recyclerView, newState);
        hidekey();
      }
    });

    historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LogUtils.logDebug("onScrollStateChanged" + newState);
        super.onScrollStateChanged(recyclerView, newState);
        hidekey();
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
  public void search(final String keyword, final long reqId) {
    // The keyword is recorded in history before the view switches to results mode, so it is in the
    // list when the user returns to history.
    searchFacade.addHistory(keyword);
    if (historyList.getHeadersCount() == 0) {
      showHistoryHint();
    }

    historyAdapter.notifyDataSetChanged();

    historyList.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
    searchResultList.setVisibility(View.VISIBLE);

    // Reset, then notify, so old category blocks disappear before replies to the new request
    // arrive.
    searchFacade.resetState();
    resultAdapter.notifyDataSetChanged();

    // If sanitizing leaves nothing, no request is sent: the progress dialog is dismissed and the
    // empty view is shown at once.
    String searchStr = searchFacade.searchRepository.sanitizeKeyword(keyword);
    if (TextUtils.isEmpty(searchStr)) {
      dismissProgressDialog();
      emptyView.setVisibility(View.VISIBLE);
      searchResultList.setVisibility(View.GONE);
    } else {
      // The sanitized keyword, not the raw text, is stored and sent. The replies arrive later as
      // the events handled below, tagged with reqId.
      searchFacade.keyword = searchStr;

      searchFacade.loadUserData(searchStr, reqId);
    }
  }

  /**
   * Adds a block built by extractTopContacts, only when it holds at least one contact. Its total
   * is fixed at 0, while the full contacts block gets 2.
   */
  public void addContactsResult(List<SearchContactsVO2> contacts) {
    ContactsPageResult cr = searchFacade.searchRepository.extractTopContacts(contacts);
    if (cr != null && cr.contacts != null && cr.contacts.size() > 0) {
      cr.total = 0;
      searchFacade.searchResults.add(cr);
      resultAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    // The keyboard is hidden before leaving for the per-category screen.
    hidekey();
    if (viewId == R.id.tv_contacts) {
      RouteBuilder.of(this, "/search/contacts").navigate();
    } else if (viewId == R.id.tv_group) {
      RouteBuilder.of(this, "/search/channel").navigate();
    } else if (viewId == R.id.tv_org) {
      RouteBuilder.of(this, "/search/organization").navigate();
    } else if (viewId == R.id.tv_file) {
      RouteBuilder.of(this, "/search/file").navigate();
    } else if (viewId == R.id.tv_message_record) {
      RouteBuilder.of(this, "/search/message").navigate();
    } else if (viewId == R.id.tv_article) {
      RouteBuilder.of(this, "/search/article").navigate();
    } else if (viewId == R.id.tv_media) {
      RouteBuilder.of(this, "/search/media").navigate();
    } else if (viewId == R.id.tv_app) {
      RouteBuilder.of(this, "/search/lightapp").navigate();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadContactsSuccess(final LoadContactsSuccessEvent event) {
    // Drops replies to any query other than the one whose timestamp is current.
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    // retryCount counts categories that answered successfully, even when they answered with
    // nothing.
    searchFacade.retryCount++;
    dismissProgressDialog();
    ContactsSearchResult result = event.result;
    // The top-contacts block is added before the main contacts block, so it comes first in
    // searchResults.
    addContactsResult(result.contacts);
    // More than three contacts marks the block as having more and trims it to a subList of the
    // first three, e.g. 5 contacts gives hasMore true and 3 shown.
    if (result.contacts.size() > 3) {
      result.hasMore = true;
    }
    if (result != null && result.contacts != null && result.contacts.size() > 0) {
      result.total = 2;
      result.contacts = result.hasMore ? result.contacts.subList(0, 3) : result.contacts;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    // Completion test shared by every handler: failures (offset) plus successes (retryCount) equal
    // limit with nothing collected. For example, with limit 4, three empty successes and one
    // failure give 3 + 1 = 4, and the empty view appears.
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadFileSuccessEvent(final LoadFileSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    FileSearchResult result = event.result;
    if (result != null && result.files != null && result.files.size() > 0) {
      // pageSize rises once for each non-empty file, message, org, light-app, subscribe or article
      // block, so total records arrival order among them. For example, files arriving first get
      // total 1 and messages arriving next get 2.
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeleteFileEvent(final DeleteFileEvent event) {
    String path = event.path;
    int type = event.type;

    // Only events of type 4004 are handled. The first file item in each file block whose url
    // equals the event path gets that type as its status; break leaves only the inner loop.
    if (type == 4004) {
      for (BasePagedResult p : searchFacade.searchResults) {
        if (p instanceof FileSearchResult) {
          for (FileItem f : ((FileSearchResult) p).files) {
            if (f.url.equals(path)) {
              f.status = type;
              break;
            }
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadMessageRecordSuccessEvent(final LoadMessageRecordSuccessEvent event) {
    LogUtils.logDebug("onLoadMessageRecordSuccessEvent");
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    MessageRecordSearchResult result = event.result;
    if (result != null && result.records != null && result.records.size() > 0) {
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadChannelSuccessEvent(final LoadChannelSuccessEvent event) {
    LogUtils.logDebug("onLoadChannelSuccessEvent");
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    ChannelSearchResult result = event.channelSearchResult;
    if (result != null && result.channels != null && result.channels.size() > 0) {
      // Channels always get total 3, and hasMore is computed here from the size before trimming to
      // three.
      result.total = 3;
      result.hasMore = result.channels.size() > 3;
      result.channels = result.hasMore ? result.channels.subList(0, 3) : result.channels;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadOrgSuccessEvent(final LoadOrgSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    OrgSearchResult result = event.result;
    if (result != null && result.orgs != null && result.orgs.size() > 0) {
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      // Unlike channels, hasMore is not recomputed here; the flag the result arrived with decides
      // whether the orgs are cut to three.
      result.orgs = result.hasMore ? result.orgs.subList(0, 3) : result.orgs;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadLightAppSuccessEvent(final LoadLightAppSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    LightAppSearchResult result = event.lightAppSearchResult;
    if (result.lightApps != null && result.lightApps.size() > 0) {
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      // More than three light apps sets hasMore and keeps the first three.
      result.hasMore = result.lightApps.size() > 3;
      result.lightApps = result.hasMore ? result.lightApps.subList(0, 3) : result.lightApps;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadSubscribeSuccessEvent(final LoadSubscribeSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    SubscribeSearchResult result = event.result;
    if (result != null && result.subscribes != null && result.subscribes.size() > 0) {
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      // Same rule for subscribes: more than three sets hasMore and keeps three.
      result.hasMore = result.subscribes.size() > 3;
      result.subscribes = result.hasMore ? result.subscribes.subList(0, 3) : result.subscribes;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadArticleSuccessEvent(final LoadArticleSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    ArticleSearchResult result = event.result;
    // Articles are added whole, with no three-item cut.
    if (result.articles != null && result.articles.size() > 0) {
      searchFacade.pageSize++;
      result.total = searchFacade.pageSize;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadAssistantSuccessEvent(final LoadAssistantSuccessEvent event) {
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    searchFacade.retryCount++;
    dismissProgressDialog();
    AssistantSearchResult result = event.result;
    if (result != null && result.assistants != null && result.assistants.size() > 0) {
      // Assistant blocks always get total 1 and are not trimmed.
      result.total = 1;
      searchFacade.searchResults.add(result);
      resultAdapter.notifyDataSetChanged();
    }
    LogUtils.logDebug(
        "searchFacade.requestSuccess=" + searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.offset + searchFacade.retryCount == searchFacade.limit &&
        searchFacade.searchResults.size() == 0) {
      failedShowView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadDataFailedEvent(final LoadDataFailedEvent event) {
    LogUtils.logDebug("onLoadDataFailedEvent");
    if (event.requestId != searchFacade.timestamp) {
      return;
    }
    // offset counts failed categories. The dialog is dismissed only when every category failed, or
    // when failures plus successes reach limit with no results.
    searchFacade.offset++;
    LogUtils.logDebug("requestFailCount=" + searchFacade.offset + "--requestSuccess" +
        searchFacade.retryCount + "-" + searchFacade.searchResults.size());
    if (searchFacade.limit == searchFacade.offset) {
      dismissProgressDialog();
      failedShowView();
    } else if (searchFacade.limit == searchFacade.offset + searchFacade.retryCount &&
        searchFacade.searchResults.size() == 0) {
      dismissProgressDialog();
      failedShowView();
    }
  }

  /**
   * The activity itself is the click listener for all eight tabs; onClick tells them apart by view
   * id.
   */
  private void bindHintTabs() {
    contactsTab = historyHeaderView.findViewById(R.id.tv_contacts);
    groupTab = historyHeaderView.findViewById(R.id.tv_group);
    orgTab = historyHeaderView.findViewById(R.id.tv_org);
    fileTab = historyHeaderView.findViewById(R.id.tv_file);
    messageRecordTab = historyHeaderView.findViewById(R.id.tv_message_record);
    articleTab = historyHeaderView.findViewById(R.id.tv_article);
    mediaTab = historyHeaderView.findViewById(R.id.tv_media);
    appTab = historyHeaderView.findViewById(R.id.tv_app);
    contactsTab.setOnClickListener(this);
    groupTab.setOnClickListener(this);
    orgTab.setOnClickListener(this);
    fileTab.setOnClickListener(this);
    messageRecordTab.setOnClickListener(this);
    articleTab.setOnClickListener(this);
    mediaTab.setOnClickListener(this);
    appTab.setOnClickListener(this);
  }

  /**
   * Item callbacks for the history adapter. Here a click reruns the stored query and a long click
   * does nothing.
   */
  public interface HistoryItemListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }
}
