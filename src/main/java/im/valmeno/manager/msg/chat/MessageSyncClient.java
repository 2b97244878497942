/*
 * Wraps the message-sync HTTP endpoints on a given HttpClient. History pages, the recent-session
 * snapshot and single-message lookups are fetched synchronously and throw on server errors. Read
 * acknowledgements are sent asynchronously, and their outcome is only logged. requestMessages
 * holds the shared parse-and-check step for list responses, while each public method builds its
 * own query or form parameters. No state is kept beyond the client.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import static im.valmeno.manager.msg.MsgUrls.MSG_URLS;
import im.valmeno.manager.msg.call.ChatTypeConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.model.server.v1.SyncMessageSO;
import im.valmeno.manager.msg.model.server.v1.SyncSingleMessageSO;
import im.valmeno.manager.msg.model.server.v2.SyncRecentMessageSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageSyncClient {

    private HttpClient httpClient;

    public MessageSyncClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Shared step for list endpoints. A null parse becomes a 500 APIServerException, and any
     * positive code becomes one carrying the server message. Only a code of 0 or below reaches the
     * return of msgList.
     */
    private List<MessageSO> requestMessages(RequestParams requestParams, String url) throws IOException {
        HttpHandler<SyncMessageSO> result = httpClient.sendSync(HttpMethod.GET, url, requestParams, SyncMessageSO.class);
        SyncMessageSO postSO = result.parseResponse();
        if (postSO == null) {
            throw new APIServerException(500, "http result is null.");
        }
        if (postSO.code > 0) {
            throw new APIServerException(postSO.message);
        }
        return postSO.msgList;
    }

    public List<MessageSO> getHistoryMessages(long msgId, int pageSize) throws IOException {
        RequestParams requestParams = new RequestParams();
        // direction is fixed at "0" and sent together with msgId. Both numbers go out as decimal
        // strings built by concatenation.
        requestParams.addQueryParam("direction", "0");
        requestParams.addQueryParam("msgId", msgId + "");
        requestParams.addQueryParam("pageSize", pageSize + "");
        return requestMessages(requestParams, MSG_URLS.syncDetailUrl);
    }

    public SyncRecentMessageSO getRecentMessages(int pageSize) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("pageSize", pageSize + "");
        HttpHandler<SyncRecentMessageSO> result = httpClient.sendSync(HttpMethod.GET, MSG_URLS.recentV2Url,
                params, SyncRecentMessageSO.class);

        // Success here is judged by isOk rather than by the code check in requestMessages, and the
        // whole response is returned for the caller to read.
        SyncRecentMessageSO recentSO = result.parseResponse();
        if (!recentSO.isOk()) {
            throw new APIServerException(recentSO);
        }
        return recentSO;
    }

    public List<MessageSO> fetchMessageInfos(List<MessageDO> messageDOList,
                                      ChatIDDO chatIDDO) throws IOException {
        List<MessageSO> messageSOS = new ArrayList<>();
        // One synchronous request is sent per message, so the time taken grows with the list size.
        // Null entries are skipped.
        for (MessageDO messageDO : messageDOList) {
            if (messageDO == null) {
                continue;
            }
            try {
                RequestParams params = new RequestParams();
                params.addQuery("msgId", messageDO.getMsgId());
                // The chat type is turned into the server's numeric object type, and the chat id
                // is sent as sessionObj.
                params.addQuery("objectType", ChatTypeConverter.getChatTypeCode(chatIDDO.getChatType()));
                params.addQueryParam("sessionObj", chatIDDO.id);
                // Any exception for one message, including the NullPointerException from a null
                // parse result, is printed and that message is left out. The returned list can be
                // shorter than the input and is never null.
                MessageSO msgInfo = httpClient.sendSync(HttpMethod.GET, MSG_URLS.singleUrl, params,
                        SyncSingleMessageSO.class).parseResponse().msgInfo;
                if (msgInfo != null) {
                    messageSOS.add(msgInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return messageSOS;
    }

    /**
     * The PUT returns at once, and neither success nor failure reaches the caller; both only go to
     * the log.
     */
    public void markMessageRead(long msgId) {
        RequestParams params = new RequestParams();
        params.addField("msgId", msgId);
        httpClient.send(HttpMethod.PUT, MSG_URLS.ackUrl, params, new RequestCallback<BaseNewSO>() {
            @Override
            public void onFailure(HttpException e, String message) {
                LogUtils.logVerbose(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(HttpResult<BaseNewSO> result) {
                LogUtils.logDebug("code:" + result.data.code);
            }
        });
    }

    /**
     * Mark a batch of messages as read.
     * @param minMsgId message ID
     * @param maxMsgId message ID
     */
    public void markMessagesRead(long minMsgId, long maxMsgId) {
        // An empty or inverted range, for example min 10 and max 10, is logged and no request is
        // sent.
        if (minMsgId >= maxMsgId) {
            LogUtils.logInfo("minMsgId >= maxMsgId");
            return;
        }
        RequestParams params = new RequestParams();
        params.addField("maxMsgId", maxMsgId);
        params.addField("minMsgId", minMsgId);

        // Uses the same asynchronous, log-only handling as the single-message acknowledgement,
        // with both bounds sent as form fields.
        httpClient.send(HttpMethod.PUT, MSG_URLS.ackRangeUrl, params, new RequestCallback<BaseNewSO>() {
            @Override
            public void onFailure(HttpException e, String message) {
                LogUtils.logVerbose(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(HttpResult<BaseNewSO> result) {
                LogUtils.logDebug("code:" + result.data.code);
            }
        });
    }
}
