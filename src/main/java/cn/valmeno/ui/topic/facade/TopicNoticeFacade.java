/*
 * Supplies paged topic notice messages to a recycler list, read from the local store of the
 * "system_topic" topic chat, and looks up topics and accounts for those items. getData loads 20
 * messages after lastItem on a background thread. TopicNoticeCallback then writes back hasMore and
 * lastItem, so each call continues from the previous page. The MessageLoader is built lazily and
 * uses this facade as its MessageCreator, turning each MessageDO plus PasteEmojiDO into a
 * TopicNoticeMsgVO.
 */
package cn.valmeno.ui.topic.facade;

import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.ui.topic.model.TopicNoticeMsgVO;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.chat.MessageLoader;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;

import java.io.IOException;
import java.util.List;

public class TopicNoticeFacade extends BaseRecyclerFacade<TopicNoticeMsgVO> implements MessageLoader.MessageCreator<TopicNoticeMsgVO> {

    private LanderContainer hostContext;
    private MessageDao chatDao;
    /**
     * Paging anchor: null before the first page, then the last item of the latest non-empty page,
     * as written by TopicNoticeCallback.
     */
    TopicNoticeMsgVO lastItem = null;
    private MessageLoader<TopicNoticeMsgVO> presenter;
    private TopicManager topicManager;

    public TopicNoticeFacade(LanderContainer hostContext) {
        this.hostContext = hostContext;
        // The DAO is bound to a fixed object id and the topic chat type, so getChatInfo and the
        // loader both address that one conversation.
        MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(hostContext);
        builder.setObjectId("system_topic");
        builder.setChatType(MessageInfo.ChatType.topic);
        this.chatDao = builder.build();
        topicManager = TopicManager.Companion.getInstance((Lander) hostContext);
    }

    public MessageDao getChatDao() {
        return this.chatDao;
    }

    public MessageLoader<TopicNoticeMsgVO> getPresenter() {

        // The loader is created on first use, taking its chat info from the DAO built in the
        // constructor.
        if (presenter == null) {
            presenter = new MessageLoader<>(hostContext, getChatInfo());
            presenter.setCreator(this);
        }

        return presenter;
    }

    @Override
    public void getData(SimpleCallback<List<TopicNoticeMsgVO>> callback) {
        // postAsyncIfMain moves the local message read off the main thread when getData is called
        // from it.
        ThreadUtils.postAsyncIfMain(() -> getPresenter().loadLocalMessages(lastItem, 20, new TopicNoticeCallback(this, callback)));
    }

    public TopicDO getTopic(String topicId) {
        // Returns the current value of the local lookup synchronously, cast to TopicDO.
        return (TopicDO) topicManager.getTopicByIdFromLocal(topicId).getValue();
    }

    @Override
    public TopicNoticeMsgVO create(MessageDO msg, PasteEmojiDO pasteEmoji) {
        return new TopicNoticeMsgVO(msg, pasteEmoji);
    }

    public ChatIDDO getChatInfo() {
        return getChatDao().getChatInfo();
    }

    public void loadTopic(String topicId, SimpleCallback<TopicDO> callback) {
        topicManager.getTopicByIdFromService(topicId, callback);
    }

    public AccountDO getAccount(String id) {
        // ContactService is resolved through the router on each call, keyed by the host's id.
        ContactService contactService = QtRouter.getInstance().navigation(hostContext.getId(), ContactService.class);
        AccountDO account = null;
        try {
            account = contactService.getAccountById(id);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return account;
    }
}
