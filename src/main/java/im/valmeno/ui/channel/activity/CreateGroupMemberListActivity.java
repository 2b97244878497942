/*
 * Lists the members picked so far for a new group: the self member first, then the group members
 * read through ChannelFacade.getInstance(getLander()), the same accessor the create screen uses.
 * loadData reads them on a background thread, fills the adapter on the main thread, and switches
 * the state view from loading to content. A row tap opens a single chat with that member, a
 * child-view tap opens the account detail, and a lazily built search popup offers the same two
 * actions over the adapter's data.
 */
package im.valmeno.ui.channel.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.channel.res.R;

import im.valmeno.album.widget.divider.LineDividerDecoration;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.CreateGroupMemberListAdapter;
import im.valmeno.ui.channel.facade.ChannelFacade;
import im.valmeno.ui.channel.widget.group.GroupMemberSearchPopwindow;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部成员
 */
@Route(path = "/channel/create/member/list")
public class CreateGroupMemberListActivity extends BaseGroupActivity {

    private RecyclerView memberRecycler;
    /**
     * Built in createAdapter; its data list is also the list the search popup searches.
     */
    private BaseQuickAdapter memberAdapter;
    /**
     * Null until the search row is first tapped, and null again after the popup is dismissed.
     */
    private GroupMemberSearchPopwindow searchPopwindow;
    private TextView searchHintText;

    private BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<GroupMemberDTO, BaseViewHolder> memberAdapter = new CreateGroupMemberListAdapter();
        // A whole-row tap opens a single chat, while a tap on a child view of the row opens the
        // account detail instead.
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberDTO memberDTO = (GroupMemberDTO) adapter.getItem(position);
                openSingleChat(memberDTO);
            }
        });
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberDTO memberDTO = (GroupMemberDTO) adapter.getItem(position);
                openAccountDetail(memberDTO.getAccountId());
            }
        });
        return memberAdapter;
    }

    private void initRecycler() {
        memberAdapter = createAdapter();
        memberRecycler.setAdapter(memberAdapter);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on item updates.
        memberRecycler.setHasFixedSize(true);
        // Divider is 1 in size.
        memberRecycler.addItemDecoration(new LineDividerDecoration(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#e1e1e1")));
        memberRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loading is shown before the background read starts; both branches below end by switching
        // to content on the main thread.
        showLoading();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                List<GroupMemberDTO> members = new ArrayList<>();
                GroupMemberDTO selfMember = ChannelFacade.getInstance(getLander()).getSelfMember();
                // The self member always goes first, ahead of the group members.
                members.add(selfMember);
                List<GroupMemberDTO> groupMembers = ChannelFacade.getInstance(getLander()).getGroupMembers();
                members.addAll(groupMembers);
                // With no group members, the collected list is thrown away: the adapter keeps its
                // earlier data and only the content state is shown, so the self member is not
                // added on its own.
                if (groupMembers != null && groupMembers.size() > 0) {
                    LogUtils.logInfo(String.format("用户成员：%s", groupMembers.get(0).getName()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            memberAdapter.setNewData(members);
                            showContent();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showContent();
                        }
                    });
                }
            }
        });
    }

    protected void showContent() {
        stateView.setViewState(0);
    }

    protected void showLoading() {
        stateView.setViewState(4);
    }

    /**
     * Assigned in initViews; showLoading and showContent depend on that having run first.
     */
    MultiStateView stateView;

    @Override
    protected void initViews() {
        super.initViews();
        stateView = (MultiStateView) findViewById(R.id.stateView);
        backView.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.group_members));
        findViewById(R.id.ll_search).setOnClickListener(this);
        searchHintText = (TextView) findViewById(R.id.tv_search_hint);
        searchHintText.setText(getResources().getString(R.string.search_group_members));
        memberRecycler = (RecyclerView) findViewById(R.id.rvBaseRecycler);
        initRecycler();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_search) {
            // Created over the adapter's current data list; onDismiss clears the field, so the
            // next tap builds a new popup over the data at that time.
            if (searchPopwindow == null) {
                searchPopwindow = new GroupMemberSearchPopwindow(this, memberAdapter.getData());
                searchPopwindow.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                    @Override
                    public void onRightClick() {

                    }

                    // Each result action also closes the popup after navigating.
                    @Override
                    public void onItemChildClick(Object o) {
                        // 跳转资料页面
                        openAccountDetail(((GroupMemberDTO) o).getAccountId());
                        // 同时关闭弹框
                        searchPopwindow.onCloseClick();
                    }

                    @Override
                    public void onItemClick(Object o) {
                        openSingleChat((GroupMemberDTO) o);
                        // 同时关闭弹框
                        searchPopwindow.onCloseClick();
                    }

                    @Override
                    public void onLeftClick() {
                        // The popup's left action closes this whole screen, not just the popup.
                        finish();
                    }

                    @Override
                    public void onDismiss() {
                        searchPopwindow = null;
                    }
                });
            }
            searchPopwindow.show();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_group_member_list;
    }

    private void openSingleChat(GroupMemberDTO memberDTO) {
        RouteBuilder builder = RouteBuilder.of(this, "/message/chat/single");
        builder.putString("id", memberDTO.getAccountId());
        builder.navigate();
    }

    private void openAccountDetail(String accountId) {
        RouteBuilder builder = RouteBuilder.of(this, "/account/detail");
        builder.putString("accountId", accountId);
        // Same "5" value the create screen sends when it opens a member's detail.
        builder.putString("friendsApplyType", "5");
        builder.navigate();
    }
}
