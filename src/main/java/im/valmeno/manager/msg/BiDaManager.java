/*
 * Stores and sends the extended message type "BiDa" for one account container: drafts and pending
 * sends are kept in the account store, while send, read, unread-count, detail and reminder calls
 * go to the server synchronously. The single instance per container registers itself on the
 * container's event bus. Through the bus, an acknowledged BiDa message clears its pending-send
 * record, and a finished message sync replays read receipts that earlier failed on the network.
 * Read receipts that fail that way are queued as ReadBiDaFailDO rows until a replay succeeds.
 */
package im.valmeno.manager.msg;

import android.content.Context;

import androidx.annotation.Nullable;

import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.configs.MessageUrls;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.BiDaDraftDO;
import im.valmeno.manager.msg.model.BiDaSendingDO;
import im.valmeno.manager.msg.model.BidaRemindQuotaSO;
import im.valmeno.manager.msg.model.local.ReadBiDaFailDO;
import im.valmeno.manager.msg.model.server.BidaNeedRemindSO;
import im.valmeno.manager.msg.model.server.v1.BiDaDetailSO;
import im.valmeno.manager.msg.model.server.v1.BiDaUnreadSO;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiDaManager {

    LanderContainer container;

    private BiDaManager(LanderContainer container) {
        this.container = container;
        container.getBus().register(this);
    }

    /**
     * The container lookup throws ClassNotFoundException when no instance is registered yet; only
     * then is a new one built and registered, so each container keeps one manager and one bus
     * subscription.
     */
    public static BiDaManager getInstance(LanderContainer container) {
        try {
            return container.getService(BiDaManager.class);
        } catch (ClassNotFoundException e) {
            return container.register(new BiDaManager(container));
        }
    }

    /**
     * A database error returns an empty draft object instead of throwing, so callers cannot tell a
     * read failure from a blank draft.
     */
    public BiDaDraftDO getDraft(String chatId) {
        try {
            return container.getAccountStore().findById(BiDaDraftDO.class, chatId);
        } catch (DbException e) {
            e.printStackTrace();
            return new BiDaDraftDO();
        }
    }

    /**
     * saveOrUpdate is keyed by the draft's id, so saving twice for one chat overwrites rather than
     * duplicates.
     */
    public void saveDraft(BiDaDraftDO lcdo) {
        try {
            container.getAccountStore().saveOrUpdate(lcdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据msgid，获取对应的DO对象
     */
    @androidx.annotation.Nullable
    public BiDaSendingDO getSending(Long msgid) {
        // Returns null when the store read fails.
        try {
            return container.getAccountStore().findById(BiDaSendingDO.class, msgid);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void deleteDraft(String chatId) {
        try {
            container.getAccountStore().deleteById(BiDaDraftDO.class, chatId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteSending(Long msgId) {
        try {
            container.getAccountStore().deleteById(BiDaSendingDO.class, msgId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveSending(BiDaSendingDO sending) {
        try {
            // Uses save rather than saveOrUpdate, unlike saveDraft; store errors are only printed.
            container.getAccountStore().save(sending);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void sendToAccounts(String localId, List<String> accountList) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("localId", localId);
        params.addFormFields("accountIdList", accountList);
        BaseNewSO so = container.getHttpManager().sendSync(HttpMethod.POST, MessageUrls.getUrls().bidaSms, params, BaseNewSO.class).parseResponse();
        // Any non-zero server code is raised as APIServerException, which callers receive through
        // the IOException signature.
        if (so.code != 0) {
            throw new APIServerException(so);
        }
    }

    /**
     * 标记已读
     */
    public void markRead(Long msgId, MessageInfo.ChatType chatType, String sessionObj) throws IOException {
        // Passes finish=false, so a network failure here queues a ReadBiDaFailDO for replay after
        // the next message sync.
        sendRead(msgId, chatType, sessionObj, false);
    }

    /**
     * 告诉对方已读
     */
    private void sendRead(Long msgId, MessageInfo.ChatType chatType, String sessionObj, boolean finish) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("msgId", String.valueOf(msgId));
        params.addFormField("sessionObj", sessionObj);
        // The server's objectType is "1" for channel chats and "0" for every other chat type.
        params.addFormField("objectType", chatType == MessageInfo.ChatType.channel ? "1" : "0");
        try {
            BaseNewSO so = container.getHttpManager().sendSync(HttpMethod.PUT, MessageUrls.getUrls().bidaRead, params, BaseNewSO.class).parseResponse();
            // code 46016 also drops the pending retry record
            if (so.code == 0 || so.code == 46016) {
                try {
                    container.getAccountStore().deleteById(ReadBiDaFailDO.class, msgId);
                } catch (Exception e) {
                }
            }

            // Runs after the cleanup above, so a 46016 reply both removes the retry row and still
            // reaches the caller as an APIServerException.
            if (so.code != 0) {
                throw new APIServerException(so);
            }
        } catch (IOException e) {
            // Only transport failures from a first attempt are queued; server rejections
            // (APIServerException) are not, and replays (finish=true) leave their existing row in
            // place instead of saving another.
            if (!(e instanceof APIServerException) && !finish) {
                try {
                    container.getAccountStore().save(new ReadBiDaFailDO(msgId, sessionObj, chatType.name()));
                } catch (Exception ex) {
                    LogUtils.logVerbose("save ReadBiDaFailDO fail.");
                }
            }
            throw e;
        }
    }

    public int getUnreadCount(Long msgId, long accountId) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("msgId", String.valueOf(msgId));
        BiDaUnreadSO so = container.getHttpManager().sendSync(HttpMethod.GET, MessageUrls.getUrls().bidaUnreadNumber, params, BiDaUnreadSO.class).parseResponse();
        if (so.code != 0) {
            throw new APIServerException(so);
        }
        // The count comes from the response's data field; the accountId argument does not affect
        // the request.
        return so.data;
    }

    public BiDaDetailSO getDetail(String msgId, MessageInfo.ChatType chatType, String sessionObj) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("msgId", msgId);
        // Same channel "1" / other "0" mapping as sendRead, passed here as an integer query value.
        params.addQuery("objectType", chatType == MessageInfo.ChatType.channel ? 1 : 0);
        params.addQueryParam("sessionObj", sessionObj);
        BiDaDetailSO so = container.getHttpManager()
                .sendSync(HttpMethod.GET, MessageUrls.getUrls().bidaMsgDetail, params, BiDaDetailSO.class).parseResponse();

        if (so.code == 0) {
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    public BidaRemindQuotaSO getRemindQuota() throws IOException {

        RequestParams params = new RequestParams();
        BidaRemindQuotaSO so = container.getHttpManager()
                .sendSync(HttpMethod.GET, MessageUrls.getUrls().bidaRemindQuota, params, BidaRemindQuotaSO.class).parseResponse();
        // Returned as parsed, whatever its code; callers must check code themselves, as with
        // sendRemind and getNeedRemind.
        return so;
    }

    public BaseNewSO sendRemind(String localId, List<String> receivers, int remindType) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("localId", localId);
        params.addFormFields("receivers", receivers);
        params.addField("remindType", remindType);

        BaseNewSO so = container.getHttpManager().sendSync(HttpMethod.POST, MessageUrls.getUrls().bidaRemind, params, BaseNewSO.class).parseResponse();
        return so;

    }

    public BidaNeedRemindSO getNeedRemind(List<String> mSendingIds) throws IOException {
        RequestParams params = new RequestParams();
        // Every local id is sent under the same repeated "localIds" query key.
        params.addQueries("localIds", mSendingIds);
        BidaNeedRemindSO so = container.getHttpManager()
                .sendSync(HttpMethod.GET, MessageUrls.getUrls().bidaRemindQuery, params, BidaNeedRemindSO.class).parseResponse();
        return so;
    }

    public static boolean isBiDaReadOpen(Context context) {
        return BiDaReadSettings.isReadEnabledFor(context);
    }

    /**
     * Reads the per-device switch for BiDa read receipts from app preferences, defaulting to
     * enabled when the "isOpenBiDaRead" key is missing.
     */
    public static class BiDaReadSettings {

        private static BiDaReadSettings instance;
        Context context;

        public BiDaReadSettings(Context context) {
            this.context = context;
        }

        /**
         * Lazily created on first use; the Context from that first call is kept and later Context
         * arguments are not used.
         */
        private static BiDaReadSettings getInstance(Context context) {
            if (instance == null) {
                instance = new BiDaReadSettings(context);
            }
            return instance;
        }

        public static boolean isReadEnabledFor(Context context) {
            return getInstance(context).isReadEnabled();
        }

        public boolean isReadEnabled() {
            return AppPrefs.getInstance(context).getPrefs().getBoolean("isOpenBiDaRead", true);
        }
    }

    @Subscribe
    public void onMessageAck(MessageAckEvent event) {
        // Only status 2 on a message whose type is biDa clears the stored pending send; other acks
        // leave the record.
        if (event.message.getStatus() == 2 &&
                event.message.getType().equals(MessageInfo.Type.biDa.name())) {
            deleteSending(event.message.msgId);
        }
    }


    /**
     * 消息全部同步完后，重新恢复一下之前发送读信息失败的
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageSyncEnd(MessageSyncedEvent event) {
        // Runs on a background thread, so the blocking sendRead calls do not hold the poster's
        // thread.
        try {
            List<ReadBiDaFailDO> list = container.getAccountStore().findAll(ReadBiDaFailDO.class);
            if (list == null) {
                return;
            }
            for (ReadBiDaFailDO rbdfdo : list) {

                LogUtils.logDebug("resend read bida.");
                try {
                    // finish=true keeps a second network failure from saving another row; the
                    // record simply stays for the next sync.
                    sendRead(rbdfdo.msgId, MessageInfo.ChatType.valueOf(rbdfdo.chatType), rbdfdo.from, true);
                    // sendRead already deleted this row by id on success, so this delete repeats
                    // that removal.
                    container.getAccountStore().delete(rbdfdo);
                } catch (IOException e) {
                    // One failed replay does not stop the loop; the remaining records are still
                    // tried.
                    e.printStackTrace();
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
