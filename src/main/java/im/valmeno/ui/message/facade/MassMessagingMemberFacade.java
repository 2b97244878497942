/*
 * Loads pages of receiver records for one chat through MsgManager2 and hands them to
 * BaseRecyclerFacade as MassMessagingMemberVO lists. getData runs the fetch through
 * ThreadUtils.postAsyncIfMain and reports through MainThreadCallback. Each successful page updates
 * the inherited hasMore and requestPage, so repeated calls move forward page by page.
 */
package im.valmeno.ui.message.facade;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.model.MsgBatchLogReceiverSO;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.ui.message.model.MassMessagingMemberVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;

import java.util.ArrayList;
import java.util.List;

public class MassMessagingMemberFacade extends BaseRecyclerFacade<MassMessagingMemberVO> {
    MsgManager2 manager;
    String chatId;

    public MassMessagingMemberFacade(LanderContainer account, String chatId) {
        manager = MsgManager2.getInstance(account);
        this.chatId = chatId;
    }

    /**
     * Fails with a plain Exception when the response or its data is null, with APIServerException
     * when the code is not 0, and with any exception thrown along the way. Paging state changes
     * only on code 0.
     */
    @Override
    public void getData(final SimpleCallback<List<MassMessagingMemberVO>> callback) {
        final MainThreadCallback<List<MassMessagingMemberVO>> maincall = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    MsgBatchLogReceiverSO batchLogReceivers = manager.fetchBatchLogReceivers(requestPage, chatId);
                    if (batchLogReceivers == null || batchLogReceivers.data == null) {
                        maincall.onFailure(new Exception());
                    } else {
                        if (batchLogReceivers.code == 0) {
                            hasMore = batchLogReceivers.data.hasMore;
                            // The server's nextIndex becomes the page requested by the next call.
                            requestPage = batchLogReceivers.data.nextIndex;
                            List<MassMessagingMemberVO> vos = toMemberVOs(batchLogReceivers.data.resultList);
                            maincall.onSuccess(vos);
                        } else {
                            maincall.onFailure(new APIServerException(batchLogReceivers));
                        }
                    }
                } catch (Exception e) {
                    maincall.onFailure(e);
                }
            }
        });
    }

    /**
     * A null conversion result becomes an empty list, so onSuccess never receives null.
     */
    private List<MassMessagingMemberVO> toMemberVOs(List<MsgBatchLogReceiverSO.Result> data) {
        List<MassMessagingMemberVO> vos = JsonUtils.convertList(data, MassMessagingMemberVO.class);
        if (vos == null) {
            vos = new ArrayList<>();
        }
        return vos;
    }
}
