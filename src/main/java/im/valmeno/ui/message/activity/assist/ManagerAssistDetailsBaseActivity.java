/*
 * Shared base for screens that list the entries of one assist record, named by the recordId
 * parameter, with a total-count header and an export button. Subclasses supply the data source,
 * title, header text and export action through four abstract hooks. onCreate finds views and sets
 * listeners, then calls createDataModel and sets the title, builds the adapter from the data
 * model's items and loads the first page. Each page load calls dataModel.loadMore, and its outcome
 * is applied through AppHelper.executeSerial. The first successful page adds the header, fills in
 * its count and sets the export button, while later pages only update the load-more footer.
 */
package im.valmeno.ui.message.activity.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.message.adapter.ManagerAssistDetailsAdapter;
import im.valmeno.ui.message.facade.assistant.ManagerAssistListFacade;
import im.valmeno.views.ui.BaseLoginedActivity;

public abstract class ManagerAssistDetailsBaseActivity extends BaseLoginedActivity {

    protected RecyclerView recyclerView;
    protected ManagerAssistDetailsAdapter adapter;

    protected TextView totalCountTitle;
    protected TextView titleView;
    ImageView moreButton;
    private Button exportButton;
    private ImageView backButton;
    protected TextView headerView;
    protected String recordId;
    private LinearLayout contentLayout;
    protected ManagerAssistListFacade dataModel;
    /**
     * Scroll-triggered loads pass false, so they show no progress dialog and never add the header
     * a second time.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            loadData(false);
        }
    };
    /**
     * Subclasses pass this to dataModel.refresh when exporting; both handlers are empty, so the
     * refresh outcome does not change this screen.
     */
    SimpleCallback callback = new SimpleCallback() {
        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailure(Exception e) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_manager_assist_details);

        recordId = getDataParams().getString("recordId");
        // Without a record id there is nothing to load, so the screen closes before any view or
        // data model is set up.
        if (TextUtils.isEmpty(recordId)) {
            finish();
            return;
        }
        findViews();
        initClickListeners();
        createDataModel();
        initTitle();
        // Must follow createDataModel, because setupRecyclerView builds the adapter from
        // dataModel.items.
        setupRecyclerView();
        loadData(true);
    }

    protected void findViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        moreButton = findViewById(ViewIds.iv_point);
        moreButton.setVisibility(View.GONE);
        recyclerView = findViewById(ViewIds.recyclerview);
        exportButton = findViewById(ViewIds.bt_export);
        totalCountTitle = findViewById(ViewIds.tv_total_count_title);
        contentLayout = findViewById(ViewIds.layout);
        // Inflated against contentLayout only to get layout parameters, since attachToRoot is
        // false; it is added to the adapter as a header once the first page loads.
        headerView = (TextView) LayoutInflater.from(this).inflate(LayoutRes2.item_assist_total, contentLayout, false);
    }

    protected void initClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startExport();
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManagerAssistDetailsAdapter(dataModel.items);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
    }

    protected void showExportDialog() {
        // Confirming this dialog closes the screen; both subclasses show it just before starting
        // the export refresh.
        Dialog dialog = DialogFactory.createOkDialogCancelable(this, getResources().getString(StringIds.export_report_describe), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        },false);
        dialog.show();
    }

    protected void loadData(boolean firstPage) {
        if (firstPage) {
            // Only the first page shows the blocking progress dialog, while load-more pages rely
            // on the adapter's footer.
            showProgressDialog("");
        }
        dataModel.loadMore(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                onLoadSuccess(firstPage);
            }

            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        // If the first page fails, the header is never added; the footer shows the failed state
        // and the export button follows whatever items dataModel.items holds.
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                adapter.loadMoreFail();
                updateExportButton();
            }
        });
    }

    private void onLoadSuccess(boolean firstPage) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if (firstPage) {
                    // Added only on the first successful page, so later pages do not duplicate the
                    // count header.
                    adapter.addHeaderView(headerView);
                    updateHeaderCount();
                    updateExportButton();
                }
                dismissProgressDialog();
                updateLoadMoreState();
            }
        });
    }

    private void updateLoadMoreState() {
        // Load-more stays enabled in both branches; when hasMore is false, loadMoreEnd switches
        // the footer to its end state.
        if (dataModel.hasMore) {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(true);
        }
    }

    private void updateExportButton() {
        // Export is offered only once at least one item is held; for example, a record with 0
        // items hides the button.
        if (dataModel.items.size() == 0) {
            exportButton.setVisibility(View.GONE);
        } else {
            exportButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must assign dataModel, because onCreate calls it before setupRecyclerView and loadData read
     * it.
     */
    protected abstract void createDataModel();

    protected abstract void initTitle();

    /**
     * Called on the first successful page to write dataModel.totalCount into headerView.
     */
    protected abstract void updateHeaderCount();

    protected abstract void startExport();
}
