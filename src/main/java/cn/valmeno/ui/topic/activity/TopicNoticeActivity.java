/*
 * Shows topic notifications on the base recycler screen. createFacade supplies a
 * TopicNoticeFacade, createAdapter builds a TopicNoticeAdapter over an empty list and gives it
 * that facade, and findView hides the ok button and sets the title. An empty result shows the
 * state view's empty layout with a no-notification message.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.TextView;

import cn.valmeno.topic.R;
import cn.valmeno.ui.topic.adapter.TopicNoticeAdapter;
import cn.valmeno.ui.topic.facade.TopicNoticeFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

import java.util.ArrayList;

public class TopicNoticeActivity extends BaseRecyclerViewActivity {


    @Override
    protected BaseQuickAdapter createAdapter() {
        TopicNoticeAdapter adapter = new TopicNoticeAdapter(new ArrayList<>());
        // The cast needs facade to hold the TopicNoticeFacade from createFacade; any other facade
        // type throws a ClassCastException.
        adapter.setTopicService((TopicNoticeFacade) facade);
        return adapter;
    }

    @Override
    protected BaseRecyclerFacade createFacade() {
        return new TopicNoticeFacade(getLander());
    }

    @Override
    protected void findView() {
        super.findView();
        tvOk.setVisibility(View.GONE);
        tvTitle.setText(R.string.topic_notice);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_notice;
    }


    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    @Override
    protected void showEmptyView() {
        // 3 is the empty state of the state view
        mStateView.setViewState(3);
        View emptyView = mStateView.getStateView(3);
        // The text view is looked up inside the empty-state layout, not the activity, so that
        // layout must define tv_empty_info.
        TextView tvEmptyInfo = emptyView.findViewById(R.id.tv_empty_info);
        tvEmptyInfo.setText(getResources().getString(R.string.topic_no_notify));
    }
}
