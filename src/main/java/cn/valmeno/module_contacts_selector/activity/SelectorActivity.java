package cn.valmeno.module_contacts_selector.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.module_contacts_selector.adapter.SelectorAdapter;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.event.CloseSelectorActivityEvent;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.SelectorLoader;
import app.emoji.ios.StringIds;
import callback.ActivityHost;
import callback.DataCallback;
import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;
import presenter.ContactsPresenter;
import app.contacts.selector.SearchBar;
import app.contacts.selector.SelectedItemsBar;
import app.contacts.selector.SelectorComponent;

import im.valmeno.common.callback.Invoker;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.ui.view.AccountLoadMoreView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * Contact selector screen. The selection state lives in SelectorDataManager for the current
 * lander, and this activity only reflects it.
 */
public class SelectorActivity extends LoginedTitleActivity implements ActivityHost {
    private FrameLayout loadingFrame;
    private FrameLayout contentFrame;
    private TextView okButton;
    private TextView titleView;
    private ImageView backButton;

    private LinearLayout contentLayout;
    private LinearLayout mainLayout;
    private LinearLayout searchLayout;
    private SelectorAdapter adapter;

    private RecyclerView recyclerView;
    private ContactsPresenter dataSource;
    private SelectorLoader dataLoader;
    private SearchBar searchView;
    private SelectedItemsBar mainHelper;
    private SelectionCallback selectorListener;
    private DataCallback loadMoreListener;

    private boolean isSearching = false;

    /**
     * Needs the views, the adapter and dataSource to be ready. It is reached only from initData,
     * after initView.
     */
    private void bindContent() {
        updateActionButton();
        titleView.setText(dataSource.getTitle());
        if(dataSource.isMultiSelect()){
            searchLayout.setVisibility(View.VISIBLE);
            searchView = new SearchBar(SelectorActivity.this, dataSource, getLander());
            searchView.setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSearch();
                }
            });
            searchView.setHint(dataSource.getSearchHint());
            TextView tip = findViewById(ResourceIds.tv_search_hint);
            tip.setText(dataSource.getSearchHint());
        }
        mainHelper = new SelectedItemsBar(this, getLander());
        // Inserting at the last index keeps mainLayout's current last child at the bottom. An
        // empty layout gives -1, which ViewGroup treats as append.
        mainLayout.addView(mainHelper.getView(), mainLayout.getChildCount() - 1);
        addExtraViews(dataSource.getFilters());
        if (dataSource.hasMore()) {
            adapter.setEnableLoadMore(true);
            adapter.setLoadMoreView(new AccountLoadMoreView());
            // Each load-more request hands loadMoreListener to the data source. Results then
            // arrive through its onData and onComplete.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    dataSource.setCallback(loadMoreListener);
                }
            }, recyclerView);
        }
    }

    private void loadData() {
        loadingFrame.setVisibility(View.VISIBLE);
        dataLoader.loadItems(dataSource, new Invoker() {
            @Override
            public void invoke(Object... params) {
                // params[0] is a hasMore flag and params[1] is the item list. The list is applied
                // only when the flag is true; otherwise the adapter keeps what it had.
                boolean hasMore = (boolean) params[0];
                if (hasMore) {
                    adapter.setNewData((List<SelectorItem>) params[1]);
                }
                // The empty view is set at most once. If the data source returns null, the adapter
                // keeps having none.
                if (adapter.getEmptyView() == null) {
                    View emptyView = dataSource.getEmptyView();
                    if (emptyView != null) {
                        adapter.setEmptyView(emptyView);
                    }
                }
                loadingFrame.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The button is enabled once count reaches the least count of the selection. For example, with
     * a least count of 2, a count of 1 shows "title(1)" disabled, and 2 shows "title(2)" enabled. A
     * zero count lands in the enabled branch only when the limit is reported reached.
     */
    private void updateOkButton() {
        String okBtnTitle = dataLoader.getTitle();
        int count = SelectorDataManager.getInstance(getLander()).getUnlockedCount();
        if (count == 0 && !SelectorDataManager.getInstance(getLander()).isFull()) {
            okButton.setTextColor(getResources().getColor(ColorRes2.low_text_color));
            okButton.setEnabled(false);
            okButton.setText(okBtnTitle);
        } else if (count < SelectorDataManager.getInstance(getLander()).getConfig().getMinCount()) {
            okButton.setTextColor(getResources().getColor(ColorRes2.low_text_color));
            okButton.setEnabled(false);
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale is.
            okButton.setText(String.format(Locale.ENGLISH, "%s(%d)", okBtnTitle, count));
        } else {
            okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
            okButton.setEnabled(true);
            if (count == 0) {
                okButton.setText(getString(StringIds.ok));
            } else {
                okButton.setText(String.format(Locale.ENGLISH, "%s(%d)", okBtnTitle, count));
            }
        }
    }

    /**
     * With no pending changes the button stays hidden unless an empty selection is allowed; in
     * that case it shows more_choose, enabled. Pending changes switch to the count-based states.
     */
    private void updateActionButton() {
        if (!SelectorDataManager.getInstance(getLander()).hasPendingChanges()) {
            okButton.setVisibility(View.GONE);
            if (SelectorDataManager.getInstance(getLander()).isAllowEmpty()) {
                okButton.setVisibility(View.VISIBLE);
                okButton.setEnabled(true);
                okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
                okButton.setText(StringIds.more_choose);
            }
        } else {
            updateOkButton();
        }
    }

    /**
     * The throw shares the catch path, so a missing lander and a failed manager init both close
     * the screen before anything is built.
     */
    private void initData() {
        try {
            if(getLander() == null){
                throw new IllegalStateException("Lander is null!");
            }
            SelectorDataManager.getInstance(getLander()).ensureInitialized();
        } catch (IllegalStateException e) {
            finish();
            return;
        }
        dataLoader = new SelectorLoader(getLander());
        // attach receives selectorListener as it is at this moment, so initListener has to run
        // first.
        dataSource = ContactsSelector.attach(this, selectorListener);

        // Without a data source the screen closes, and bindContent and loadData never run.
        if (dataSource == null) {
            finish();
            return;
        }

        bindContent();
        loadData();
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single-activity mode, back hands control to the data source instead of
                // closing.
                if (ContactsSelector.hasSingleActivity()) {
                    dataSource.setSearching(true);
                } else {
                    finish();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No pending changes confirms directly. Otherwise the button is locked for 500 ms
                // so repeated taps don't trigger setSearching(false) several times.
                if (!SelectorDataManager.getInstance(getLander()).hasPendingChanges()) {
                    SelectorDataManager.getInstance(getLander()).confirmSelection();
                } else {
                    okButton.setEnabled(false);
                    okButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            okButton.setEnabled(true);
                        }
                    }, 500);
                    dataSource.setSearching(false);
                }
            }
        });

        // Assigned here, before initData passes it to ContactsSelector.attach, and released with
        // the same instance in onDestroy.
        selectorListener = new SelectionCallback() {
            @Override
            public void onSelected(List<SelectorData> newItems) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateOkButton();
            }

            @Override
            public void onDeselected(List<SelectorData> removedItems) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateOkButton();
            }

            @Override
            public void onReset() {
                updateActionButton();
                // Unlike the two callbacks above, this one uses adapter without a null check.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onModelChanged(SelectorConfig currentModel) {

            }

        };

        // Each callback returns early once the activity is destroyed, so results that arrive late
        // never touch the adapter.
        loadMoreListener = new DataCallback() {
            @Override
            public void onStart() {
                if (isDestroyed()) {
                    return;
                }
                adapter.loadMoreEnd(true);
            }

            @Override
            public void onData(List<SelectorItem> data) {
                if (isDestroyed()) {
                    return;
                }
                // Incoming pages go through the loader's filters before being appended.
                List<SelectorItem> newData = dataLoader.applyFilters(data);
                adapter.addData(newData);
                adapter.loadMoreComplete();
            }


            @Override
            public void onComplete() {
                if (isDestroyed()) {
                    return;
                }
                adapter.loadMoreEnd(true);
            }
        };
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });
    }

    private void initView() {
        contentLayout = findViewById(ResourceIds.ll_content);
        mainLayout = findViewById(ResourceIds.ll_main);
        loadingFrame = findViewById(ResourceIds.fr_loading);
        titleView = findViewById(ResourceIds.tv_title);
        backButton = findViewById(ResourceIds.iv_back);
        loadingFrame = findViewById(ResourceIds.fr_loading);
        contentFrame = findViewById(ResourceIds.fr_content);
        okButton = findViewById(ResourceIds.tv_ok);
        recyclerView = findViewById(ResourceIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchLayout = findViewById(ResourceIds.ll_search);
        // Starts with no data; registerItemTypes returns early on null.
        adapter = new SelectorAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void hideSearch() {
        isSearching = false;
        searchView.hideKeyboard();
        contentFrame.removeView(searchView.getView());
    }

    /**
     * The view is removed first because adding a view that already has a parent throws
     * IllegalStateException. This also keeps repeated opens from stacking copies.
     */
    private void showSearch() {
        isSearching = true;
        contentFrame.removeView(searchView.getView());
        contentFrame.addView(searchView.getView());
        searchView.fadeIn();
    }

    /**
     * An open search is closed first. Otherwise back follows the same path as the back button.
     */
    @Override
    public void doOnBackPressed() {
        if (isSearching) {
            hideSearch();
        } else {
            backButton.callOnClick();
        }
    }

    /**
     * Any CloseSelectorActivityEvent delivered here closes the screen.
     */
    @Subscribe
    void onCloseSelectorActivityEvent(CloseSelectorActivityEvent event) {
        finish();
    }

    /**
     * Order: the views, then the listeners (attach needs selectorListener), then the data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_selector);
        setCanSlide(false);
        initView();
        initListener();
        initData();
    }

    /**
     * dataLoader is null when initData finished early. detach gets the same listener that attach
     * was given.
     */
    @Override
    protected void onDestroy() {
        if(dataLoader != null){
            dataLoader.clear();
        }
        ContactsSelector.detach(this, selectorListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainHelper.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainHelper.show();
    }

    /**
     * A null list adds nothing. Components are inserted in list order, each ahead of the current
     * last child.
     */
    private void addExtraViews(List<SelectorComponent> components) {
        if (components == null) {
            return;
        }
        for (SelectorComponent component : components) {
            mainLayout.addView(component.getView(), mainLayout.getChildCount() - 1);
        }
    }

    @Override
    public SelectorActivity getActivity() {
        return this;
    }

}
