/*
 * Loads every receiver of a batch message log for chatId, page by page, into the inherited
 * receivers list. buildAccountList posts the loading state and fetches the page at nextIndex.
 * loadCallback keeps requesting while hasMore is true, collecting each page in pendingResults.
 * When the server reports no more pages, emptyReceivers turns the collected results into
 * PersonItem entries and the success state is posted. Any failed page posts the failure state
 * through LoadMemberEvent.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;

import app.assist.model.PersonItem;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.model.MsgBatchLogReceiverSO;
import im.valmeno.ui.message.event.LoadMemberEvent;

import java.util.ArrayList;
import java.util.List;

public class ReceiverListPresenter extends MassMessagingHelper {

    public int loadState = 2; // 1: 加载中，2: 加载成功， 3：加载失败

    public String chatId;

    /**
     * Set from each successful page; it decides in loadCallback whether another request follows.
     */
    private boolean hasMore;

    /**
     * Offset for the next fetch, taken from the previous response's nextIndex.
     */
    public int nextIndex = 0;

    /**
     * Holds results across pages so receivers is filled only once, after the last page.
     */
    final List<MsgBatchLogReceiverSO.Result> pendingResults = new ArrayList<>();

    SimpleCallback loadCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            loadState = 3;
            pageContext.getBus().post(new LoadMemberEvent(loadState));
        }

        @Override
        public void onSuccess(Object response) {
            if (hasMore) {
                requestReceivers(loadCallback);
            } else {
                emptyReceivers();
                loadState = 2;
                pageContext.getBus().post(new LoadMemberEvent(loadState));
            }
        }
    };

    public ReceiverListPresenter(Activity activity, LanderContainer pageContext, String chatId) {
        super(activity, pageContext);
        this.chatId = chatId;
    }

    private void emptyReceivers() {
        // 将已拉取的接收人转成列表项，然后清空暂存列表
        for (MsgBatchLogReceiverSO.Result result : pendingResults) {
            // No phone number comes with a result, so mobile is left as an empty string.
            PersonItem personItem = new PersonItem(result.name,
                    result.accountId, result.avatar, "");
            receivers.add(personItem);
        }
        pendingResults.clear();
    }

    public void buildAccountList() {
        loadState = 1;
        pageContext.getBus().post(new LoadMemberEvent(loadState));
        requestReceivers(loadCallback);
    }

    private void requestReceivers(SimpleCallback callback) {
        // The fetch and both callback paths run on the thread chosen by
        // ThreadUtils.postAsyncIfMain; results are not switched back, so the next page request and
        // the bus posts come from that thread.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    MsgBatchLogReceiverSO resp = msgBatchManager.fetchBatchLogReceivers(nextIndex, chatId);
                    // A page counts as fetched only with non-null data and code 0; a null
                    // resultList still counts as fetched and adds nothing.
                    if (resp != null && resp.data != null && resp.code == 0) {
                        hasMore = resp.data.hasMore;
                        nextIndex = resp.data.nextIndex;
                        if (resp.data.resultList != null) {
                            pendingResults.addAll(resp.data.resultList);
                        }
                        callback.onSuccess(new Object());
                    } else {
                        loadState = 3;
                        pageContext.getBus().post(new LoadMemberEvent(loadState));
                        callback.onFailure(new Exception());
                    }
                } catch (Exception e) {
                    loadState = 3;
                    pageContext.getBus().post(new LoadMemberEvent(loadState));
                    callback.onFailure(e);
                }
            }
        });
    }
}
