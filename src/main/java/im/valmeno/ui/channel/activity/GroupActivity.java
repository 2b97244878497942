/*
 * Shows the signed-in account's groups as collapsible sections loaded from ChannelFacade2 and
 * keeps them current. initFacade creates the facade, initViews builds the adapter and the list,
 * and loadData shows the loading state and subscribes to the expandable group stream. loadGroups
 * uses both the facade and the adapter, so it must run after those two setup steps. Tapping a
 * section header toggles it or, when the section has no groups, shows a message chosen by the
 * section's position; tapping a group opens its chat. Event bus handlers rerun loadGroups,
 * replacing every section, when the current account is added to or removed from a group or a group
 * update is flagged changed or pending.
 */
package im.valmeno.ui.channel.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.event.channel.ChannelMemberAddEvent;
import im.valmeno.common.event.channel.ChannelMemberDeleteEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.adapter.ExpandableGroupAdapter;
import im.valmeno.ui.channel.facade.ChannelFacade2;
import im.valmeno.ui.channel.model.ExpandableGroupVO;
import im.valmeno.ui.channel.widget.group.MineGroupSearchPopwindow;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/channel/chat")
public class GroupActivity extends BaseGroupActivity implements View.OnClickListener {

    /**
     * Switched between content, empty and loading by the three show methods below, each passing
     * its own fixed integer state.
     */
    MultiStateView stateView;
    private TextView searchHintText;
    private ChannelFacade2 channelFacade;
    private RecyclerView recyclerView;
    private ExpandableGroupAdapter adapter;
    /**
     * Cached so repeated taps reuse one popup; onDismiss clears it, so the next tap builds a new
     * popup with a new listener.
     */
    private MineGroupSearchPopwindow searchPopup;

    private ExpandableGroupAdapter createAdapter() {
        ExpandableGroupAdapter groupAdapter = new ExpandableGroupAdapter(this, getLander());
        groupAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder baseViewHolder, int groupPosition) {
                ExpandableGroupAdapter expGroupAdapter = (ExpandableGroupAdapter) groupedRecyclerViewAdapter;
                List<ExpandableGroupVO> groups = expGroupAdapter.getData();
                ExpandableGroupVO expandableGroupVO = groups.get(groupPosition);
                // A section with no children never expands; instead showEmptyGroupDialog receives
                // the section position and shows the matching message.
                if (expandableGroupVO.getChildren().size() == 0) {
                    showEmptyGroupDialog(groupPosition);
                } else {
                    if (expGroupAdapter.isExpanded(groupPosition)) {
                        expGroupAdapter.closeGroup(groupPosition);
                    } else {
                        expGroupAdapter.openGroup(groupPosition);
                    }
                }
                // An analytics event is logged for header positions 0, 1 and 2 only, whether or
                // not the section was empty; any later position logs nothing.
                if (groupPosition==0){
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_GroupChats_MandgeGroups");
                }else if (groupPosition==1){
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_GroupChats_JoinedGroups");
                }else if (groupPosition==2){
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_GroupChats_ArchivedGroups");
                }
            }
        });
        groupAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
                ExpandableGroupAdapter expGroupAdapter = (ExpandableGroupAdapter) groupedRecyclerViewAdapter;
                List<ExpandableGroupVO> groups = expGroupAdapter.getData();
                ExpandableGroupVO expandableGroupVO = groups.get(groupPosition);
                List<GroupDTO> children = expandableGroupVO.getChildren();
                // The section and child positions given by the adapter index straight into the
                // adapter's current data, so the group opened is the one bound at that row.
                GroupDTO groupDTO = children.get(childPosition);
                //跳转到群聊
                channelFacade.openChannelChat(groupDTO.id);
            }
        });

        return groupAdapter;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_group;
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        channelFacade = new ChannelFacade2(getLander());
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        loadGroups();
    }

    private void loadGroups() {
        // The subscription is registered through addDispose, the base class hook this activity
        // uses for its disposables.
        channelFacade.loadExpandableGroups().subscribe(new Observer<List<ExpandableGroupVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(List<ExpandableGroupVO> groups) {
                // A null or empty result switches to the empty state without touching the adapter,
                // so any sections from an earlier load stay in it.
                if (groups != null && groups.size() > 0) {
                    adapter.setGroups(groups);
                    adapter.notifyDataChanged();//分组折叠请刷新界面，不要使用notifyDataSetChanged
                    showContent();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * showContent is only reached from onNext after the adapter has received new groups and been
     * refreshed.
     */
    protected void showContent() {
        stateView.setViewState(0);
    }

    protected void showEmpty() {
        stateView.setViewState(3);
    }

    protected void showLoading() {
        stateView.setViewState(4);
    }

    @Override
    protected void initViews() {
        super.initViews();
        stateView = findViewById(ResourceIds.stateView);
        // The back view only finishes the activity; it does not go through the
        // View.OnClickListener this class implements.
        findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchHintText = findViewById(ResourceIds.tv_search_hint);

        recyclerView = findViewById(ResourceIds.rvBaseRecycler);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip relaying out itself on data updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // titleView comes from the base activity and is used here only after super.initViews has
        // run.
        titleView.setText(StringRes2.group_chat_title);

        findViewById(ResourceIds.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPopup();
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_GroupChats_search");
            }
        });


    }

    /**
     * The positive button opens the same route path that ExcessivePageActivity declares, so
     * creating a group starts at that routing step; the negative button only dismisses.
     */
    private void showNoManagedGroupDialog() {
        DialogFactory.createConfirmDialog(this,
                getString(StringRes2.group_no_managed_group),
                getString(StringRes2.group_go_create), getString(StringRes2.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //点击 仍然创建（确定 按钮）
                        RouteBuilder.of(GroupActivity.this, "/create/group/excessive/page").navigate();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showNoJoinedGroupDialog() {
        DialogFactory.createMessageDialog(this, getString(StringRes2.group_no_joined_group)).show();
    }

    private void showNoArchivedGroupDialog() {
        DialogFactory.createMessageDialog(this, getString(StringRes2.group_no_archived_group)).show();
    }

    private void showSearchPopup() {

        if (searchPopup == null) {
            searchPopup = new MineGroupSearchPopwindow(getActivity(), getLander(), false);
            searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                @Override
                public void onLeftClick() {
                    // The left button finishes the whole activity, not just the popup.
                    getActivity().finish();
                }

                @Override
                public void onRightClick() {

                }

                @Override
                public void onItemClick(Object item) {
                    //代表是我的群聊中的item，可以直接进入群聊
                    GroupDTO groupDTO = (GroupDTO) item;
                    //进入群聊
                    channelFacade.openChannelChat(groupDTO.id);
                }

                @Override
                public void onItemChildClick(Object model) {
                    // Both item and child models are cast straight to GroupDTO, so the popup must
                    // only deliver group objects or the cast throws ClassCastException.
                    GroupDTO groupDTO = (GroupDTO) model;
                    channelFacade.openChannelDetails(groupDTO.id);
                }

                @Override
                public void onRightTabClick() {

                }

                @Override
                public void onDismiss() {
                    // Clearing the reference here is what makes showSearchPopup build a new popup
                    // next time.
                    searchPopup = null;
                }
            });
        }
        searchPopup.show();
    }

    /**
     * 创建群聊或群成员添加
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemberAdd(ChannelMemberAddEvent event) {
        // Every id equal to the current account's id triggers its own reload; the loop does not
        // stop at the first match, and an event without that id changes nothing.
        List<String> memberIds = event.memberIds;
        for (int i = 0; i < memberIds.size(); i++) {
            if (memberIds.get(i).equals(getLander().getId())) {
                //如果自己被添加到群里，列表中添加一个新创建的群
                loadGroups();
            }
        }
    }

    /**
     * 群成员删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemberDelete(ChannelMemberDeleteEvent event) {
        // Same scan as onGroupMemberAdd; reloading the whole list is how the removed group
        // disappears, as there is no per-item removal.
        List<String> memberIds = event.memberIds;
        for (int i = 0; i < memberIds.size(); i++) {
            if (memberIds.get(i).equals(getLander().getId())) {
                //如果自己被移除，列表中删除此群
                loadGroups();
            }
        }
    }

    /**
     * 群新增或修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUpdate(GroupUpdateEvent event) {
        // Any update flagged changed or pending causes a full reload; events with neither flag are
        // ignored.
        if (event.isChanged() || event.isPending()) {
            GroupDTO group = (GroupDTO) event.getData();
            loadGroups();
        }
    }

    /**
     * 点击空白群列表根据索引不同加载不同文案
     *
     * @param type 分组索引
     */
    private void showEmptyGroupDialog(int type) {
        // Positions 0, 1 and 2 map to the managed, joined and archived messages, matching the
        // header analytics above; any other position shows no dialog.
        switch (type) {
            case 0:
                showNoManagedGroupDialog();
                break;
            case 1:
                showNoJoinedGroupDialog();
                break;
            case 2:
                showNoArchivedGroupDialog();
                break;
        }
    }
}
