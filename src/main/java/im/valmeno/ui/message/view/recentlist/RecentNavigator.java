/*
 * Turns a recent-chat entry, a search record or a message-box hit into a route and opens it, or
 * shows a short toast when the type has no screen. Special chat ids (media box, system box, mail
 * helper) are checked before the chat type, so they win over any type. openRecentWithMsg repeats
 * openRecent's routing but also passes a message id so the chat can jump to it. openRecentDo
 * routes to detail screens instead of chats.
 */
package im.valmeno.ui.message.view.recentlist;

import android.app.Activity;

import res.app.ui.values.ResStrings;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;

public class RecentNavigator {

  Activity activity;

  public RecentNavigator(Activity activity) {
    this.activity = activity;
  }

  /**
   * Ids are compared from the literal side, so a null chat id falls through to the chat-type
   * checks.
   */
  public void openRecent(RecentVO recent) {
    if ("media_box".equals(recent.getChatId())) {
      RouteBuilder.of(getActivity(), "/message/subscribe").navigate();
    } else if ("sys_box".equals(recent.getChatId())) {
      RouteBuilder.of(getActivity(), "/recent/notify").navigate();
    } else if ("qtMailHelper".equals(recent.getChatId())) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/react/native/mail");
      // The mail screen receives the last mailbox id kept in the entry's tags rather than a chat
      // id.
      routeBuilder.putValue("activeMailboxId", recent.getTag("lastMailboxId"));
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.chat) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/single");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.channel) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/channel");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.app
        || recent.getChatType() == MessageInfo.ChatType.media) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/service");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.putString("chatType", recent.getChatType().name());
      routeBuilder.putString("domainId", recent.getDomainId());
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.manager) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/managebox");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.navigate();
    } else {
      // Unknown types only show a 1000 ms toast, using the application context.
      QtToast
          .showToast(getActivity().getApplication(), getActivity().getResources().getString(ResStrings.not_chat),
              1000);
    }
  }

  /**
   * Opens the profile or details screen for a stored recent record, keyed by its id and type
   * strings.
   */
  public void openRecentDo(RecentDO recent) {
    // A null record, or an empty id or type, shows the toast and stops; a null id or type string
    // would still throw here.
    if(recent == null || recent.id.isEmpty() || recent.type.isEmpty()) {
      QtToast
              .showToast(getActivity(), getActivity().getResources().getString(ResStrings.not_chat),
                      1000);
      return;
    }
    // Chat and channel compare the record's type with the enum's toString, while the other
    // branches use equalsName.
    if (MessageInfo.ChatType.chat.toString().equals(recent.type)) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/account/detail");
      routeBuilder.putString("accountId", recent.id);
      routeBuilder.navigate();
    } else if (MessageInfo.ChatType.channel.toString().equals(recent.type)) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/channel/details");
      routeBuilder.putString("id", recent.id);
      routeBuilder.navigate();
    } else if (MessageInfo.ChatType.app.equalsName(recent.type)
        || MessageInfo.ChatType.media.equalsName(recent.type)) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/serviceno/details");
      routeBuilder.putString("id", recent.id);
      routeBuilder.putString("domainId", recent.domainId);
      routeBuilder.navigate();
    } else if (MessageInfo.ChatType.manager.equalsName(recent.type)) {
      // The manager branch also passes the raw type string as chatType.
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(),
              "/message/assist/manager_chat_detail");
      routeBuilder.putString("chatType", recent.type);
      routeBuilder.putString("id", recent.id);
      routeBuilder.navigate();
    } else {
      QtToast
              .showToast(getActivity(), getActivity().getResources().getString(ResStrings.not_chat),
                      1000);
    }

  }

  public Activity getActivity() {
    return activity;
  }

  /**
   * The message id is passed as a value on every chat route, but the box and mail routes ignore
   * it.
   */
  public void openRecentWithMsg(RecentVO recent, Long msgId) {
    if ("media_box".equals(recent.getChatId())) {
      RouteBuilder.of(getActivity(), "/message/subscribe").navigate();
    } else if ("sys_box".equals(recent.getChatId())) {
      RouteBuilder.of(getActivity(), "/recent/notify").navigate();
    } else if ("qtMailHelper".equals(recent.getChatId())) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/react/native/mail");
      routeBuilder.putValue("activeMailboxId", recent.getTag("lastMailboxId"));
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.chat) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/single");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.putValue("msgId", msgId);
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.channel) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/channel");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.putValue("msgId", msgId);
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.app
        || recent.getChatType() == MessageInfo.ChatType.media) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/service");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.putString("chatType", recent.getChatType().name());
      routeBuilder.putString("domainId", recent.getDomainId());
      routeBuilder.putValue("msgId", msgId);
      routeBuilder.navigate();
    } else if (recent.getChatType() == MessageInfo.ChatType.manager) {
      RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/chat/managebox");
      routeBuilder.putString("id", recent.getId());
      routeBuilder.putValue("msgId", msgId);
      routeBuilder.navigate();
    } else {
      QtToast
          .showToast(getActivity().getApplication(), getActivity().getResources().getString(ResStrings.not_chat),
              1000);
    }
  }

  public void openChatMessageBox(ChatMessageBoxRecentVO recent) {
    // Picks the activity type: "chat" when the box's chat type matches chat, "channel" when it
    // matches channel, and "chat" for anything else.
    String type = recent.getChatMessageBoxDO().chatType.equals(MessageInfo.ChatType.chat.name())?
         MessageInfo.ChatType.chat.toString() :
        recent.getChatMessageBoxDO().chatType.equals(MessageInfo.ChatType.channel.name())?
            MessageInfo.ChatType.channel.name() :
            MessageInfo.ChatType.chat.name();
    // This route is built without the activity, unlike every other method here.
    RouteBuilder routeBuilder = RouteBuilder.of("/message/search/chat");
    routeBuilder.putString("id", recent.getChatMessageBoxDO().peerId);
    // The box's message id is converted with Long.valueOf, so a value that does not parse as a
    // long throws here.
    routeBuilder.putValue("msgId", Long.valueOf(recent.getChatMessageBoxDO().msgId));
    // The message time is passed as a string, so a long time like 1700 becomes "1700".
    routeBuilder.putString("msgTime", "" + recent.getMessage().getxTime());
    routeBuilder.putString("activityType", type);
    routeBuilder.putString("isJoin", "true");
    // Fixed flags tell the search screen the user has already joined the chat and is not in the
    // new state.
    routeBuilder.putString("isNewState", "false");
    routeBuilder.navigate();
  }
}
