/*
 * Turns a single chat's messages into typed Message objects, reading them from the local message
 * table or fetching them through MessageFetcher when the local copy cannot satisfy the request.
 * Local rows are turned into messages by createMessages, which attaches paste emojis and applies
 * the optional filter. Server results go through parseMessage, and parseAndSave then stores them
 * back to the table on a background thread. Messages are built by a caller-supplied MessageCreator
 * if one was set, otherwise by reflection on the Message type. Load methods run on the compute
 * executor and report through LoadCallback, so callbacks arrive off the calling thread.
 */
package im.valmeno.manager.msg.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.ServerMessageConverter;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.server.data.MessageSO;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MessageLoader<Message extends MessageObject> {

  /**
   * Replaced in the constructor; both instances are plain ServerMessageConverter objects.
   */
  ServerMessageConverter converter = new ServerMessageConverter();
  MessageDao messageDao;
  /**
   * Optional; when set it can replace or drop messages, both after local loads and after server
   * parses.
   */
  MessageFilter<Message> filter;
  MessageFetcher fetcher;
  private String chatId;
  /**
   * When null, buildMessage falls back to defaultCreator.
   */
  MessageCreator<Message> creator;
  private PasteEmojiDao pasteEmojiDao;
  private ChatSession session;
  private MessageInfo.ChatType chatType;

  public MessageLoader(LanderContainer context, ChatIDDO idObject) {

    this.converter = new ServerMessageConverter();

    MessageDao.MessageDaoBuilder daoBuilder = MessageDao.newBuilder(context);
    // Each chat has its own message table, selected by the chat id as table suffix.
    daoBuilder.setTableSuffix(idObject.getChatId());
    this.messageDao = daoBuilder.build();
    this.chatId = idObject.id;
    this.chatType = idObject.getChatType();
    // The session is used by parseMessages to persist and report read state for read-receipt
    // messages.
    this.session = MsgManager2.getInstance(context).getChatSessionByTypeAndDomain(idObject.id, chatType, idObject.domainId);
    this.pasteEmojiDao = PasteEmojiDao.newBuilder(messageDao).build();
    this.fetcher = new MessageFetcher(context, idObject);
  }

  private void saveMessages(List<Message> allMessages) throws DbException {

    // The message row is saved before its paste emoji, and a paste emoji is saved only when one
    // was parsed for that message.
    if(allMessages != null && allMessages.size() > 0) {

      for(Message messageObject : allMessages) {
        messageDao.saveMessage(messageObject.messageDO);
        if(messageObject.pasteEmojiDO != null)
          pasteEmojiDao.savePasteEmoji(messageObject.pasteEmojiDO);
      }

    }

    Message olderMessage;

    if(allMessages != null && allMessages.size() > 0) {
      olderMessage = allMessages.get(allMessages.size() - 1);

    }

  }

  public void removeMessage(Message messageObject) {
    try {
      // Writes the message's current fields to its existing row instead of deleting it; a
      // DbException is printed and swallowed.
      messageDao.updateMessageFields(messageObject.messageDO);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }


  /**
   * Lets callers build their own Message subtype from a stored row and its optional paste emoji.
   */
  public interface MessageCreator<Message> {
    Message create(MessageDO messageDO, PasteEmojiDO pasteEmojiDO);
  }

  /**
   * 创建Message的工厂方法,用于创建不同类型的Message
   */
  MessageCreator<Message> defaultCreator = new MessageCreator<Message>() {
    // Cached after the first lookup so reflection runs only once per creator.
    Constructor<Message> constructor;

    @Override
    public Message create(MessageDO messageDO, PasteEmojiDO pasteEmojiDO) {

      try {
        Constructor<Message> constructor = getConstructor();
        Message messageObject = constructor.newInstance(messageDO, pasteEmojiDO);
        return messageObject;
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
      // Reached only when one of the reflective steps above failed; the cause has already been
      // printed.
      throw new RuntimeException("Create Message fail." +
          "Try override 'createMessageObject' method.");
    }

    @SuppressWarnings("unchecked")
    public Constructor<Message> getConstructor() throws NoSuchMethodException {
      if(constructor == null) {
        // The Message class is read from this object's generic superclass type argument, and it
        // must expose a public (MessageDO, PasteEmojiDO) constructor.
        Type type = getClass().getGenericSuperclass();
        Class<?> aClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        constructor = (Constructor<Message>) aClass.getConstructor(MessageDO.class,
            PasteEmojiDO.class);
      }
      return constructor;
    }

  };

  public void loadMessages(final Message message, final int loadCount,
                           final LoadCallback<Message> callback) {

    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        List<MessageDO> messageDOList;
        List<Message> messageObjectList = null;
        Exception loadException = null;

        try {

          // No anchor means the newest loadCount rows; otherwise rows before the anchor's msgId
          // and xTime.
          if(message == null) {
            messageDOList = messageDao.getRecentMessagesReversed(loadCount);
            if(messageDOList == null) {
              throw new DbException("messageDOList == null");
            }
          } else {
            messageDOList = messageDao.queryMessagesBeforeTime(message.messageDO.getMsgId(),
                message.messageDO.getxTime(), loadCount);
            // A short local page counts as a miss: for example, loadCount 20 with only 12 older
            // rows stored throws here, and the catch block loads from the server instead.
            if(messageDOList == null || messageDOList.size() < loadCount) {
              throw new DbException("messageDOList == null || messageDOList.size < loadCount");
            }
          }
          messageObjectList = createMessages(messageDOList);
        } catch(DbException e) {

          LogUtils.logException(e);
          try {

            // Server fallback through fetchMessages with isNew false: fetchLatest when there is no
            // anchor message, otherwise fetchOlder; results are also written to the table.
            messageObjectList = fetchMessages(message, false);
          } catch (IOException ioException) {
            loadException = ioException;
            LogUtils.logException(loadException);
          }
        }
        // Success is reported whenever a list exists, even an empty one; the error carries the
        // IOException when that was the cause.
        if(callback != null) {
          if(messageObjectList != null) {
            callback.onLoadSuccess(messageObjectList);
          } else {
            callback.onLoadError("loadMessage fail.",
                loadException == null ? new Exception("[]loadMessage fail.") : loadException);
          }
        }
      }
    });
  }

  public void loadLocalMessages(final Message message, final int loadCount,
                                final LoadCallback<Message> callback) {

    AppHelper.executeCompute(() -> {
      List<MessageDO> messageDOList;
      List<Message> messageObjectList = null;


      try {

        if(message == null) {
          // Command messages only, with no server fallback, and a short page is accepted as it is.
          messageDOList = messageDao.getCommandMessages(loadCount);
          if(messageDOList == null) {
            throw new DbException("messageDOList == null");
          }
        } else {
          // Unlike loadMessages, this branch treats only a null result as a failure.
          messageDOList = messageDao.queryRecentMessagesByCmd(message.messageDO.getMsgId(),
              message.messageDO.getxTime(), loadCount);
          if(messageDOList == null ) {
            throw new DbException("messageDOList == null || messageDOList.size < loadCount");
          }
        }
        messageObjectList = createMessages(messageDOList);
      } catch(DbException e) {
        LogUtils.logException(e);
      }
      if(callback != null) {
        if(messageObjectList != null) {
          callback.onLoadSuccess(messageObjectList);
        } else {
          callback.onLoadError("loadMessage fail.", new Exception("[]loadMessage fail."));
        }
      }
    });
  }

  private  List<Message> parseMessages(List<MessageSO> serverMessages) {
    List<Message> messageObjectList = new ArrayList<>();
    if(serverMessages != null) {
      List<Long> bidaList = null;

      Message messageObject = null;
      for(MessageSO serverMessage : serverMessages) {
        try {
          // A message that fails to parse, including one the filter rejects, is left out of the
          // result.
          messageObject = parseMessage(serverMessage);
          messageObjectList.add(messageObject);
        } catch (ParserMessageException e) {
          e.printStackTrace();
        }

        // Server messages flagged bida and read are collected so their read state can be sent back
        // in one batch.
        if(serverMessage.bida == 1 && serverMessage.read == 1) {
          if(bidaList == null) {
            bidaList = new ArrayList<>();
          }
          bidaList.add(serverMessage.id);
          // Read state is persisted locally only when the parsed detail really is a BiDaDetail.
          if(messageObject != null && messageObject.messageDO.getDetail() instanceof BiDaDetail) {
            session.persistRead(messageObject.messageDO);
          }
        }
      }
      if(bidaList != null) {
        List<Long> finalBidaList = bidaList;
        // The batch read report runs on the IO executor, so parseMessages returns without waiting
        // for it.
        AppHelper.executeIo(new Runnable() {
          @Override
          public void run() {
            session.markReadIds(finalBidaList);
          }
        });
      }
    }
    return messageObjectList;
  }

  public interface MessageFilter<Message> {
    Message onFilterParsed(Message parsedMessage);

    Message onFilterLoaded(Message loadedMessage);
  }

  public interface LoadCallback<Message extends MessageObject> {
    void onLoadSuccess(List<Message> allMessages);

    void onLoadError(String message, Exception exception);
  }

  public MessageLoader<Message> setFilter(MessageFilter<Message> filter) {
    this.filter = filter;
    return this;
  }

  /**
   * parseMessages and save to database.
   * @param serverMessages SO list.
   * @return parsed messages.
   */
  protected List<Message> parseAndSave(List<MessageSO> serverMessages) {
    List<Message> parsedMessages = parseMessages(serverMessages);
    // Saving runs asynchronously, so the returned messages may not be in the database yet when the
    // caller gets them.
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        try {
          saveMessages(parsedMessages);
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    });
    return parsedMessages;
  }

  ////////////// ---------Public API design-------------- ///////////////
  public MessageLoader<Message> setCreator(MessageCreator<Message> creator) {
    this.creator = creator;
    return this;
  }

  @SuppressWarnings("unused")
  public void saveMessageAsync(Message message) {
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        try {
          messageDao.saveMessage(message.messageDO);
        } catch (DbException e) {
          e.printStackTrace();
        }
      }
    });

  }

  public void saveMessage(Message conversation) {
    try {
      messageDao.saveMessage(conversation.messageDO);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  public String getChatId() {
    return chatId;
  }

  /**
   * Walks local history backwards in pages of 40, starting before lastMessage, and prepends each
   * page. It stops when a page is empty or contains untilMsgId, and the whole page holding
   * untilMsgId is kept, including any rows beyond it.
   */
  public List<Message> loadHistoryUntil(Message lastMessage, Long untilMsgId) throws DbException {
    List<Message> msgs = new ArrayList<>();
    boolean untilBreak = false;

    while (true) {
      List<MessageDO> allFound = messageDao.queryMessagesBeforeTime(lastMessage.messageDO.getMsgId(),
          lastMessage.messageDO.getxTime(), 40);
      if (allFound == null || allFound.isEmpty()) {
        break;
      }
      List<Message> messagesFound = createMessages(allFound);
      msgs.addAll(0, messagesFound);
      for (MessageDO messageDO : allFound) {
        if (messageDO.getMsgId() == untilMsgId) {
          untilBreak = true;
          break;
        }
      }
      if (untilBreak) {
        break;
      }
      // The next query is anchored on the first element of the page just read.
      lastMessage = messagesFound.get(0);
    }
    return msgs;
  }

  public void loadHistory(Message message, LoadCallback<Message> callback) {
    // History pages are fixed at 20 messages and use the local-then-server path of loadMessages.
    loadMessages(message, 20, callback);
  }


  public MessageInfo.ChatType getChatType() {
    return chatType;
  }


  ////////////// ---- Methods from MessageFetcher ---- ///////////////
  @Nullable
  public List<Message> fetchMessages(Message message, boolean isNew) throws IOException, APIServerException {
    List<MessageSO> serverMessages;
    // The newer path reads message.getMsgId() without a null check, so callers must pass an anchor
    // message.
    if(isNew) {
      serverMessages = fetcher.fetchNewer(message.getMsgId(), getChatId(),
          getChatType(), 20);
    } else {
      // A null message or a negative id means there is no server anchor, so the latest page is
      // requested.
      if(message == null || message.getMsgId() < 0) {
        serverMessages = fetcher.fetchLatest(getChatId(), getChatType(), 20);
      } else {
        serverMessages = fetcher.fetchOlder(message.getMsgId(), getChatId(),
            getChatType(), 20);
      }
    }
    // A null server list becomes null here, which loadMessages reports as a load error.
    if(serverMessages != null)
      return parseAndSave(serverMessages);
    return null;
  }

  public void loadRemoteMessages(Long fromMsgId, LoadCallback<Message> callback) {

    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {

        try {
          // The callback must be non-null: it is called on both success and failure without a
          // check.
          List<MessageSO> serverMessages = fetcher.fetchByMsgId(fromMsgId, getChatType(), chatId);
          List<Message> messageObjectList = parseAndSave(serverMessages);
          callback.onLoadSuccess(messageObjectList);
        } catch (APIServerException e) {
          e.printStackTrace();
          callback.onLoadError(e.getMessage(), e);
        } catch (IOException e) {
          e.printStackTrace();
          callback.onLoadError(e.getMessage(), e);
        }
      }
    });


  }


  ////////////// ---------Methods from Converter-------------- ///////////////
  public Message createMessage(MessageDO messageDO) {
    return
        buildMessage(messageDO, pasteEmojiDao.getPasteEmoji(messageDO.getMsgId()));
  }

  public List<Message> createMessages(List<MessageDO> messageDOList) {
    // Paste emojis for the whole batch are read with one query and then matched to rows by msgId.
    List<PasteEmojiDO> pasteEmojiDOList = pasteEmojiDao.getPasteEmojisByMessages(messageDOList);
    List<Message> messageObjectList = new ArrayList<>();
    List<Long> bidaList = new ArrayList<>();
    for(MessageDO messageDO : messageDOList) {
      PasteEmojiDO pasteEmojiDO = null;
      if(pasteEmojiDOList != null) {
        for(int i = 0;i < pasteEmojiDOList.size();i++) {
          if(pasteEmojiDOList.get(i).getMsgId() == messageDO.getMsgId()) {
            // The matched emoji is removed from the list, so each emoji attaches to one message
            // and later scans get shorter.
            pasteEmojiDO = pasteEmojiDOList.remove(i);
            break;
          }
        }
      }

      Message messageObject = buildMessage(messageDO, pasteEmojiDO);
      if(filter != null) {
        // The filter may return null to drop a loaded message from the result.
        messageObject = filter.onFilterLoaded(messageObject);
      }
      if(messageObject != null)
        messageObjectList.add(messageObject);
    }
    return messageObjectList;
  }

  @NonNull
  public Message parseMessage(MessageSO messageSO) throws ParserMessageException {

    MessageDO messageDO = converter.parse(messageSO);
    PasteEmojiDO pasteEmojiDO = converter.buildPasteEmoji(messageSO);


    // Merges locally stored detail into the freshly parsed row before the Message is built.
    messageDao.loadLocalDetail(messageDO);

    Message messageObject = buildMessage(messageDO, pasteEmojiDO);
    if(filter != null) {
      messageObject = filter.onFilterParsed(messageObject);
      // Turning a filter rejection into ParserMessageException is what makes parseMessages skip
      // the message.
      if(messageObject == null) {
        throw new ParserMessageException("On filter SO to message.");
      }
    }

    return messageObject;
  }

  public Message buildMessage(MessageDO messageDO, @Nullable PasteEmojiDO pasteEmojiDO) {
    // A creator set through setCreator takes precedence over the reflective default.
    if(creator != null) {
      return creator.create(messageDO, pasteEmojiDO);
    }
    return defaultCreator.create(messageDO, pasteEmojiDO);
  }


  ////////////// ---------Methods from 'Database Manager'-------------- ///////////////
  public void clear() {
    messageDao.deleteExpiredTempMessages();
  }
}
