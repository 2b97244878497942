/*
 * Sends the plain dialog read receipt for one message through the container's HTTP client,
 * synchronously. One instance per container is registered and reused. The client is taken once at
 * construction and then reused for every call.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageUrls;

import java.io.IOException;

public class MessageReadApi {

    private HttpClient client;

    public MessageReadApi(LanderContainer container) {
        client = container.getHttpManager();
    }

    public static MessageReadApi getInstance(LanderContainer container) {
        try {
            return container.getService(MessageReadApi.class);
        } catch (ClassNotFoundException e) {
            return container.register(new MessageReadApi(container));
        }
    }

    public BaseNewSO markRead(long msgId) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("msgId", Long.toString(msgId));
        BaseNewSO so = client.sendSync(HttpMethod.PUT, MessageUrls.getUrls().dialogRead, params, BaseNewSO.class).parseResponse();
        // A failed isOk check is raised as APIServerException; only a successful response is
        // returned.
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }
}
