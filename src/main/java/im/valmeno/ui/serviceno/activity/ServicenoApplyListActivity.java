/*
 * Lists service-number creation applications and lets the user agree to or refuse each one. The
 * adapter is built over facade.applies, so when the facade reloads or pages that list,
 * applyListCallback only has to toggle load-more and notify the adapter. Agreeing calls the facade
 * directly. Refusing first opens a reason picker for a result, remembers the row in
 * pendingPosition, and completes the refusal in onActivityResult. Every successful action reloads
 * the list from the first page through facade.refresh.
 */
package im.valmeno.ui.serviceno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.apps.model.AppCreateApplyListSO;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.ui.serviceno.adapter.ApplyListAdapter;
import im.valmeno.ui.serviceno.facade.AppCreateApplyFacade;
import im.valmeno.views.ui.BaseLoginedActivity;

@Route(path = "/serviceno/applylist")
public class ServicenoApplyListActivity extends BaseLoginedActivity {

    private ImageView backIcon;
    private TextView titleView;
    private TextView confirmView;
    private ImageView pointIcon;

    private XListView listView;
    private TextView noDataText;
    private ConstraintLayout noDataLayout;

    private ApplyListAdapter adapter;
    private AppCreateApplyFacade facade;
    /**
     * Row index of the refusal that is waiting for a reason. It is written in onRefuse and read
     * when the reason picker returns, so nothing may change it in between.
     */
    private int pendingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_apply_list);
        bindViews();
        initData();
        setupViews();
    }

    private void bindViews() {
        backIcon = findViewById(ViewIds.iv_back);
        pointIcon = findViewById(ViewIds.iv_point);
        titleView = findViewById(ViewIds.tv_title);
        confirmView = findViewById(ViewIds.tv_ok);
        listView = findViewById(ViewIds.lv);
        noDataText = findViewById(ViewIds.tv_nodata);
        noDataLayout = findViewById(ViewIds.ll_nodata);
    }

    private void initData() {
        facade = new AppCreateApplyFacade(this, getLander());
        // Only the exact "appType" value "app" sets isPending, which later picks the title. Any
        // other value, or a missing one, gives false.
        facade.isPending = "app".equals(getDataParams().getString("appType"));

        // The adapter holds the facade's own applies list, not a copy, which is why
        // notifyDataSetChanged alone is enough to show new data.
        adapter = new ApplyListAdapter(getLander(), this, facade.applies);
        adapter.setListener(adapterListener);
        listView.setAdapter(adapter);

        // The first page is requested here, and its callback also turns paging on or off.
        facade.refresh(applyListCallback);

        // Pull-to-refresh is switched off. Only the load-more path is wired to the facade.
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(new XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Fetches the next page through the same callback, which re-checks hasMore after
                // each page.
                facade.loadMore(applyListCallback);
            }
        });
    }

    private void setupViews() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (facade.isPending) {
            titleView.setText(getResources().getString(StringResources.ui_serviceno_apply_list_title_tool));
        } else {
            titleView.setText(getResources().getString(StringResources.ui_serviceno_apply_list_title_sub));
        }

        confirmView.setVisibility(View.GONE);
        pointIcon.setVisibility(View.GONE);
    }

    ApplyListAdapter.OnApplyActionListener adapterListener = new ApplyListAdapter.OnApplyActionListener() {
        @Override
        public void onRefuse(int position) {
            pendingPosition = position;
            // Request code 1 ties this launch to the check in onActivityResult. The picker must
            // return RESULT_OK with a "reason" extra for the refusal to go ahead.
            RouteBuilder.of(ServicenoApplyListActivity.this, "/serviceno/choose/reason")
                    .navigateForResult(1);
        }

        @Override
        public void onAgree(int position) {
            if (facade != null) {
                facade.agreeApply(position, new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the list is only redrawn, not reloaded from the server.
                        super.onFailure(e);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(BaseNewSO message) {
                        // Success reloads from the first page, so the agreed application's new
                        // state comes from the server.
                        facade.refresh(applyListCallback);
                    }
                });
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, leaves the application untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reason text is written to facade.servicenoId and its index to facade.pageSize (0
            // if the extra is missing). Both are set on the facade before refuseApply is called.
            facade.servicenoId = data.getStringExtra("reason");
            facade.pageSize = data.getIntExtra("reasonIndex", 0);
            facade.refuseApply(this.pendingPosition, new SimpleCallback<BaseNewSO>() {
                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                    // Both outcomes reload the list, so a failed refusal also re-syncs the rows
                    // with the server.
                    facade.refresh(applyListCallback);
                }

                @Override
                public void onSuccess(BaseNewSO message) {
                    facade.refresh(applyListCallback);
                }
            });
        }
    }

    SimpleCallback<BaseNewSO> applyListCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onSuccess(BaseNewSO message) {
            // The cast relies on both refresh and loadMore, which share this callback, delivering
            // an AppCreateApplyListSO.
            AppCreateApplyListSO so = (AppCreateApplyListSO) message;
            boolean hasMore = so.data.hasMore;
            // When the server reports no further pages, the load-more footer is turned off.
            listView.setPullLoadEnable(hasMore);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
}
