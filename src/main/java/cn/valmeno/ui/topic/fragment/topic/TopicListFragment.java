/*
 * Shows a paged list of topics whose kind comes from the "type" argument and keeps each row in
 * step with follow, unfollow, edit and create events from the event bus. Each handler matches rows
 * by topic id, and most change the row's `TopicVO` in place and then refresh only that position.
 * The value of `topicType` changes behaviour. Type 3 drops unfollowed topics and has its own empty
 * view with links to discover or create topics. Type 2 puts newly created topics at the top.
 * Clicking a row opens the topic page, and the follow button calls the facade.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmeno.manager.topic.event.CancelFollowEvent;
import cn.valmeno.manager.topic.event.FollowEvent;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.manager.topic.model.TopicVO;
import cn.valmeno.ui.topic.activity.CreateTopicActivity;
import cn.valmeno.ui.topic.activity.DisCoverTopicListActivity;
import cn.valmeno.ui.topic.activity.TopicActivity;
import cn.valmeno.ui.topic.adapter.TopicListAdapter;
import cn.valmeno.ui.topic.event.ChangeTopicEvent;
import cn.valmeno.ui.topic.event.CreateTopicEvent;
import cn.valmeno.ui.topic.facade.TopicListFacade;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.baserecycler.BaseListFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends BaseListFragment<TopicListAdapter, TopicListFacade> {

    /**
     * Read from the "type" argument; 0 when absent. Value 3 and value 2 each turn on special
     * handling below.
     */
    int topicType;

    @Override
    public boolean isNeedEventBus() {
        // Must stay true, since every @Subscribe handler here depends on this fragment being
        // registered with the bus.
        return true;
    }

    @Override
    public void fetchData() {
        // The adapter and facade are used right after this, so the base setup has to run first.
        super.fetchData();
        mRecyclerView.setBackgroundResource(ColorRes2.background);

        /*跳转至话题详情*/
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(_mActivity, TopicActivity.class);
            intent.putExtra("topicId", ((TopicVO) adapter.getData().get(position)).getTopicId());
            _mActivity.startActivity(intent);
        });
        /*关注话题*/
        mAdapter.setFollowListener(((position, view, ivLove) -> followTopic(view, ivLove,
                ((TopicVO) mAdapter.getData().get(position)).getTopicId())));
        //是否显示关注按钮
        mAdapter.setShowFollowed(facade.isShowFollow());

    }

    @Override
    protected TopicListAdapter createAdapter() {
        return new TopicListAdapter();
    }

    @Override
    protected int getEmptyText() {
        return StringResources.topic_list_no_topic;
    }

    @Override
    protected TopicListFacade createFacade() {
        // The facade is built with `topicType`, so the value must already have been read from the
        // arguments by `initBundle`.
        return new TopicListFacade(getContext(), userLander, topicType);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        topicType = bundle.getInt("type", 0);
    }

    /*取消关注*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollow(CancelFollowEvent event) {
        String id = event.topicId;
        // The loop stops at the first row whose id matches; later duplicates are left unchanged.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TopicVO topicVO = mAdapter.getData().get(i);
            if (topicVO.getTopicId().equals(id)) {
                //已关注列表中取消关注后删除该话题
                if (topicType == 3) {
                    // In the followed list, an unfollowed topic no longer belongs, so the row is
                    // removed rather than updated.
                    mAdapter.getData().remove(topicVO);
                    mAdapter.notifyDataSetChanged();
                    //没有头部且列表为空时显示空布局
                    if (mAdapter.getHeaderLayoutCount() == 0 && mAdapter.getData().size() == 0) {
                        // The empty view is shown only when there is no header, so a header alone
                        // keeps the content visible.
                        showEmptyView();
                    }
                } else {
                    // In other lists the row stays and is flipped to not followed; for example, 12
                    // fans become 11.
                    topicVO.setFollowStatus(0);
                    topicVO.setFansCount(topicVO.getFansCount() - 1);
                    mAdapter.notifyItemChanged(i);
                }
                // Returning here ends the loop right after the list may have been changed, so the
                // index is never used after a removal.
                return;
            }
        }
    }

    /*更改话题*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTopicEvent(ChangeTopicEvent event) {
        String ids = event.topicId;
        String cover = event.cover;
        String name = event.name;
        String summary = event.summary;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TopicVO topicVO = mAdapter.getData().get(i);
            // Only the fields sent as non-empty are copied; an empty or null cover, name or
            // summary keeps the current value.
            if (topicVO.getTopicId().equals(ids)) {
                //更新对应的 话题封面、话题名称或简介
                if (!TextUtils.isEmpty(cover)) {
                    topicVO.setCover(cover);
                }
                if (!TextUtils.isEmpty(name)) {
                    topicVO.setName(name);
                }
                if (!TextUtils.isEmpty(summary)) {
                    topicVO.setSummary(summary);
                }
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }


    /*创建话题*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTopicEvent(CreateTopicEvent event) {
        //将新建的话题插入列表顶部
        if (topicType == 2) {
            // Only type 2 lists take new topics; other types ignore this event.
            TopicDO topicDO = event.getTopic();
            List<TopicVO> topicVOS = facade.toTopicVOs(Arrays.asList(topicDO));
            // The conversion may return nothing, and then nothing is inserted and no scroll
            // happens.
            if (topicVOS.size() > 0) {
                mAdapter.addData(0, topicVOS.get(0));
                mRecyclerView.scrollToPosition(0);
            }
        }
    }


    /**
     * 关注话题后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("StringFormatMatches")
    public void onFollowEvent(FollowEvent followEvent) {
        TopicDO topic = followEvent.topic;
        List<TopicVO> topicVOS = facade.toTopicVOs(Arrays.asList(topic));
        // `get(0)` assumes the conversion always returns one item for the one topic passed in.
        TopicVO topicVO = topicVOS.get(0);
        // The match relies on how `TopicVO` defines equality; with no match the converted copy is
        // added as a new row.
        int index = mAdapter.getData().indexOf(topicVO);
        if (index == -1) {
            //如果列表原始数据没有关注的这个话题   添加到顶部
            mAdapter.addData(0, topicVOS.get(0));
            // A list that showed the empty view is switched back to content after the insert.
            showContentView();
        } else {
            //取原始数据修改
            topicVO = mAdapter.getData().get(index);
            // The adapter's own item is changed, not the converted copy, so the data stays right
            // when the row is bound again.
            topicVO.setFollowStatus(1);
            topicVO.setFansCount(topicVO.getFansCount() + 1);
            //条目不在屏幕上时取不到视图，数据已更新，重新绑定时会显示
            View forwardView = mAdapter.getViewByPosition(index, ResourceIds2.tv_follow);
            if (forwardView != null) {
                forwardView.setVisibility(View.GONE);
            }
            View followView = mAdapter.getViewByPosition(index, ResourceIds2.tv_followed);
            if (followView != null) {
                followView.setVisibility(View.VISIBLE);
            }
            TextView members = (TextView) mAdapter.getViewByPosition(index, ResourceIds2.tv_followers);
            if (members != null) {
                // The count shown is the updated value, for example 7 after 6 + 1.
                members.setText(mContext.getResources().getString(StringResources.topic_follow_member, topicVO.getFansCount()));
            }
        }
    }

    /**
     * A success here only closes the dialog; the row itself changes in `onFollowEvent`.
     */
    private void followTopic(View forwardView, View followView, String topicId) {
        showProgressDialog("");
        facade.followTopic(topicId, 1, new SimpleCallback<Boolean>() {
            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                // On failure the error text is shown and the row stays unchanged.
                ToastUtil.show(ErrorMessages.getMessage(e));

            }

            @Override
            public void onSuccess(Boolean result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void showEmptyView() {
        // State 3 is the empty state; its view is fetched from the same state view so its text and
        // icon can be filled in.
        mStateView.setViewState(3);
        View emptyView = mStateView.getStateView(3);
        TextView info = emptyView.findViewById(ResourceIds2.tv_empty_info);
        info.setText(StringResources.topic_list_no_topic);
        ImageView iconView = emptyView.findViewById(ResourceIds2.iv_empty_icon);
        iconView.setImageResource(getEmptyIcon());
        if (topicType == 3) {
            // For type 3 this replaces the generic text set above and shows two buttons that open
            // the discover and create screens.
            info.setText(StringResources.topic_my_topic_no_one_posted_updates);
            TextView tvWhite = emptyView.findViewById(ResourceIds2.tv_white);
            TextView tvGradient = emptyView.findViewById(ResourceIds2.tv_gradient);
            tvWhite.setVisibility(View.VISIBLE);
            tvGradient.setVisibility(View.VISIBLE);
            tvWhite.setText(StringResources.topic_discover_title);
            tvGradient.setText(StringResources.create_topic);
            tvWhite.setOnClickListener(view -> {
                Intent intent = new Intent(_mActivity, DisCoverTopicListActivity.class);
                _mActivity.startActivity(intent);
            });
            tvGradient.setOnClickListener(view -> {
                Intent intent = new Intent(_mActivity, CreateTopicActivity.class);
                _mActivity.startActivity(intent);
            });
        }
    }


}
