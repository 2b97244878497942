/*
 * Loads pages of a chat's messages from the server and strips out messages the delete-sync client
 * reports as deleted. fetchLatest, fetchOlder, fetchNewer and fetchByMsgId each build GET query
 * parameters and pass them to request, which adds the domainId header, sends the call and turns a
 * null or error response into APIServerException. The two backward-paging methods pass each page
 * through extractEarliest. If a full page turns out to be made up only of deleted messages, they
 * recurse into fetchOlder from that page's smallest id, so a run of deleted messages does not look
 * like the end of history.
 */
package im.valmeno.manager.msg.chat;

import android.text.TextUtils;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.receive.delete.HttpSyncClient;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.model.server.v1.SyncMessageSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageFetcher {

  private HttpClient httpClient;
  /**
   * Sent as the domainId request header only when non-empty; taken from the ChatIDDO at
   * construction.
   */
  String domainId;
  private LanderContainer context;
  /**
   * Built in the constructor; getSyncer rebuilds it from context if it is ever null.
   */
  private HttpSyncClient syncer;

  public MessageFetcher(LanderContainer context, ChatIDDO idObject) {
    this.context = context;
    this.httpClient = context.getHttpManager();
    String id = idObject.id;
    ChatType chatType = idObject.getChatType();
    this.domainId = idObject.domainId;
    this.syncer = new HttpSyncClient(context);
  }

  public List<MessageSO> fetchLatest(String chatId, ChatType chatType,
                                              int count) throws IOException, APIServerException {
    RequestParams params = new RequestParams();
    params.addQueryParam("objectType", String.valueOf(toObjectType(chatType)));
    params.addQueryParam("pageSize", String.valueOf(count));
    params.addQueryParam("sessionObj", chatId);
    // Recent page with no anchor message; the server picks the newest pageSize messages of the
    // session.
    List<MessageSO> messageSOList = request(params, MsgUrls.MSG_URLS.sessionRecentUrl);
    // size is taken before findEarliest, because findEarliest removes deleted messages from this
    // same list and its size can drop.
    int size = messageSOList != null ? messageSOList.size() : 0;
    if (size > 0) {
      MessageSO earliestMsg = findEarliest(messageSOList);
      // True only when the server filled the page and every message in it was deleted. Example:
      // count 20, 20 returned, all 20 deleted, so the list is now empty and the next page is
      // fetched from before the smallest id.
      if (earliestMsg != null && size == count && messageSOList.size() == 0) {
        messageSOList = fetchOlder(earliestMsg.id, chatId, chatType, count);
      }
    }
    return messageSOList;
  }

  public List<MessageSO> fetchOlder(long oldestMessageId, String chatId,
                                             ChatType chatType, int count) throws IOException, APIServerException {
    // direction 1 asks for messages before oldestMessageId.
    List<MessageSO> messageSOList = fetchMessages(oldestMessageId, chatId, chatType,
        count, false);
    int size = messageSOList != null ? messageSOList.size() : 0;
    if (size > 0) {
      MessageSO earliestMsg = findEarliest(messageSOList);
      // Same skip-over rule as fetchLatest; the recursion continues until a page keeps at least
      // one message, comes back short, or contains no deleted message.
      if (earliestMsg != null && size == count && messageSOList.size() == 0) {
        messageSOList = fetchOlder(earliestMsg.id, chatId, chatType, count);
      }
    }
    return messageSOList;
  }

  public List<MessageSO> fetchNewer(long latestMessageId, String chatId,
                                             ChatType chatType, int count) throws IOException, APIServerException {
    // Passes direction 0, with latestMessageId as the anchor; deleted messages are not filtered on
    // this path.
    return fetchMessages(latestMessageId, chatId, chatType, count, true);
  }

  public List<MessageSO> fetchMessages(long msgId, String chatId,
                                       ChatType chatType, int count, boolean isNew) throws IOException, APIServerException {
    RequestParams params = new RequestParams();
    params.addQueryParam("msgId", String.valueOf(msgId));
    // isNew true sends 0, false sends 1; fetchNewer and fetchOlder depend on this mapping.
    params.addQueryParam("direction", String.valueOf(isNew ? 0 : 1));
    params.addQueryParam("objectType", String.valueOf(toObjectType(chatType)));
    params.addQueryParam("pageSize", String.valueOf(count));
    params.addQueryParam("sessionObj", chatId);
    return request(params, MsgUrls.MSG_URLS.sessionUrl);
  }

  public List<MessageSO> fetchByMsgId(long fromMsgId, ChatType chatType, String chatId) throws IOException {
    int objectType = toObjectType(chatType);
    RequestParams params = new RequestParams();
    params.addQueryParam("msgId", String.valueOf(fromMsgId));
    params.addQueryParam("objectType", String.valueOf(objectType));
    // Fixed window of 10 messages around fromMsgId, sent to the session context endpoint.
    params.addQueryParam("pageSize", "10");
    params.addQueryParam("sessionObj", chatId);
    return request(params, MsgUrls.MSG_URLS.sessionContextUrl);
  }

  private List<MessageSO> request(RequestParams params, String url) throws IOException {
    if (!TextUtils.isEmpty(domainId)) {
      params.putHeader("domainId", domainId);
    }
    // Parses the body as SyncMessageSO; a null parse result is reported as a server error with
    // code 500.
    SyncMessageSO messageSO = (SyncMessageSO) httpClient.sendSync(HttpMethod.GET, url, params, SyncMessageSO.class).parseResponse();
    if (messageSO == null) {
      throw new APIServerException(500, "http result is null.");
    }
    // Any positive code is a server-side failure and its message becomes the exception text; zero
    // or negative falls through to the list.
    if (messageSO.code > 0) {
      throw new APIServerException(messageSO.message);
    }
    // May be null; fetchLatest and fetchOlder treat null as an empty page.
    return messageSO.msgList;
  }

  private int toObjectType(ChatType chatType) {
    // app and media map to 2, channel to 1, every other chat type to 0.
    return (chatType == ChatType.app || ChatType.media == chatType) ? 2 : chatType == ChatType.channel ? 1 : 0;
  }

  private MessageSO findEarliest(List<MessageSO> remoteMessageList) {
    return extractEarliest(getSyncer(), remoteMessageList);
  }

  /**
   * Removes the messages the syncer reports from the list; returns the one with the
   * smallest id if any were removed, otherwise null.
   */
  public static MessageSO extractEarliest(HttpSyncClient syncer, List<MessageSO> remoteMessageList) {
    if (remoteMessageList == null) {
      return null;
    }
    List<MessageSO> toRemove = null;
    MessageSO earliestMsg = null;
    // The earliest message is chosen among all messages, deleted or not, so the next page starts
    // below the whole page.
    for (MessageSO msg : remoteMessageList) {
      if (syncer.isDeleted(msg.id)) {
        if (toRemove == null) {
          toRemove = new ArrayList<>();
        }
        toRemove.add(msg);
      }
      if (earliestMsg == null || msg.id < earliestMsg.id) {
        earliestMsg = msg;
      }
    }
    // Returning null when nothing was removed is what stops fetchLatest and fetchOlder from
    // refetching on ordinary pages.
    if (toRemove != null) {
      remoteMessageList.removeAll(toRemove);
      return earliestMsg;
    }
    return null;
  }

  private HttpSyncClient getSyncer() {
    if (syncer == null) {
      syncer = new HttpSyncClient(context);
    }

    return syncer;
  }
}
