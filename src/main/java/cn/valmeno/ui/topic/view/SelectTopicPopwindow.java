/*
 * Shows a searchable, paged list of topics in a popup and keeps each row's follow state in step
 * with follow events. A search clears the rows, resets the facade's index and keywords and asks
 * the facade for a page, while load-more requests ask for the next page through the same callback.
 * Results are moved onto the main thread and then show the empty view, end paging or are appended.
 * The constructor registers with the page's event bus, and release undoes that registration.
 */
package cn.valmeno.ui.topic.view;

import android.content.Context;

import cn.valmeno.manager.topic.event.CancelFollowEvent;
import cn.valmeno.manager.topic.event.FollowEvent;
import cn.valmeno.manager.topic.model.TopicVO;
import cn.valmeno.ui.topic.adapter.SelectTopicAdapter;
import cn.valmeno.ui.topic.facade.SelectTopicFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.lander.Lander;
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
 * 话题选择列表
 */
public class SelectTopicPopwindow extends BaseSearchPopwindow<BaseQuickAdapter> implements BaseQuickAdapter.RequestLoadMoreListener {


    LanderContainer pageContext;
    public SelectTopicFacade facade;
    public SelectTopicPopwindow(LanderContainer lander, Context context) {
        super(context);
        pageContext = lander;
        lander.getBus().register(this);
        // The container must also be a Lander, otherwise this cast throws ClassCastException.
        facade = new SelectTopicFacade((Lander) lander);
        ((SelectTopicAdapter) mAdapter).setShowDomainName(facade.getShowDomainName());

    }

    /**
     * Shared by search and load-more, and both outcomes are posted to the main thread because they
     * change the adapter and views.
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
        // A failure after some rows have loaded shows the adapter's load-more failure state, while
        // a failure with no rows shows the empty view.
        if (mAdapter.getData().size() > 0){
            mAdapter.loadMoreFail();
        }else{
            showEmptyView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollow(final CancelFollowEvent e) {
        // The first row with the event's topic id is marked unfollowed, loses one fan and is
        // redrawn alone. Ids not in the list are ignored.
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
        // Mirrors onCancelFollow: the first matching row becomes followed with one more fan.
        String topicId = event.topic.getTopicId();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TopicVO item = (TopicVO)mAdapter.getData().get(i);
            if (item.getTopicId().equals(topicId)){
                item.setFollowStatus(1);
                item.setFansCount(item.getFansCount() + 1);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        facade.searchTopic(loadCallback);
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Override
    public void onSearch(SearchEditText view, String content) {
        super.onSearch(view, content);
        mAdapter.getData().clear();
        // Paging goes back to the first page before the new keywords are set, so the new search
        // does not continue from an old offset.
        facade.setCurrentSearchIndex(0d);
        facade.setCurrentKeywords(content);
        mAdapter.notifyDataSetChanged();
        facade.searchTopic(loadCallback);

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        BaseQuickAdapter adapter = new SelectTopicAdapter();

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mClickListener != null){
                mClickListener.onItemClick(adapter1.getItem(position));
            }
        });

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        return adapter;
    }

    protected void onDataLoaded(final List list) {
        List listNonNUll = list;
        if (listNonNUll == null) {
            listNonNUll = new ArrayList();
        }

        // The empty view appears only when no rows were shown and none arrived. An empty page
        // after earlier pages instead ends paging and keeps the rows.
        if (mAdapter.getData().size() == 0&&listNonNUll.size() == 0) {
            showEmptyView();
        } else {
            showContentView();
            if (listNonNUll.isEmpty()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            }
            else {
                // hasMore is read after the load, so a final page is still appended while
                // load-more is switched off.
                if (facade.getHasMore()) {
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
     * Must be called when the popup is finished with, or it stays registered on the bus and keeps
     * receiving follow events.
     */
    public void release() {
        pageContext.getBus().unregister(this);
    }


}
