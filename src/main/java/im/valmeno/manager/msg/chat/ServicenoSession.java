/*
 * Chat session for service-account conversations, adding a domain id to the base ChatSession
 * behaviour. The constructor saves a ChatIDDO for the target, type and domain and takes the chat
 * id from it. Outgoing protocol messages and recent-chat entries are stamped with the domain id
 * returned by generateMessageId. The ServicenoDO is looked up lazily through ServicenoManager by
 * target id and domain id, and it is replaced when a matching ServicenoUpdateEvent arrives.
 * Whether notifications are shown depends on that record.
 */
package im.valmeno.manager.msg.chat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import app.serviceno.ServicenoManager;
import im.valmeno.pluto.protocol.base.QtMessage;

import org.greenrobot.eventbus.Subscribe;

public abstract class ServicenoSession extends ChatSession {
  ServicenoDO serviceno;
  String domainId;

  protected ServicenoSession(LanderContainer context, MessageInfo.ChatType chatType, String targetId, String domainId) {
    super(context,targetId,chatType,domainId);
    this.domainId = domainId;
    // Persisting the id object first gives the session a chat id that is stable for this target,
    // type and domain.
    ChatIDDO idObject = ChatIDDO.newBuilder(this.targetId, getChatType().name()).setDomainId(domainId).build().save(context);
    this.chatId = idObject.getChatId();
  }

  @Override
  protected MessageDO setFromTo(MessageDO messageDO, QtMessage qtMessage) {
    String qtFrom = qtMessage.getFrom();
    // Strips everything from the first "@", so "alice@host" compares as "alice"; a sender that
    // begins with "@" is compared unchanged because only an index above 0 is cut.
    int atIndex = qtFrom.indexOf("@");

    if(atIndex > 0) {
      qtFrom = qtFrom.substring(0,atIndex);
    }
    String from,to ;
    // A sender equal to the own account marks the message as outgoing, to the target; any other
    // sender is treated as coming from the target.
    if(qtFrom.equals(accountId)) {
      to = targetId;
      from = accountId;
    } else {
      to = accountId;
      from = targetId;
    }
    messageDO.setFrom(from);
    messageDO.setTo(to);
    return messageDO;
  }

  @NonNull
  @Override
  public QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
    QtMessage qtMessage = super.toQtMessage(messageDO);
    qtMessage.setType(chatType.toInt());
    // The domain id is set on the protocol message only when non-empty; the type always comes from
    // this session's chat type.
    if(!TextUtils.isEmpty(generateMessageId())) {
      qtMessage.setDomainId(generateMessageId());
    }
    return qtMessage;
  }

  @Override
  public boolean isNotifyRequired(MessageDO messageDO) {
    if(serviceno == null) {
      try {
        // Lookup failures are printed and leave serviceno null, which makes the method return
        // false and the lookup run again next time.
        serviceno = ServicenoManager.getInstance(lander).findServiceno(targetId,generateMessageId());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return serviceno != null && serviceno.isNotification();
  }

  @Override
  public RecentChatManager getRecentManager() {
    if(recentManager == null) {
      recentManager = RecentChatManager.getInstance(lander);
    }
    return recentManager;
  }

  @Subscribe
  public void onServiceUpdate(ServicenoUpdateEvent event) {
    // Only updates for this session's own target app id replace the cached record.
    if(targetId.equals(event.serviceno.getAppId())) {
      serviceno = event.serviceno;
    }
  }

  @NonNull
  @Override
  public RecentDO toRecent() {
    RecentDO recentDO = super.toRecent();
    recentDO.domainId = generateMessageId();
    return recentDO;
  }

  protected String generateMessageId() {
    // Returns the domain id given at construction; toQtMessage, toRecent and the serviceno lookups
    // all use it as the domain.
    return domainId;
  }

  public ServicenoDO getServiceno() {
    // Same lazy lookup as isNotifyRequired; the result may still be null if the lookup fails.
    if(serviceno == null) {
      try {
        serviceno = ServicenoManager.getInstance(lander).findServiceno(targetId,generateMessageId());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return serviceno;
  }
}
