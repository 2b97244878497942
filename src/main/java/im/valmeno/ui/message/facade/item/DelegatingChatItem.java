package im.valmeno.ui.message.facade.item;

import android.app.Activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.ForwardSelection;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes most ChatItemFacade calls through to the chat facade. Chat type, lander and target id are
 * copied once at construction, so later changes on the facade do not reach their getters.
 */
public abstract class DelegatingChatItem implements ChatItemFacade {
    protected MessageInfo.ChatType chatType;
    protected LanderContainer lander;
    protected String targetId;
    BaseChatFacade chatFacade;

    public DelegatingChatItem(BaseChatFacade chatFacade) {
        // The private constructor fills the copied fields before chatFacade is assigned.
        this(chatFacade.getLander(), chatFacade.getTargetId(), chatFacade.getChatType());
        this.chatFacade = chatFacade;
        chatFacade.getChatDataManager();
    }

    private DelegatingChatItem(LanderContainer lander, String targetId, MessageInfo.ChatType chatType) {
        this.lander = lander;
        this.targetId = targetId;
        this.chatType = chatType;
    }

    @Override
    public void deleteMessage(MessageVO messageVO) {
        chatFacade.deleteMessage(messageVO);
    }

    @Override
    public EventBus getBus() {
        // Returns the lander's bus, not one obtained from the chat facade.
        return lander.getBus();
    }

    @Override
    public VideoMessageHelper getVideoHelper() {
        return chatFacade.getVideoHelper();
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
    public ImageMessageFacade getImageFacade() {
        return chatFacade.getImageFacade();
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
    public SenderInfo getSenderInfo(String senderId) {
        return chatFacade.getSenderInfo(senderId);
    }

    @Override
    public String getChatId() {
        return chatFacade.getChatId();
    }

    @Override
    public String getChatName() {
        return chatFacade.getChatName();
    }

    @Override
    public ChatIDDO getChatIdDO() {
        return chatFacade.getChatIdDO();
    }

    @Override
    public boolean isGroupChat() {
        return chatFacade.isGroupChat();
    }

    @Override
    public boolean isLoadable() {
        return chatFacade.isLoadable();
    }

    @Override
    public LanderContainer getLander() {
        return lander;
    }

    @Override
    public EventBus getEventBus() {
        return chatFacade.getEventBus();
    }

    @Override
    public boolean isTitleVisible() {
        return chatFacade.isTitleVisible();
    }

    @Override
    public boolean isMessageEditable() {
        return chatFacade.isMessageEditable();
    }

    @Override
    public boolean isInputEnabled() {
        return chatFacade.isInputEnabled();
    }

    @Override
    public Long getFirstUnreadId() {
        return chatFacade.getFirstUnreadId();
    }

    @Override
    public boolean isSelfMessage(MessageVO vo) {
        return chatFacade.isSelfMessage(vo);
    }

    @Override
    public MessageVO prepareMessage(MessageVO messageVO) {
        return chatFacade.prepareMessage(messageVO);
    }

    @Override
    public MessageVO decorateMessage(MessageVO vo) {
        return chatFacade.decorateMessage(vo);
    }

    @Override
    public void sendMessage(MessageVO vo) throws APIServerException {
        chatFacade.sendMessage(vo);
    }

    @Override
    public void saveMessage(MessageVO bean) {
        chatFacade.saveMessage(bean);
    }

    @Override
    public void saveLoadedMessage(MessageVO vo) {
        chatFacade.saveLoadedMessage(vo);
    }

    @Override
    public void removeLoadedMessage(MessageVO vo) {
        chatFacade.removeLoadedMessage(vo);
    }

    @Override
    public void checkEnterpriseStorage(SimpleCallback<Boolean> callback) {
        chatFacade.checkEnterpriseStorage(callback);
    }

    @Override
    public ForwardSelection getForwardSelection() {
        return chatFacade.getForwardSelection();
    }

    @Override
    public VideoMessageHelper getVideoFacade() {
        return chatFacade.getVideoFacade();
    }

    @Override
    public ExpressionMessageFacade getLinkFacade() {
        return chatFacade.getLinkFacade();
    }
}
