/*
 * Searches chat message records by keyword in pages and keeps the pages fetched so far in records.
 * load resets the shared query and posts a LoadMessageRecordEvent on eventBus; loadMore runs the
 * handler on the compute executor with the same query object, and the handler either serves
 * records already held in the query or asks searchRepository, reporting the outcome on the
 * lander's bus. appendRecords is where a caller feeds a success result back into the list.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMessageRecordEvent;
import im.valmeno.manager.search.event.LoadMoreMessageRecordEvent;
import im.valmeno.manager.search.event.LoadMoreMessageRecordSuccessEvent;
import im.valmeno.manager.search.modelv2.MessageRecordPaging;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName MessageSearchLoader.java
 * @description 关键词搜索消息的loader
 */

public class MessageSearchLoader extends SearchLoader {
    //是否有更多
    public boolean hasMore = true;
    //数据
    public final List<MessageRecordVO> records = new ArrayList<>();

    /**
     * One query object is reused across load and loadMore, so the page position and any records it
     * holds carry over between calls until load resets it.
     */
    private MessageRecordPaging query = new MessageRecordPaging();

    public String keyword;

    public MessageSearchLoader(Context context, LanderContainer lander) {
        super(context, lander);
    }

    public void load(String keyword, long requestTime) {
        query.reset();
        eventBus.post(new LoadMessageRecordEvent(keyword, query, requestTime));
    }

    public void loadMore() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // Uses whatever the keyword field holds when the task runs; load does not assign
                // that field.
                onLoadMoreMessageRecordEvent(new LoadMoreMessageRecordEvent(keyword, query, AppHelper.getCurrentTime()));
            }
        });
    }

    /**
     * 通过keyword 搜索数据，并通过事件总线发送结果
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMoreMessageRecordEvent(LoadMoreMessageRecordEvent event) {
        //已有缓存的数据时直接从中分页
        if (event.params.records.size() > 0) {
            MessageRecordSearchResult result = new MessageRecordSearchResult();
            result.hasMore = true;
            //数据多于查询数
            if (event.params.records.size() > query.records.size()) {
                result.records = event.params.records.subList(0, query.pageSize);
                List<MessageRecordVO> alter = event.params.records.subList(query.pageSize, event.params.records.size());
                //清除之前的
                event.params.records.clear();
                //保存剩余的
                event.params.records.addAll(alter);
            } else {//数据不多于查询数，全部返回
                // Copying into a new list matters: the next line clears the query's list, which
                // would otherwise empty the result just built.
                List<MessageRecordVO> temp = new ArrayList<>();
                temp.addAll(event.params.records);
                result.records = temp;
                event.params.records.clear();
            }
            // This success event goes to lander.getBus(), not eventBus, and is stamped with
            // the current time rather than the event's request time.
            lander.getBus().post(new LoadMoreMessageRecordSuccessEvent(result, AppHelper.getCurrentTime()));
            return;
        }
        try {
            MessageRecordSearchResult r = searchRepository.searchMessages(event.params, event.keyword);
            lander.getBus().post(new LoadMoreMessageRecordSuccessEvent(r, AppHelper.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception becomes a LoadDataFailedEvent with code 1 and the exception message.
            lander.getBus().post(new LoadDataFailedEvent(e.getMessage(), 1, AppHelper.getCurrentTime()));
        }

    }

    public void appendRecords(MessageRecordSearchResult result) {
        if (result != null && result.records != null) {

            // hasMore is taken from the latest result, so one page reporting false stops further
            // paging until a caller resets it; a null result or record list changes nothing.
            hasMore = result.hasMore;
            this.records.addAll(result.records);

        }
    }
}
