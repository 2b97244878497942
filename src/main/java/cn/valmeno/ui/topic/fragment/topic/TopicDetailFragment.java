/*
 * Shows the details of one topic: its enterprise name, name, summary, fan count and a grid of
 * members with the manager first. Actions are enabled depending on whether the current user
 * follows or manages the topic. initBundle reads the topic id and registers for bus events, and
 * fetchData then builds a TopicMemberFacade and an activity-scoped TopicViewModel and observes the
 * topic detail, so each non-null detail re-runs bindTopic. The facade owns the member list the
 * adapter displays, and bindTopic, loadMembers and the three event handlers all edit that one list
 * before notifying the adapter. onViewClicked routes taps to editing, the member list, complaint,
 * manager transfer or quitting.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.event.CancelFollowEvent;
import cn.valmeno.manager.topic.event.FollowEvent;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.ui.topic.activity.ChangeTopicActivity;
import cn.valmeno.ui.topic.activity.ComplaintActivity;
import cn.valmeno.ui.topic.activity.TopicMemberActivity;
import cn.valmeno.ui.topic.adapter.TopicMemberAdapter;
import cn.valmeno.ui.topic.event.TransferSuccessEvent;
import cn.valmeno.ui.topic.facade.TopicMemberFacade;
import cn.valmeno.ui.topic.model.TopicMemberVO;
import cn.valmeno.ui.topic.model.TopicViewModel;

import com.allen.library.SuperTextView;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailFragment extends BaseSupportFragment
{
    @BindView(ResourceIds2.stv_member)
    SuperTextView stvMember;
    @BindView(ResourceIds2.recycler)
    RecyclerView recycler;
    @BindView(ResourceIds2.tv_enterprise)
    TextView tvEnterprise;
    @BindView(ResourceIds2.tv_name)
    TextView tvName;
    @BindView(ResourceIds2.tv_desc)
    TextView tvDesc;
    @BindView(ResourceIds2.stv_manager)
    SuperTextView stvManager;
    @BindView(ResourceIds2.tv_topic_quit)
    TextView tvTopicQuit;
    @BindView(ResourceIds2.iv_name_arrow)
    ImageView ivNameArrow;
    @BindView(ResourceIds2.iv_desc_arrow)
    ImageView ivDescArrow;
    @BindView(ResourceIds2.ll_desc)
    LinearLayout llDesc;
    @BindView(ResourceIds2.ll_name)
    LinearLayout llName;
    @BindString(StringResources.cancel)
    String cancelString;
    @BindString(StringResources.topic_go_transfer)
    String topicGoTransferString;
    @BindString(StringResources.topic_go_transfer_title)
    String topicGoTransferTitleString;
    //话题编号
    String topicId;
    //第一次加载
    boolean firstLoad = true;
    //成员操作工具
    TopicMemberFacade topicFacade;
    TopicViewModel viewModel;
    /**
     * The adapter shows topicFacade's member list directly, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    TopicMemberAdapter memberAdapter;

    /**
     * 绑定话题信息
     */
	@SuppressLint("StringFormatMatches")
    private void bindTopic(TopicDO topicDO) {
        // onViewClicked ignores taps while topicFacade.topicDO is null, so this assignment is what
        // makes the screen's actions respond.
        this.topicFacade.topicDO = topicDO;
        //加载企业名称
        this.topicFacade.loadEnterpriseName(new SimpleCallback<String>() {
            @Override
            public void onSuccess(String result) {
                tvEnterprise.setText(result);
            }
        });
        // The fan count fills the format string. With zero fans the member row becomes unclickable
        // and loses its right icon, and onViewClicked also checks the count before opening the
        // list.
        stvMember.setLeftString(getString(StringResources.topic_all_member, topicDO.getFansCount()));
        //判断该话题是否有粉丝
        if (topicDO.getFansCount() == 0) {
            stvMember.setClickable(false);
            stvMember.setRightIcon(null);
            stvMember.setRightString(getString(StringResources.topic_detail_no_member));
        } else {
            stvMember.setClickable(true);
        }
        tvName.setText(topicDO.getName());
        tvDesc.setText(topicDO.getSummary());
        // The manager and members are fetched only for the first detail. Later emissions refresh
        // only the text and permissions, and a full reload goes through loadMembers, which
        // replaces the list instead of appending to it.
        if (firstLoad) {
            firstLoad = false;
            //加载管理员
            this.topicFacade.loadManager(new SimpleCallback<TopicMemberVO>() {
                @Override
                public void onSuccess(TopicMemberVO managerMember) {
                    if (managerMember == null) {
                        topicFacade.setShowManager(false);
                        memberAdapter.setShowManager(false);
                    } else {
                        // The manager is added before any members are loaded, so it ends up at
                        // index 0, which openMemberList relies on when it passes managerMember.
                        topicFacade.setShowManager(true);
                        memberAdapter.setShowManager(true);
                        topicFacade.getMemberList().add(managerMember);
                    }
                    memberAdapter.notifyDataSetChanged();
                    // Members are requested only after the manager callback, so they always land
                    // behind the manager in the list.
                    topicFacade.loadMemberList(new SimpleCallback<List<TopicMemberVO>>() {
                        @Override
                        public void onSuccess(List<TopicMemberVO> result) {
                            topicFacade.getMemberList().addAll(result);
                            memberAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
        // A follow status of 1 is the only state in which the quit button is shown. Within it,
        // only the manager gets editable name and description rows and the transfer label, while
        // other followers get the complaint label.
        if (topicDO.getFollowStatus() == 1) {
            //当前用户是管理员
            if (userLander.getId().equals(topicDO.getManagerAccountId())) {
                llName.setClickable(true);
                llDesc.setClickable(true);
                ivNameArrow.setVisibility(View.VISIBLE);
                ivDescArrow.setVisibility(View.VISIBLE);
                stvManager.setLeftString(getResources().getString(StringResources.topic_transfer_of_authority));
            } else {
                //非管理员无权利去修改名称和描述
                llName.setClickable(false);
                ivNameArrow.setVisibility(View.GONE);
                llDesc.setClickable(false);
                ivDescArrow.setVisibility(View.GONE);
                stvManager.setLeftString(getResources().getString(StringResources.topic_complaint_topic));
            }
            tvTopicQuit.setVisibility(View.VISIBLE);
        } else {
            //未关注的人无权利修改
            llName.setClickable(false);
            ivNameArrow.setVisibility(View.GONE);
            llDesc.setClickable(false);
            ivDescArrow.setVisibility(View.GONE);
            //非话题成员没有退出按钮
            tvTopicQuit.setVisibility(View.GONE);
            stvManager.setLeftString(getResources().getString(StringResources.topic_complaint_topic));
        }
    }

    /**
     * 退出话题
     */
    private void quitTopic(int type) {
        //弹出进度
        showProgressDialog("");
        // The type is passed straight to updateFollowStatus, and onViewClicked passes 0 when
        // leaving. Success and failure both just dismiss the progress dialog.
        topicFacade.updateFollowStatus(type, new SimpleCallback<Boolean>() {
            //退出话题失败
            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
            }

            //退出话题成功
            @Override
            public void onSuccess(Boolean result) {
                dismissProgressDialog();
            }
        });
    }

    //打开投诉界面
    private void openComplaint() {
        //多次点击进行限制
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // The topic id goes under "id" together with type 0.
        Intent to = new Intent(_mActivity, ComplaintActivity.class);
        to.putExtra("id", topicId);
        to.putExtra("type", 0);
        _mActivity.startActivity(to);
    }

    @Override
    public void fetchData() {
        // This uses the topicId that initBundle read from the arguments.
        topicFacade = new TopicMemberFacade(getContext(), (Lander) userLander, topicId);
        // Because the view model is scoped to the host activity, other fragments of that activity
        // that request TopicViewModel share this instance and its topic detail.
        viewModel = new ViewModelProvider(_mActivity).get(TopicViewModel.class);
        viewModel.init(TopicManager.Companion.getInstance((Lander) userLander), topicId);
        // The adapter receives the facade's own list, so edits made through getMemberList appear
        // once notifyDataSetChanged is called. The grid below shows four members per row.
        memberAdapter = new TopicMemberAdapter(topicFacade.getMemberList());
        recycler.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        recycler.setAdapter(memberAdapter);
        // The position is used as an index into the facade's member list to find the account to
        // open.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            //路由到账号详情
            RouteBuilder routeBuilder = RouteBuilder.of(_mActivity, "/account/detail");
            routeBuilder.putString("accountId", topicFacade.getMemberList().get(position).getAccountId());
            routeBuilder.navigate();
        });
        // Null emissions are skipped, so the last bound topic stays on screen.
        viewModel.getTopicDetail().observe(this, topicDO -> {
            if (topicDO != null) {
                //绑定话题
                bindTopic(topicDO);
            }
        });

    }

    /**
     * 重新加载管理员和成员列表
     */
    public void loadMembers() {
        // Builds a new list with the manager first and the members after, and replaces the
        // facade's list only when both loads are done. This means repeated calls do not duplicate
        // entries and the adapter is not notified halfway.
        topicFacade.loadManager(new SimpleCallback<TopicMemberVO>() {
            //标记用户是否存在管理员
            boolean showManager = false;

            @Override
            public void onSuccess(TopicMemberVO managerMember) {
                List<TopicMemberVO> topicMemberList = new ArrayList<>();
                if (managerMember == null) {
                    showManager = false;
                } else {
                    topicMemberList.add(managerMember);
                    showManager = true;
                }
                topicFacade.loadMemberList(new SimpleCallback<List<TopicMemberVO>>() {
                    @Override
                    public void onSuccess(List<TopicMemberVO> result) {
                        topicMemberList.addAll(result);
                        // Clearing and refilling in place keeps the same list instance that the
                        // adapter was given.
                        topicFacade.getMemberList().clear();
                        topicFacade.getMemberList().addAll(topicMemberList);
                        memberAdapter.setShowManager(showManager);
                        memberAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_topic_detail;
    }

    /**
     * Reads topicId from the arguments and registers this fragment on the user's event bus.
     * onDestroy undoes the registration.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        //获取topicId
        topicId = bundle.getString("topicId");
        //注册EVentBus
        userLander.getBus().register(this);
    }

    /**
     * 当用户取消关注时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollow(CancelFollowEvent event) {
        // Fetches the current user's member entry and removes it. List.remove relies on
        // TopicMemberVO equality, so the list is unchanged if no equal entry is present.
        topicFacade.loadMyInfo(new SimpleCallback<TopicMemberVO>() {
            @Override
            public void onSuccess(TopicMemberVO topicMemberVO) {
                topicFacade.getMemberList().remove(topicMemberVO);
                memberAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The unregister pairs with the register in initBundle, after which the three subscriber
     * methods stop receiving events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EVentBus
        userLander.getBus().unregister(this);
    }

    /**
     * 关注事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        // The current user is appended at the end, behind the manager and the existing members.
        topicFacade.loadMyInfo(new SimpleCallback<TopicMemberVO>() {
            @Override
            public void onSuccess(TopicMemberVO topicMemberVO) {
                topicFacade.getMemberList().add(topicMemberVO);
                memberAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 当成员切换成功时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferSuccess(TransferSuccessEvent event) {
        // Moves the new manager to index 0, where openMemberList expects the manager. Removing
        // first prevents a duplicate; if the member was not in the list, the list simply grows by
        // one.
        topicFacade.getMemberList().remove(event.member);
        topicFacade.getMemberList().add(0, event.member);
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * All five clickable views bound for this fragment call this method, and the view id chooses
     * the action.
     */
    @OnClick
    public void onViewClicked(View view) {
        //当话题为空时，什么也不做
        if (topicFacade.topicDO == null) {
            return;
        }
        int id = view.getId();
        // The member list opens only when the topic has fans, which matches the unclickable state
        // set in bindTopic.
        if (id == ResourceIds2.stv_member) {
            //话题成员
            //当话题中有成员时才能打开列表
            if (topicFacade.topicDO.getFansCount() != 0) {
                openMemberList("view_member");
            }
        } else if (id == ResourceIds2.ll_name) {
            //点击了修改话题
            openChangeTopic("change_name", tvName.getText().toString());
        } else if (id == ResourceIds2.ll_desc) {
            //点击修改信息描述
            openChangeTopic("change_desc", tvDesc.getText().toString());
        } else if (id == ResourceIds2.stv_manager) {
            //管理员或投诉话题
            //当前用户是否为管理员
            if (userLander.getId().equals(topicFacade.topicDO.getManagerAccountId())) {
                openMemberList("transfer_manager");
            } else {
                openComplaint();
            }
        } else if (id == ResourceIds2.tv_topic_quit) {
            // A manager cannot leave directly: after confirming, they are sent to pick a new
            // manager. Other users leave at once with type 0.
            if (userLander.getId().equals(topicFacade.topicDO.getManagerAccountId())) {
                //当前用户为管理员
                DialogFactory.createTitledDialog(_mActivity, "", topicGoTransferTitleString,
                        topicGoTransferString, cancelString, false, (dialog1, which) -> {
                            // 当用户点击确定退出前往选择新管理员
                            openMemberList("transfer_manager");
                        }, null).show();
            } else {
                //当前用户不是管理员，直接退出话题
                quitTopic(0);
            }
        }
    }

    /**
     * 打开修改话题界面
     */
    private void openChangeTopic(String type, String name) {
        //多次点击进行限制
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // The current text is passed as "oldText" along with the change type and topic id.
        Intent to = new Intent(_mActivity, ChangeTopicActivity.class);
        to.putExtra("type", type);
        to.putExtra("topicId", topicId);
        to.putExtra("oldText", name);
        _mActivity.startActivity(to);
    }

    /**
     * 打开成员列表
     */
    private void openMemberList(String type) {
        //多次点击进行限制
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // managerMember is attached only when viewing members, a manager was found and the list is
        // not empty. It assumes the manager is at index 0, and the cast throws ClassCastException
        // if that element is not Parcelable.
        Intent to = new Intent(_mActivity, TopicMemberActivity.class);
        to.putExtra("topicId", topicId);
        to.putExtra("type", type);
        //是否显示管理员
        if ("view_member".equals(type) && topicFacade.getShowManager() && topicFacade.getMemberList().size() > 0) {
            to.putExtra("managerMember", (Parcelable) topicFacade.getMemberList().get(0));
        }
        _mActivity.startActivity(to);
    }

}
