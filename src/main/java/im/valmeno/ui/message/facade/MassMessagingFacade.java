/*
 * Supplies pages of batch-message log entries to a recycler list. getData runs the fetch on an IO
 * thread, using the requestPage cursor it shares with BaseRecyclerFacade. It delivers the
 * converted rows or an error through a MainThreadCallback wrapper. A successful response also
 * updates hasMore and moves requestPage on to the next index.
 */
package im.valmeno.ui.message.facade;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.model.MsgBatchLogSO;
import im.valmeno.ui.message.model.MassMessagingVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;

import java.util.ArrayList;
import java.util.List;

public class MassMessagingFacade extends BaseRecyclerFacade<MassMessagingVO> {
    MsgManager2 msgBatchService;

    public MassMessagingFacade(LanderContainer container) {
        msgBatchService = MsgManager2.getInstance(container);
    }

    @Override
    public void getData(final SimpleCallback<List<MassMessagingVO>> callback) {
        final MainThreadCallback<List<MassMessagingVO>> mainCallback = new MainThreadCallback<>(callback);

        ThreadUtils.postIO(new Runnable() {
            @Override
            public void run() {
                try {
                    MsgBatchLogSO so = msgBatchService.fetchBatchLog(requestPage);
                    // A null response or null payload is reported as a plain Exception. Code 0 is
                    // success, and any other code becomes an APIServerException carrying the
                    // server's code and message.
                    if (so == null || so.data == null) {
                        mainCallback.onFailure(new Exception());
                        return;
                    }
                    if (so.code == 0) {
                        // The cursor moves only on success, so a failed load retries the same page
                        // next time.
                        hasMore = so.data.hasMore;
                        requestPage = so.data.nextIndex;
                        List<MassMessagingVO> data = toMassMessagingVOs(so.data.resultList);
                        mainCallback.onSuccess(data);
                    } else {
                        mainCallback.onFailure(new APIServerException(so.code, so.message));
                    }
                } catch (Exception e) {
                    mainCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * A null conversion result becomes an empty list, so onSuccess never receives null.
     */
    private List<MassMessagingVO> toMassMessagingVOs(List<MsgBatchLogSO.Result> data) {
        List<MassMessagingVO> list = JsonUtils.convertList(data, MassMessagingVO.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
