/*
 * Screen listing archived groups. The base onCreate fixes the order: initFacade creates the
 * ChannelFacade2, initViews wires the state view and RecyclerView adapter, setupViews sets the
 * title and search entry, and loadData subscribes to reloadArchivedGroups. Results switch the
 * MultiStateView between loading, content and empty. Tapping a row opens the channel chat and
 * tapping its avatar opens group details. The lazily built search popup routes its results the
 * same way.
 */
package im.valmeno.ui.channel.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.adapter.MineGroupListAdapter;
import im.valmeno.ui.channel.facade.ChannelFacade2;
import im.valmeno.ui.channel.widget.group.MineGroupSearchPopwindow;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 展示已归档群
 */
@Route(path = "/channel/archived")
public class ArchivingGroupActivity extends BaseGroupActivity {

    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private ChannelFacade2 groupFacade;
    private TextView groupNumberView;
    private MineGroupSearchPopwindow searchPopup;

    /**
     * Builds the list adapter bound to the current lander. Row clicks cast the item to GroupDTO
     * and open its chat by id.
     */
    private BaseQuickAdapter createAdapter() {
        MineGroupListAdapter adapter = new MineGroupListAdapter();
        adapter.setLanderProvider(getLander());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                GroupDTO channel = (GroupDTO) item;
                navigateToChat(channel.id);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                // Only the avatar child view acts here; child clicks on any other view id are
                // ignored.
                if (view.getId() == ResourceIds.iv_group_avatar) {
                    navigateToDetails(((GroupDTO) item).id);
                }
            }
        });
        return (adapter);
    }

    @Override
    protected void initFacade() {
        // The facade must exist before loadData runs, which the base onCreate guarantees by
        // calling initFacade first.
        super.initFacade();
        this.groupFacade = new ChannelFacade2(getLander());
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        // The subscription is registered through addDispose, so the base onDestroy clears it with
        // the activity.
        groupFacade.reloadArchivedGroups().subscribe(new Observer<List<GroupDTO>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDispose(disposable);
            }

            @Override
            public void onNext(List<GroupDTO> value) {
                // A null or empty list shows the empty state. Otherwise the old footer is removed
                // first, so reloads never stack footers, and a new one shows the count; for
                // example, 4 groups give a footer built from 4.
                if (value != null && value.size() > 0) {
                    adapter.removeAllFooterView();
                    adapter.addFooterView(createFooterView(value.size()));
                    adapter.setNewData(value);
                    showContent();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; nothing here leaves the loading state set at the start
                // of loadData.
                LogUtils.logInfo("数据是否为空：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Bound in initViews, which the base onCreate runs before loadData uses it through
     * showLoading.
     */
    MultiStateView stateView;

    protected void showContent() {
        stateView.setViewState(0);
    }

    protected void showEmpty() {
        stateView.setViewState(3);
    }

    protected void showLoading() {
        stateView.setViewState(4);
    }

    private TextView searchHintView;

    /**
     * super binds the shared title-bar views first. The adapter must be created here because
     * onNext in loadData writes to it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        stateView = findViewById(ResourceIds.stateView);
        backView.setOnClickListener(this);
        searchHintView = (TextView) findViewById(ResourceIds.tv_search_hint);
        recyclerView = findViewById(ResourceIds.rvBaseRecycler);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);
        // The layout manager is a plain vertical list built on the activity context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The popup is built once and reused on later taps. Its onDismiss nulls the field, so the
        // next tap builds a fresh one. Its left action closes this activity.
        if (v.getId() == ResourceIds.ll_search) {
            if (searchPopup == null) {
                searchPopup = new MineGroupSearchPopwindow(this, getLander(), true);
                searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                    @Override
                    public void onLeftClick() {
                        getActivity().finish();
                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onItemChildClick(Object data) {
                        GroupDTO data1 = (GroupDTO) data;
                        navigateToDetails(data1.id);
                    }

                    @Override
                    public void onItemClick(Object data) {
                        GroupDTO data1 = (GroupDTO) data;
                        navigateToChat(data1.id);

                    }

                    @Override
                    public void onDismiss() {
                        searchPopup = null;
                    }
                });
            }
            searchPopup.show();

        } else if (v.getId() == ResourceIds.iv_back) {
            finish();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        titleBarDivider.setVisibility(View.VISIBLE);
        findViewById(ResourceIds.ll_search).setOnClickListener(this);
        searchHintView.setText(getString(StringRes2.search_archive_group));
        backView.setOnClickListener(this);
        titleView.setText(StringRes2.group_has_been_archived);
    }


    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_archiving_group;
    }

    /**
     * Opens the group details route, passing the group id under the key "id".
     */
    private void navigateToDetails(String id) {
        RouteBuilder builder = RouteBuilder.of(this, "/channel/details");
        builder.putValue("id", id);

        builder.navigate();
    }


    /**
     * Inflates against the RecyclerView's parent only for layout parameters, without attaching.
     * Each call re-points groupNumberView to the newest footer.
     */
    private View createFooterView(int number) {
        View v = getLayoutInflater().inflate(LayoutIds.footer_item_mine_group_view, (ViewGroup) (recyclerView.getParent()), false);
        groupNumberView = v.findViewById(ResourceIds.tv_group_number);
        groupNumberView.setText(getString(StringRes2.group_chat_number, number));
        return v;
    }

    /**
     * Opens the channel chat route for the given group id under "id".
     */
    private void navigateToChat(String id) {
        RouteBuilder builder = RouteBuilder.of(this, "/message/chat/channel");
        builder.putValue("id", id);
        builder.navigate();
    }


}
