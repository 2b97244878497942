/*
 * Builds the read/unread breakdown for one message. The constructor reads the message id, chat
 * type, domain, call id and an optional onLoadSuccess function from a route request. It also
 * resolves the contact and enterprise services into a SenderCache. loadDetailAsync runs loadDetail
 * on the compute executor and hands the item list, or the IOException, to the callback on the
 * serial executor. loadDetail makes up to two items, unread first and then read, each titled with
 * its account count. It also reports the unread count and whether the current account has read the
 * message to onLoadSuccess.
 */
package im.valmeno.ui.message.facade.chat;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.server.v1.BiDaDetailSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.activity.BiDaDetailActivity;
import im.valmeno.ui.message.model.SenderInfo;
import app.emoji.ios9.StringIds;
import app.message.notice.SenderCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BiDaDetailLoader {
    LanderContainer context;
    BiDaManager msgManager;
    String msgId;
    String domainId;
    MessageInfo.ChatType chatType;
    String callId;
    EnterpriseService enterpriseService;
    ContactService contactService;
    SenderCache senderHelper;
    VarargsFunction onLoadSuccess;

    public BiDaDetailLoader(LanderContainer lander, RouteRequest request) throws DataException {
        context = lander;
        // msgId is required; a request without it fails construction with DataException.
        this.msgId = request.getString("msgId");
        if (this.msgId == null) {
            throw new DataException("'msgId' cannot be null.");
        }
        // The parsed value is discarded, so this only rejects a missing or non-numeric msgTime
        // with NumberFormatException.
        Long.parseLong(request.getString("msgTime"));
        msgManager = BiDaManager.getInstance(lander);
        // onLoadSuccess is optional: any Throwable while reading it is logged and the field stays
        // null, in which case loadDetail skips the notification.
        try {
            onLoadSuccess = request.getFunction("onLoadSuccess");
        } catch (Throwable t) {
            LogUtils.logException(t);
        }
        chatType = MessageInfo.ChatType.getChatType(request.getString("chatType"));
        domainId = request.getString("domainId");
        callId = request.getString("callId");
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);

        senderHelper = new SenderCache(contactService, enterpriseService, domainId);
    }

    public void loadDetailAsync(final SimpleCallback<List<BiDaDetailActivity.DetailItem>> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only IOException is routed to onFailure; both outcomes are delivered through
                    // executeSerial rather than on the compute thread.
                    final List<BiDaDetailActivity.DetailItem> list = loadDetail();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(list);
                        }
                    });

                } catch (final IOException e) {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });

                }
            }
        });
    }

    public boolean isChannel() {
        return chatType.equals(MessageInfo.ChatType.channel);
    }


    @NonNull
    protected List<BiDaDetailActivity.DetailItem> loadDetail() throws IOException {
        BiDaDetailSO biDaDetailSO = msgManager.getDetail(msgId, chatType, callId);
        // A response without data becomes an IOException, which loadDetailAsync reports as a
        // failure.
        if (biDaDetailSO.data == null) {
            throw new IOException("biDaDetailSO.data == null");
        }
        List<BiDaDetailActivity.DetailItem> detailItems = new ArrayList<>();
        // -1 means the server sent no unread list, 0 means an empty one, otherwise the list size;
        // for example, 3 unread accounts give 3.
        int unread = -1;
        boolean contains = false;
        List<SenderInfo> senders = new ArrayList<>();
        if (biDaDetailSO.data.unread_account_list != null) {
            if (biDaDetailSO.data.unread_account_list.size() > 0) {
                BiDaDetailActivity.DetailItem unreadItem = new BiDaDetailActivity.DetailItem(senders);
                unreadItem.title = context.getContext()
                        .getString(StringIds.chat_detail_unread, String.valueOf(biDaDetailSO.data.unread_account_list.size()));
                // The whole unread batch is handed to the cache before the per-account lookups
                // through findSender below.
                senderHelper.loadSenders(biDaDetailSO.data.unread_account_list);
                for (String account : biDaDetailSO.data.unread_account_list) {
                    SenderInfo senderInfo = findSender(account);
                    // Accounts the cache cannot resolve are dropped, so a title reading 5 can sit
                    // over 4 listed senders.
                    if (senderInfo != null) {
                        unreadItem.senders.add(senderInfo);
                    }
                }
                unread = biDaDetailSO.data.unread_account_list.size();

                detailItems.add(unreadItem);
            } else {
                unread = 0;
            }

        }

        // No read item is added when the read list is null or empty.
        if (biDaDetailSO.data.read_account_list != null && biDaDetailSO.data.read_account_list.size() > 0) {
            BiDaDetailActivity.DetailItem readItem = new BiDaDetailActivity.DetailItem(new ArrayList<SenderInfo>());
            readItem.title = context.getContext()
                    .getString(StringIds.chat_detail_read, String.valueOf(biDaDetailSO.data.read_account_list.size()));

            senderHelper.loadSenders(biDaDetailSO.data.read_account_list);

            for (String account : biDaDetailSO.data.read_account_list) {
                SenderInfo senderInfo = findSender(account);
                if (senderInfo != null) {
                    readItem.senders.add(senderInfo);
                }

                // Only the read list is checked for the current account id, so contains stays
                // false when the account is unread or absent.
                if (account.equals(context.getId())) {
                    contains = true;
                }
            }
            detailItems.add(readItem);
        }
        if (onLoadSuccess != null) {
            // Copies into effectively final locals for the anonymous Runnable; for example, 3
            // unread accounts with the current account in the read list invoke (3, true), and a
            // missing unread list with the account absent invokes (-1, false).
            final int finalUnread = unread;
            final boolean finalContains = contains;
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    onLoadSuccess.invoke(finalUnread, finalContains);
                }
            });
        }
        return detailItems;
    }

    private SenderInfo findSender(String account) {
        return senderHelper.getSender(account);
    }
}
