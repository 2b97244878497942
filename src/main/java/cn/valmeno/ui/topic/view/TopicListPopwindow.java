/*
 * Shows a searchable, paged list of topics with a follow button on each row. Pages load through
 * TopicListFacade, and rows are kept in step with follow and unfollow events from the page's bus.
 * A search clears the rows, resets the facade's index and text and loads a page, while load-more
 * loads the next one; both use one callback whose results are handled on the main thread.
 * Follow-button taps go to the TopicItemListener with the row's topic id, and the bus registration
 * made in the constructor lasts until release.
 */
package cn.valmeno.ui.topic.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.valmeno.manager.topic.event.CancelFollowEvent;
import cn.valmeno.manager.topic.event.FollowEvent;
import cn.valmeno.manager.topic.model.TopicVO;
import cn.valmeno.ui.topic.adapter.TopicListAdapter;
import cn.valmeno.ui.topic.facade.TopicListFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题列表
 */
public class TopicListPopwindow extends BaseSearchPopwindow<BaseQuickAdapter> implements BaseQuickAdapter.RequestLoadMoreListener {


    LanderContainer pageContext;
    public TopicListFacade facade;
    TopicItemListener itemListener;
    /**
     * Receives follow-button taps with the tapped view, the anchor the adapter supplies and the
     * row's topic id.
     */
    public interface TopicItemListener{
        void onChildClick(View view,View anchor,String topicId);
    }
    public TopicListPopwindow(LanderContainer lander, Context context) {
        super(context);
        pageContext = lander;
        lander.getBus().register(this);
        facade = new TopicListFacade(context, lander,0);
        ((TopicListAdapter) mAdapter).setShowFollowed(facade.isShowFollow());

    }
    /**
     * Serves both search and load-more, posting success and failure to the main thread before the
     * adapter is touched.
     */
    protected SimpleCallback loadCallback =  new SimpleCallback<List>() {
        @Override
        public void onFailure(final Exception e) {
            ThreadUtils.runOnMain(() -> onLoadFailed());
        }

        @Override
        public void onSuccess(final List result) {
            ThreadUtils.runOnMain(()-> onDataLoaded(result));
        }
    };

    private void onLoadFailed() {
        // With rows already shown, a failure marks load-more as failed; with none, the empty view
        // is shown.
        if (mAdapter.getData().size() > 0){
            mAdapter.loadMoreFail();
        }else{
            showEmptyView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollow(final CancelFollowEvent e) {
        // Unlike onFollowEvent, this changes only the model and lets notifyItemChanged rebind the
        // row.
        String topicId = e.topicId;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TopicVO item = (TopicVO)mAdapter.getData().get(i);
            if (item.getTopicId().equals(topicId)){
                item.setFollowStatus(0);
                item.setFansCount(item.getFansCount() - 1);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(final FollowEvent event) {
        String topicId = event.topic.getTopicId();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TopicVO item = (TopicVO)mAdapter.getData().get(i);
            if (item.getTopicId().equals(topicId)){
                item.setFollowStatus(1);
                item.setFansCount(item.getFansCount() + 1);
                // Updates the bound row views directly instead of rebinding: the follow button is
                // hidden, the followed label is shown and the follower text is rebuilt from the
                // new count, so 41 fans becomes 42.
                mAdapter.getViewByPosition(i, ResourceIds2.tv_follow).setVisibility(View.GONE);
                mAdapter.getViewByPosition(i, ResourceIds2.tv_followed).setVisibility(View.VISIBLE);
                ((TextView)mAdapter.getViewByPosition(i, ResourceIds2.tv_followers)).setText(
                        mContext.getResources().getString(StringResources.topic_follow_member,item.getFansCount())
                );
                break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        facade.loadTopics(loadCallback);
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Override
    public void onSearch(SearchEditText view, String content) {
        super.onSearch(view, content);
        mAdapter.getData().clear();
        // Paging restarts from index 0 before the new search text is set, so results do not
        // continue an earlier search's offset.
        facade.setIndex(0d);
        facade.setSearchText(content);
        mAdapter.notifyDataSetChanged();
        facade.loadTopics(loadCallback);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {

        TopicListAdapter adapter = new TopicListAdapter();

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mClickListener != null){
                mClickListener.onItemClick(adapter1.getItem(position));
            }
        });
        // itemListener must be set through setItemListener before any follow button is tapped,
        // because this lambda calls it without a null check.
        adapter.setFollowListener((position, view, anchor) -> {
            //点击关注按钮
            itemListener.onChildClick(view,anchor, adapter.getItem(position).getTopicId());

        });

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        return adapter;
    }

    public void setItemListener(TopicItemListener itemListener) {
        this.itemListener = itemListener;
    }

    protected void onDataLoaded(final List list) {
        List listNonNUll = list;
        if (listNonNUll == null) {
            listNonNUll = new ArrayList();
        }

        // Empty only when there were no rows and none arrived. An empty page after earlier ones
        // ends paging instead.
        if (mAdapter.getData().size() == 0&&listNonNUll.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            if (listNonNUll.isEmpty()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            }
            else {
                // hasMore is read straight from the facade after the load, so a last non-empty
                // page is still appended with load-more switched off.
                if (facade.hasMore) {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                    mAdapter.addData(listNonNUll);
                }else{
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.addData(listNonNUll);
                }
            }
        }
    }


    /**
     * Unregisters from the page bus; until this runs, follow events keep reaching this popup.
     */
    public void release() {
        pageContext.getBus().unregister(this);
    }

}
