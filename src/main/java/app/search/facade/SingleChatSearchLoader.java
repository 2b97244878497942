/*
 * Searches messages inside one chat, identified by chatId and chatType, and grows the details of
 * the first held record page by page. load and loadMore derive a time cursor from that record's
 * details, as a string that is empty when nothing is held yet, and the handler asks
 * searchRepository for the next pageSize messages. Unlike the other loaders, results and failures
 * are posted on eventBus and carry the event's requestId. openMessage opens the chat at a chosen
 * message.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMessageSingRecordEvent;
import im.valmeno.manager.search.event.LoadMoreMessageRecordSuccessEvent;
import im.valmeno.manager.search.event.LoadMoreMessageSingRecordEvent;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName SingleChatSearchLoader.java
 * @description  单人搜索和单个群聊搜索loader
 */

public class SingleChatSearchLoader extends SearchLoader {
    public String chatId;
    public String keyword;
    public boolean hasMore = true;
    public final List<MessageRecordVO> records = new ArrayList<>();

    public int pageSize = 20;
    /**
     * 1 单人 2 channel 9 manager
     */
    public int chatType = 1;

    public SingleChatSearchLoader(Context context, LanderContainer lander,
                                  String chatId, String keyword, int chatType) {
        super(context, lander);
        this.chatId = chatId;
        this.chatType = chatType;
    }

    public void load(String keyword, long requestTime) {
        String last = "";
        // load uses the first detail's timestamp while loadMore uses the last; with details
        // stamped t1 through t20, load sends t1 and loadMore sends t20.
        if (this.records.size() > 0 && this.records.get(0).details != null && this.records.get(0).details.size() > 0) {
            // Appending the timestamp to the empty string turns it into its decimal text.
            last += this.records.get(0).details.get(0).timeStamp;
        }
        eventBus.post(new LoadMessageSingRecordEvent(last, keyword, pageSize, chatId, chatType, requestTime));
    }

    public void loadMore() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                String last = "";
                if (records.size() > 0) {
                    List<MessageRecordVO.MessageDetailVO> details = records.get(0).details;
                    if (details != null && details.size() > 0)
                        last += details.get(details.size() - 1).timeStamp;
                }
                onLoadMoreMessageRecordEvent(new LoadMoreMessageSingRecordEvent(last, keyword, pageSize, chatId, chatType, timestamp));
            }
        });
    }

    /**
     * 通过keyword 搜索数据，并通过事件总线发送结果
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMoreMessageRecordEvent(LoadMoreMessageSingRecordEvent event) {
        try {
            MessageRecordSearchResult result = searchRepository.searchSingleChatMessages(event.lastTime, event.keyword, event.pageSize, event.chatId, event.chatType);
            // A null result, a null record list or an empty one is reported as a failure with code
            // 2 and an empty message, not as an empty success.
            if (result == null || result.records == null || result.records.size() == 0) {
                eventBus.post(new LoadDataFailedEvent( "", 2, event.requestId));
            } else
                eventBus.post(new LoadMoreMessageRecordSuccessEvent(result, event.requestId));
        } catch (Exception e) {
            // Exceptions are reported with code 1 and their message.
            eventBus.post(new LoadDataFailedEvent(e.getMessage(), 1, event.requestId));
        }
    }


    public void appendRecords(MessageRecordSearchResult result) {
        if (result != null && result.records != null && result.records.get(0) != null && records.get(0) != null && records.get(0).details != null) {
            this.hasMore = result.hasMore;
            // Only the first result record's details are merged, into the first held record, so
            // records keeps one entry whose details grow.
            this.records.get(0).details.addAll(result.records.get(0).details);
        }
    }

    public void openMessage(MessageRecordVO.MessageDetailVO model) {
        String chatType = MessageInfo.ChatType.chat.toString();
        // chatType 2 opens as channel, 9 as manager, and any other value, including 1, as a plain
        // chat.
        if (this.chatType == 2) {
            chatType = MessageInfo.ChatType.channel.toString();
        } else if (this.chatType == 9) {
            chatType = MessageInfo.ChatType.manager.toString();
        }
        RouteBuilder builder = RouteBuilder.of("/message/search/chat");
        builder.putString("id", chatId);
        builder.putString("msgId", model.id);
        builder.putString("msgTime", model.timeStamp + "");
        builder.putString("activityType", chatType);
        builder.putString("isJoin", "true");
        builder.putString("isNewState", "false");
        builder.navigate();
    }
}
