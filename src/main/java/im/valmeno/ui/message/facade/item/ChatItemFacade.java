package im.valmeno.ui.message.facade.item;

import android.app.Activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.ui.message.facade.ForwardSelection;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * What a conversation offers its message items: the chat it shows, its item facades (images,
 * files, voice, expressions ...) and the actions on one message. BaseChatFacade implements it.
 */
public interface ChatItemFacade {

    String getChatId();

    /** getChatId (the signed-in account's id), under the name the file items call it by. */
    default String getUserId() {
        return getChatId();
    }

    /** The conversation's other side (the peer's or the group's id): the chat key. */
    default String getTargetId() {
        return getChatKey();
    }

    String getChatKey();

    String getChatName();

    MessageInfo.ChatType getChatType();

    ChatIDDO getChatIdDO();

    boolean isGroupChat();

    /** A one-to-one chat (ApplyChatFacade says so). */
    default boolean isSingleChat() {
        return false;
    }

    /** A chat of the system's own notices. */
    default boolean isSystemChat() {
        return false;
    }

    boolean isLoadable();

    Activity getActivity();

    LanderContainer getLander();

    EventBus getEventBus();

    /** getEventBus, under the name the delegating items call it by. */
    default EventBus getBus() {
        return getEventBus();
    }

    boolean isTitleVisible();

    boolean isMessageEditable();

    boolean isInputEnabled();

    boolean canRecall();

    /** Whether the chat offers recall; canRecall is the first recall's tip, which this leaves alone. */
    default boolean isRecallAllowed() {
        return true;
    }

    /** Whether the items offer delete: while the chat's messages are editable. */
    default boolean canDelete() {
        return isMessageEditable();
    }

    /** Whether the items offer stickers on messages: while the chat takes input. */
    default boolean isStickEmojiEnabled() {
        return isInputEnabled();
    }

    Long getFirstUnreadId();

    SenderInfo getSenderInfo(String senderId);

    boolean isSelfMessage(MessageVO vo);

    MessageVO prepareMessage(MessageVO messageVO);

    MessageVO decorateMessage(MessageVO vo);

    void sendMessage(MessageVO vo) throws APIServerException;

    void saveMessage(MessageVO bean);

    void saveLoadedMessage(MessageVO vo);

    /** Stores a message the items changed (saveLoadedMessage, off the main thread). */
    default void updateMessage(MessageVO vo) {
        saveLoadedMessage(vo);
    }

    void removeLoadedMessage(MessageVO vo);

    void deleteMessage(MessageVO messageVO);

    void recallMessage(MessageVO messageVO, SimpleCallback<MessageDO> callback);

    void checkEnterpriseStorage(SimpleCallback<Boolean> callback);

    /** checkEnterpriseStorage (saving to the drive needs the enterprise's storage), under the items' name. */
    default void checkDrivePermission(SimpleCallback<Boolean> callback) {
        checkEnterpriseStorage(callback);
    }

    ForwardSelection getForwardSelection();

    ImageMessageFacade getImageFacade();

    FileMessageFacade getFileFacade();

    /** getFileFacade, under the name the file items call it by. */
    default FileMessageFacade getFileManager() {
        return getFileFacade();
    }

    VideoMessageHelper getVideoFacade();

    /** getVideoFacade, under the name the delegating items call it by. */
    default VideoMessageHelper getVideoHelper() {
        return getVideoFacade();
    }

    VoiceFacade getVoiceFacade();

    GifExpressionFacade getExpressionFacade();

    ExpressionMessageFacade getLinkFacade();

    PasteEmojiFacade getSharedFacade();

    BiDaItemFacade getBiDaFacade();

    /** getBiDaFacade, under the name the BiDa item calls it by. */
    default BiDaItemFacade getBiDaItemFacade() {
        return getBiDaFacade();
    }

    MessageBoxFacade getMessageBoxFacade();

    MessageFavoritesFacade getFavoritesFacade();

    /** Posted to put text into the conversation's input. */
    class AppendTextToInputEvent {
        public CharSequence text;

        public AppendTextToInputEvent(CharSequence text) {
            this.text = text;
        }
    }

    /** Posted to mention everyone in a group; available is false when the group allows it no more. */
    class AtAllEvent {
        public boolean available;
        /** Picked from the member list, after a typed "@". */
        public boolean atAllId = true;

        public AtAllEvent(boolean available) {
            this.available = available;
        }
    }

    /** Posted to mention one account in the input. */
    class AtUserEvent {
        public String accountId;
        public String name;
        public boolean fromMemberList;

        public AtUserEvent(String accountId, String name) {
            this.accountId = accountId;
            this.name = name;
        }

        public void setFromMemberList(boolean fromMemberList) {
            this.fromMemberList = fromMemberList;
        }
    }

    /** Posted to quote a message in the reply being written. */
    class RefEvent {
        public MessageVO message;
        public String senderAccountId;
        public String senderName;

        public RefEvent(MessageVO message, String senderAccountId, String senderName) {
            this.message = message;
            this.senderAccountId = senderAccountId;
            this.senderName = senderName;
        }
    }
}
