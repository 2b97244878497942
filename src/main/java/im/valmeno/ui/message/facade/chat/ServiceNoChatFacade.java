package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.exception.APIServerException;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.TodoStatusManager;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.manager.msg.model.detail.TodoDetail;
import im.valmeno.manager.team.vpn.EnterpriseVpnManager;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.message.model.MenuVO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.ServiceNoMenuVO;
import im.valmeno.ui.message.model.ServiceSenderVO;
import im.valmeno.ui.message.model.UserSenderVO;
import im.valmeno.views.util.AppLauncher;
import app.serviceno.ServicenoManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class ServiceNoChatFacade extends BaseChatFacade {
    /**
     * Holds the paid constructor argument, which is also used for refreshes and the recall
     * manager.
     */
    private final String chatId2;
    private String enterpriseName = "";
    ServicenoManager servicenoManager;
    EnterpriseVpnManager vpnManager;
    ServicenoDO servicenoDO;
    public UseInfoDO useInfo;
    MessageQueue messageQueue = new MessageQueue();
    final FlushTask flushTask = new FlushTask();
    boolean sendBlocked;

    public ServiceNoChatFacade(LanderContainer lander, String caid, String paid) throws IOException {
        super(lander, caid, paid);
        MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(lander);
        builder.setChatType(getChatType());
        builder.setObjectId(caid);
        builder.setDomainId(paid);
        messageDao = builder.build();
        PasteEmojiDao.newBuilder(messageDao).build();
        chatId2 = paid;
        servicenoManager = ServicenoManager.getInstance(lander);
        vpnManager = EnterpriseVpnManager.getInstance(lander);
        servicenoDO = servicenoManager.findServiceno(chatKey, paid);

        // A missing or unfollowed local record marks the facade as loaded and is replaced by a
        // fetch keyed by caid and paid.
        if (servicenoDO == null || !servicenoDO.isFollow()) {
            loaded = true;
            servicenoDO = servicenoManager.fetchServiceno(caid, paid);
        }

        try {
            // Auth type 0 makes authName the enterprise id; any other type, or an empty authName,
            // falls back to the service number's domain id.
            String enterpriseId = servicenoDO.getAuthType() == 0 ? servicenoDO.getAuthName() : "";
            if (TextUtils.isEmpty(enterpriseId)) {
                // 授权名为空时，使用授权方的域 ID
                enterpriseId = servicenoDO.getDomainId();
            }
            if (!TextUtils.isEmpty(enterpriseId)) {
                try {
                    List<EnterpriseDO> enterpriseList = QtRouter.getInstance()
                            .navigation(lander.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseList();
                    // The name is only looked up when the account belongs to more than one
                    // enterprise; with zero or one, enterpriseName stays "".
                    if (enterpriseList != null && enterpriseList.size() > 1) {
                        for (EnterpriseDO e : enterpriseList) {
                            if (e.id.equals(enterpriseId)) {
                                enterpriseName = e == null ? "" : e.name;
                            }
                        }
                    }
                    // Usage info is loaded whenever an enterprise id exists. DbException is
                    // handled here, and any other exception is caught by the outer block, so
                    // construction continues with defaults.
                    useInfo = loadUseInfo(servicenoDO.getAppId(), enterpriseId);
                } catch (DbException e) {
                    // 异常后为默认
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleTodo(MessageVO<TodoDetail> messageVO) {
        TodoDetail detail = messageVO.getDetail();
        if (messageVO.getTodoStatusDO() == null) {
            messageVO.setTodoStatusDO(TodoStatusManager.getInstance(lander).loadStatus(messageVO.getMsgId()));
        }
        if (detail != null && !messageVO.getTodoStatusDO().isEnd()) {
            messageQueue.add(messageVO.messageDO);
            flushTask.schedule();
        }
    }

    @Override
    public MessageDao getMessageDao() {
        return messageDao;
    }

    @Override
    public RecallMessageManager getRecallManager() {
        if (recallManager == null) {
            // Created lazily on first use and kept for the life of the facade.
            recallManager = new RecallMessageManager(lander, getChatType(), getChatKey(), chatId2);
        }
        return recallManager;
    }

    public String getChatId4() {
        return chatId2;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public List<MenuVO> getMenuList() {
        String menu = getServiceNo().getMenu();
        List<MenuVO> originList = null;
        if (!TextUtils.isEmpty(menu)) {
            // The menu JSON is parsed into ServiceNoMenuVO; an empty menu yields null rather than
            // an empty list.
            ServiceNoMenuVO serviceNoMenuVO = new Gson().fromJson(menu, ServiceNoMenuVO.class);
            originList = serviceNoMenuVO.button;
        }
        return originList;
    }

    public ServicenoDO getServiceNo() {
        return servicenoDO;
    }

    public boolean isVpnEnabled() {
        return vpnManager.isLightAppNeedVpn(servicenoDO.getAppId());
    }

    @Override
    public boolean isGroupChat() {
        return false;
    }

    public boolean showReadStatus() {
        return false;
    }


    public boolean canMention() {
        return false;
    }

    public boolean refreshServiceNo() {
        try {
            // The current record is kept when the fetch returns null or throws; the result says
            // whether it was replaced.
            ServicenoDO servicenoDO = servicenoManager.fetchServiceno(chatKey, chatId2);
            if (servicenoDO != null) {
                this.servicenoDO = servicenoDO;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean canSendBiDa() {
        return false;
    }

    @Override
    public Object onFilterLoaded(Object data) {
        MessageVO messageVO = (MessageVO) data;
        decorateMessage(messageVO);
        return messageVO;
    }

    @Override
    public Object onFilterParsed(Object newData) {
        MessageVO messageVO = (MessageVO) newData;
        prepareMessage(messageVO);
        return messageVO;
    }

    public boolean canForward() {
        return false;
    }

    public void openLink(String url) {
        String appId = servicenoDO.getAppId();
        String authName = servicenoDO.getDomainId();
        // The VPN path passes app id and domain id; the other path uses the activity and the
        // literal "domainId" key.
        if (isVpnEnabled()) {
            AppLauncher.launch(url, appId, authName);
        } else {
            AppLauncher.launch(getActivity(), url, "domainId", authName);
        }
    }

    @Override
    public MessageVO decorateMessage(MessageVO messageVO) {
        if (messageVO.getDetail() instanceof TodoDetail) {
            handleTodo(messageVO);
        }
        super.decorateMessage(messageVO);
        return messageVO;
    }

    @Override
    public MessageVO prepareMessage(MessageVO messageVO) {
        if (messageVO.getDetail() instanceof TodoDetail) {
            handleTodo(messageVO);
        }
        super.prepareMessage(messageVO);
        return messageVO;
    }

    @Override
    public SenderInfo getSenderInfo(String senderId) {
        // Any sender other than the current user is shown as the service number when one is known.
        if (chatId.equals(senderId)) {
            return UserSenderVO.newInstance(getAccount());
        } else if (servicenoDO != null) {
            return new ServiceSenderVO(servicenoDO);
        }
        return null;
    }

    @Override
    public String getChatKey() {
        return chatKey;
    }


    public void setServiceNo(ServicenoDO serviceNo) {
        this.servicenoDO = serviceNo;
    }

    public void setSendBlocked(boolean sendBlocked) {
        this.sendBlocked = sendBlocked;
    }

    @Override
    public void sendTextMessage(CharSequence s) throws APIServerException {
        // While blocked, text is dropped without error.
        if (!sendBlocked) {
            super.sendTextMessage(s);
        }
    }

    /**
     * Returns the service manager's usage info as is, including null; callers pass the app id as
     * paid.
     */
    public UseInfoDO loadUseInfo(String paid, String domainId) {
        UseInfoDO uIDO = servicenoManager.getUseInfo(paid, domainId);

        if (uIDO != null) {
            return uIDO;
        }

        return null;
    }

    class MessageQueue {

        /**
         * add and drain are synchronized on the queue, so message producers and the flush thread
         * do not interleave their access to this set.
         */
        HashSet<MessageDO> messages = new HashSet<>();


        public synchronized boolean add(MessageDO messageDO) {
            return messages.add(messageDO);
        }

        public synchronized List<MessageDO> drain() {
            // Copying and clearing inside one synchronized call means each queued message is
            // handed to at most one drain.
            ArrayList<MessageDO> list = new ArrayList<>(messages);
            messages.clear();
            return list;
        }
    }

    class FlushTask implements Runnable {
        private volatile boolean scheduled = false;
        long delay;

        /**
         * The flag keeps at most one flush pending or running; calls made while it is set only
         * enqueue, and the running task's drain loop picks those messages up.
         */
        public synchronized void schedule() {
            if (!scheduled) {
                scheduled = true;
                ThreadUtils.postAsync(this);
            }
        }


        @Override
        public void run() {
            // With delay 20, the wait runs at most one 20 ms sleep; fewer than 20 messages, for
            // example 3, trigger that sleep and one more drain. An interrupt leaves delay
            // unchanged, so sleeping repeats until 100 ms have passed.
            delay = 20L;
            long began = System.currentTimeMillis();
            List<MessageDO> messages = messageQueue.drain();
            while (messages.size() < 20 && delay > 0L && System.currentTimeMillis() - began < 100L) {
                long sleep = delay;
                try {
                    Thread.sleep(sleep);
                    delay -= sleep;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                messages.addAll(messageQueue.drain());
            }
            LogUtils.logDebug("TimerTask run,sleep:" + (System.currentTimeMillis() - began));
            // Fetching repeats until a drain comes back empty, so messages queued during a fetch
            // are handled in the same run.
            while (messages.size() > 0) {
                TodoStatusManager.getInstance(lander).fetchStatusForMessages(messages, servicenoDO.getDomainId());
                messages = messageQueue.drain();
            }
            LogUtils.logDebug("unlock");
            // Cleared only after the final empty drain, letting the next schedule call post a new
            // run.
            scheduled = false;
        }
    }
}
