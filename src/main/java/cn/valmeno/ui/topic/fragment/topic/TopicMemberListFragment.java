/*
 * Lists a topic's members a page at a time, with an optional manager entry shown first. What a row
 * click does depends on the "type" argument. With "view_member" it opens a chat with that member.
 * With any other type it asks to make that member the topic manager, and the transfer posts an
 * event and closes the screen. A child click always opens the member's profile. The arguments must
 * be set through `newInstance` so that `initBundle` can read the id, type and manager that the
 * adapter and facade need.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.os.Bundle;

import cn.valmeno.ui.topic.adapter.TopicMemberListAdapter;
import cn.valmeno.ui.topic.event.TransferSuccessEvent;
import cn.valmeno.ui.topic.facade.TopicMemberFacade2;
import cn.valmeno.ui.topic.model.TopicMemberVO;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios4.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.baserecycler.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicMemberListFragment extends BaseListFragment<TopicMemberListAdapter, TopicMemberFacade2> {

    private String topicId;
    private String type;
    /*话题管理员，只在首次加载时插入列表顶部*/
    private TopicMemberVO managerMember;
    /**
     * Becomes false after the manager has been added once, so later pages do not add it again.
     */
    private boolean isManagerPending = true;

    @Override
    public void fetchData() {
        super.fetchData();
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            TopicMemberVO topicMemberVO = (TopicMemberVO) adapter1.getData().get(position);
            // Any type other than "view_member", null included, makes a row click start the
            // transfer flow.
            if ("view_member".equals(type)) {
                RouteBuilder routeBuilder = RouteBuilder.of(_mActivity, "/message/chat/single");
                routeBuilder.putValue("id", topicMemberVO.getAccountId());
                routeBuilder.navigate();
            } else {
                confirmTransfer(topicMemberVO);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TopicMemberVO topicMemberVO = (TopicMemberVO) adapter.getData().get(position);

            RouteBuilder routeBuilder = RouteBuilder.of(_mActivity, "/account/detail");
            routeBuilder.putValue("accountId", topicMemberVO.getAccountId());
            routeBuilder.navigate();
        });

    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        topicId = bundle.getString("topicId");
        type = bundle.getString("type");
        // May be null, and then no manager entry is added or shown.
        managerMember = bundle.getParcelable("managerMember");
    }

    /**
     * Stores the three values under the same keys that `initBundle` reads back.
     */
    public static TopicMemberListFragment newInstance(String topicId, String type, TopicMemberVO manager) {
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("type", type);
        bundle.putParcelable("managerMember", manager);
        TopicMemberListFragment fragment = new TopicMemberListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadDataSuccess(List data) {
        if (data == null) {
            data = new ArrayList();
        }
        //首次加载时将管理员插入顶部
        if (managerMember != null && isManagerPending) {
            isManagerPending = false;
            // The manager is put into the incoming page before any checks, so a first page with no
            // members still shows one row.
            data.add(0, managerMember);
        }

        // The empty view appears only when both the adapter and this page have no items; an empty
        // later page just ends paging.
        if (mAdapter.getData().size() == 0 && data.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            // An empty page after earlier items turns load-more off and adds nothing.
            if (data.isEmpty()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (facade.hasMore) {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
                mAdapter.addData(data);
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(data);
            }
        }
    }

    @Override
    protected int getEmptyText() {
        return StringResources.topic_member_no_member;
    }

    @Override
    protected TopicMemberListAdapter createAdapter() {
        //设置显示话题管理员 只有view_member 才显示 且 managerMember非空
        TopicMemberListAdapter adapter = new TopicMemberListAdapter(new ArrayList<>());
        // The manager badge shows only for "view_member" with a manager, because `type` and
        // `managerMember` are read before the adapter is created.
        if ("view_member".equals(type) && managerMember != null) {
            adapter.setShowManager(true);
        } else {
            adapter.setShowManager(false);
        }
        return adapter;
    }

    @Override
    protected TopicMemberFacade2 createFacade() {
        return new TopicMemberFacade2(getContext(), userLander, topicId);
    }

    //转让话题管理员
    private void transferManager(TopicMemberVO topicMemberVO) {
        showProgressDialog("");
        facade.transferTopic(topicMemberVO.getAccountId(), new SimpleCallback<Boolean>() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.show(ErrorMessages.getMessage(e));
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Boolean result) {
                // The event goes out before the screen closes, so listeners can see the new
                // manager.
                userLander.getBus().post(new TransferSuccessEvent(topicMemberVO));
                ToastUtil.show(StringResources.topic_transfer_success);
                // On success the hosting activity closes right away; on failure the user stays on
                // the list.
                _mActivity.finish();
                dismissProgressDialog();
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_transfer_manager");
            }
        });
    }

    private void confirmTransfer(TopicMemberVO topicMemberVO) {
        // The confirm text shows the member's name, and the transfer starts only from the OK
        // button.
        String s = getResources().getString(StringResources.topic_transfer_dialog_msg, topicMemberVO.getName());
        DialogFactory.createTitledDialog(_mActivity,
                "", s,
                getString(StringResources.ok),
                getString(StringResources.cancel),
                false,
                (dialog, which) -> transferManager(topicMemberVO),
                null
        ).show();
    }
}
