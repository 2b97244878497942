/*
 * Requests pages of offline messages and emits each one to the sync stream. With a stored id it
 * requests 50-message history pages after that id and drops the echoed starting message. With no
 * stored id it requests up to 500 recent messages and takes their chat status list. The argument
 * moves to each page's last message until a page comes back empty, and then MessageSyncer fills
 * missing messages over everything emitted before the stream completes.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.dto.MessageSyncArgumentDto;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.model.server.v2.SyncRecentMessageSO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


class SyncPageSource implements ObservableOnSubscribe<List<MessageSO>> {
    final SyncPageMapper mapper;
    final MessageSyncArgumentDto argument;

    SyncPageSource(SyncPageMapper mapper, MessageSyncArgumentDto argument) {
        this.mapper = mapper;
        this.argument = argument;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageSO>> emitter) throws Exception {
        LogUtils.logInfo("start sync message ,currentThread:" + Thread.currentThread().getName());
        List<MessageSO> messageSOList;
        long lastMessageTime = argument.lastMessageTime;
        List<MessageSO> allSyncMessageSOList = new ArrayList<>();
        while (true) {
            messageSOList = null;
            LogUtils.logDebug("开始请求数据,messageSyncArgumentDto.lastMessageId:" + argument.lastMessageId);
            // A history IOException leaves the list null, which ends the loop as if no more
            // messages existed.
            if (argument.lastMessageId > 0) {
                mapper.manager.isRecentSync = false;
                try {
                    messageSOList = mapper.manager.messageApi.getHistoryMessages(argument.lastMessageId, 50);
                } catch (IOException e) {
                    LogUtils.logException(e);
                }
            } else {
                mapper.manager.isRecentSync = true;
                // This call has no try, so its failure ends the stream through onError.
                SyncRecentMessageSO.Data data = mapper.manager.messageApi.getRecentMessages(500).data;
                messageSOList = data.msgList;
                mapper.manager.sessionStatusList = data.chatStatusList;
            }
            if (messageSOList == null || messageSOList.size() == 0) {
                LogUtils.logDebug("messageSOList is empty.");
                break;
            }
            if (lastMessageTime == argument.lastMessageTime) {
                lastMessageTime = messageSOList.get(0).timestamp;
            }
            boolean replayMessage = false;
            if (argument.lastMessageId > 0) {
                // 滤重
                for (int idx = messageSOList.size() - 1; idx >= 0; idx--) {
                    if (argument.lastMessageId == messageSOList.get(idx).id) {
                        LogUtils.logDebug("this message reply,Id:" + argument.lastMessageId);
                        messageSOList.remove(idx);
                        replayMessage = true;
                        break;
                    }
                }
            }
            LogUtils.logDebug("发送一批消息");
            // A page can be empty after the echo is removed; it is still emitted and then ends the
            // loop below.
            emitter.onNext(messageSOList);
            allSyncMessageSOList.addAll(messageSOList);
            int sizeLoad = messageSOList.size();
            if (sizeLoad > 0) {
                // 还有更多的消息
                argument.lastMessageTime = messageSOList.get(sizeLoad - 1).timestamp;
                // After a recent pull this makes the id positive, so the next pass pages history
                // from the last message.
                argument.lastMessageId = messageSOList.get(sizeLoad - 1).id;
                // A page that stays below 50 after the removed echo is added back pushes the time
                // one past the last message. 49 messages plus the echo count as full; 30 messages
                // set the time to last plus one.
                if (messageSOList.size() + (replayMessage ? 1 : 0) < 50) {
                    LogUtils.logInfo("load message size < page size.");
                    argument.lastMessageTime = argument.lastMessageTime + 1;
                }
            } else {
                LogUtils.logInfo("Not have more message.");
                break;
            }
        }
        mapper.manager.messageHandler.syncMissingMessages(allSyncMessageSOList, argument.lastMessageId,
            mapper.manager.isRecentSync, mapper.fullSync, mapper.manager.syncRecord);
        emitter.onComplete();
    }
}
