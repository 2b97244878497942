/*
 * Serves as a chat item facade that forwards almost every call to the BaseChatFacade it was built
 * with. Chat type, target id and lander are read from that facade once, at construction.
 * getChatType and getTargetId return those stored values, and getBus returns the lander's bus.
 * Every other method passes its call and arguments straight to the facade. It is abstract, so
 * concrete item types extend it.
 */
package im.valmeno.ui.message.facade.item;

import android.app.Activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;

import org.greenrobot.eventbus.EventBus;

public abstract class DelegatingChatItem implements ChatItemFacade {
    protected MessageInfo.ChatType chatType;
    protected LanderContainer lander;
    protected String targetId;
    BaseChatFacade chatFacade;

    /**
     * Copies lander, target id and chat type through the private constructor, then keeps the
     * facade for delegation; the copied values are not refreshed if the facade's change later.
     */
    public DelegatingChatItem(BaseChatFacade chatFacade) {
        this(chatFacade.getLander(), chatFacade.getTargetId(), chatFacade.getChatType());
        this.chatFacade = chatFacade;
        chatFacade.getChatDataManager();
    }

    @Override
    public void deleteMessage(MessageVO messageVO) {
        chatFacade.deleteMessage(messageVO);
    }

    @Override
    public void markRead(MessageVO message) {
        chatFacade.markRead(message);
    }

    @Override
    public EventBus getBus() {
        return lander.getBus();
    }

    @Override
    public boolean isSelectMode() {
        return chatFacade.isSelectMode();
    }

    @Override
    public boolean isReadOnly() {
        return chatFacade.isReadOnly();
    }

    @Override
    public VideoMessageHelper getVideoHelper() {
        return chatFacade.getVideoHelper();
    }

    @Override
    public ExpressionMessageFacade getExpressionItemFacade() {
        return chatFacade.getExpressionItemFacade();
    }

    @Override
    public Activity getActivity() {
        return chatFacade.getActivity();
    }

    @Override
    public String getChatKey() {
        return chatFacade.getChatKey();
    }

    @Override
    public boolean canLoadMore() {
        return chatFacade.canLoadMore();
    }

    @Override
    public BiDaItemFacade getBiDaFacade() {
        return chatFacade.getBiDaFacade();
    }

    @Override
    public FileMessageFacade getFileFacade() {
        return chatFacade.getFileFacade();
    }

    @Override
    public GifExpressionFacade getExpressionFacade() {
        return chatFacade.getExpressionFacade();
    }

    @Override
    public boolean canRecall() {
        return chatFacade.canRecall();
    }

    @Override
    public MessageBoxFacade getMessageBoxFacade() {
        return chatFacade.getMessageBoxFacade();
    }

    @Override
    public boolean isEditable() {
        return chatFacade.isEditable();
    }

    @Override
    public ImageMessageFacade getImageFacade() {
        return chatFacade.getImageFacade();
    }

    @Override
    public boolean isScrolledToBottom() {
        return chatFacade.isScrolledToBottom();
    }

    @Override
    public Long getLastMessageId() {
        return chatFacade.getLastMessageId();
    }

    @Override
    public boolean hasHistory() {
        return chatFacade.hasHistory();
    }

    @Override
    public VoiceFacade getVoiceFacade() {
        return chatFacade.getVoiceFacade();
    }

    @Override
    public MessageFavoritesFacade getFavoritesFacade() {
        return chatFacade.getFavoritesFacade();
    }

    @Override
    public PasteEmojiFacade getSharedFacade() {
        return chatFacade.getSharedFacade();
    }

    @Override
    public MessageInfo.ChatType getChatType() {
        return chatType;
    }

    @Override
    public void recallMessage(MessageVO messageVO, SimpleCallback<MessageDO> messageDOSimpleCallback) {
        chatFacade.recallMessage(messageVO, messageDOSimpleCallback);
    }

    @Override
    public String getTargetId() {
        return targetId;
    }

    @Override
    public boolean isSendable(MessageVO message) {
        return chatFacade.isSendable(message);
    }

    @Override
    public void resend(MessageVO messageVO) {
        chatFacade.resend(messageVO);
    }

    @Override
    public void refreshMessage(MessageVO lastMsg) {
        chatFacade.refreshMessage(lastMsg);
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        return chatFacade.getSenderInfo(senderId);
    }

    /**
     * Reached only through the public constructor, which supplies these three values from the chat
     * facade.
     */
    private DelegatingChatItem(LanderContainer lander, String targetId, MessageInfo.ChatType chatType) {
        this.lander = lander;
        this.targetId = targetId;
        lander.getId();
        this.lander.getHttpManager();
        this.chatType = chatType;
    }
}
