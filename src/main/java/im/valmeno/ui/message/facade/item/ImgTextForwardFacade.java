/*
 * Forwards an image-and-text message. It first reports each image URL in the message to the
 * server's transmit endpoint and then sends the message through the chat session. The work runs on
 * a thread named forward_msg after the message has been stored locally, and any exception along
 * the way marks the message failed, saves it and posts a MessageAckEvent. buildParams fills in the
 * sender, receiver, message type and local id that each image request carries.
 */
package im.valmeno.ui.message.facade.item;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;

import java.io.IOException;

public class ImgTextForwardFacade {
    protected HttpClient httpClient;
    protected ChatSession messageManager;
    protected MessageInfo.ChatType chatType;
    protected LanderContainer landerContext;
    protected String chatId;
    private Landable lander;

    public ImgTextForwardFacade(BaseChatFacade chatFacade) {
        this.lander = chatFacade.getLanderField();
        this.landerContext = chatFacade.getLanderField().getLander();
        this.messageManager = chatFacade.getChatDataManager();
        this.chatType = chatFacade.getChatType();
        this.httpClient = lander.getLander().getHttpManager();
        this.chatId = chatFacade.getChatId();
    }

    public void forward(final MessageDO<ImgTextDetail> message) {
        messageManager.storeMessage(message);
        ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
            @Override
            public void run() {
                try {
                    sendImages(message);
                    // Reached only when every image request has succeeded; the analytics event is
                    // logged after the send.
                    messageManager.sendMessage(message);

                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_graphicMessage_send");
                } catch (Exception e) {
                    e.printStackTrace();
                    markFailed(message);
                }
            }
        });
    }

    public void markFailed(MessageDO<ImgTextDetail> message) {
        // Status -1 marks the failure. A save error is only printed, and the ack event is still
        // posted on the lander's bus.
        message.setStatus(-1);
        try {
            messageManager.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }
        landerContext.getBus().post(new MessageAckEvent(message));
    }

    /**
     * Runs the whole forward again, including the requests for images that had already succeeded.
     */
    public void retryForward(MessageDO<ImgTextDetail> message) {
        forward(message);
    }

    /**
     * Images with an empty URL are skipped; the first failing request throws and stops the rest.
     */
    public void sendImages(MessageDO<ImgTextDetail> message) throws IOException {
        ImgTextDetail detail = message.getDetail();
        for (ImgTextDetail.Info info : detail.msgInfos) {
            String url = info.imgDetail.url;
            if (!TextUtils.isEmpty(url)) sendImageUrl(message, url);
        }
    }

    private void sendImageUrl(MessageDO<ImgTextDetail> message, String url) throws IOException {
        RequestParams params=buildParams(chatType.name(),message);
        params.addFormField("fileUrl", url);
        params.addFormField("isHandy", String.valueOf(false));
        params.addFormField("channel_id","");
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.transmitHistoryUrl, params, BaseNewSO.class).parseResponse();
        // A non-zero code in the response becomes an APIServerException, which forward handles
        // like any other failure.
        if (so.code != 0) {
            throw new APIServerException(so);
        }
    }
    /**
     * msgType is "channel" for the channel chat type, "reply_api" for serviceNo and "user" for any
     * other type. The receiver is the lander's own id when chatId is qtFileHelper, and the chat id
     * otherwise.
     */
    protected RequestParams buildParams(String chatType, MessageDO<ImgTextDetail> message) throws IOException {
        RequestParams params = new RequestParams();

        String serviceFlag = "channel";
        if (!chatType.equals("channel")) {
            serviceFlag = chatType.equals("serviceNo") ? "reply_api" : "user";
        }
        params.addFormField("senderAccountId", lander.getLander().getId());
        if("qtFileHelper".equals(chatId)){
            params.addFormField("receiverAccountId", lander.getLander().getId());
        }else{
            params.addFormField("receiverAccountId", chatId);
        }
        params.addFormField("msgType", serviceFlag);
        params.addFormField("localId", messageManager.getSendId(message));

        return params;
    }
}
