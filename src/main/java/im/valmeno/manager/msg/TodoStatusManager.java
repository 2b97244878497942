package im.valmeno.manager.msg;

import android.text.TextUtils;

import app.db.DbManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.event.TodoMsgStatusUpdateEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.ProcessMsgStatusSO;
import im.valmeno.manager.msg.model.SyncMsgStatusSO;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Function:Todo状态管理器
 */
public class TodoStatusManager {

    private LanderContainer lander;

    /**
     * Account store taken from the container; all status rows are read and written here.
     */
    private DbManager db;

    private HttpClient httpClient;

    private TodoStatusManager(LanderContainer container) {
        this.lander = container;
        this.db = container.getAccountStore();
        this.httpClient = container.getHttpManager();
    }

    /**
     * Returns the instance already registered in the container; when the lookup throws
     * ClassNotFoundException, a new manager is built and whatever register returns is handed back.
     */
    public static TodoStatusManager getInstance(LanderContainer container) {
        try {
            return (TodoStatusManager) container.getService(TodoStatusManager.class);
        } catch (ClassNotFoundException e) {
            return container.register(new TodoStatusManager(container));
        }
    }


    /**
     * 根据消息列表从服务器同步todo的状态
     */
    public void fetchStatusForMessages(List<MessageDO> messageDOList, String domainId) {
        // A null or empty list sends no request.
        if (CollectionUtils.isListEmpty(messageDOList)) {
            return;
        }

        //收集消息id
        List<String> msgIds = new ArrayList<>();
        for (int i = 0; i < messageDOList.size(); i++) {
            msgIds.add(String.valueOf(messageDOList.get(i).msgId));
        }

        //从服务器取出对应的状态
        fetchStatusBatched(msgIds, domainId);
    }

    /**
     * Runs on the calling thread and blocks for the whole request; HTTP and IO failures are only
     * printed, so the statuses of that batch are simply not updated.
     */
    private void fetchStatus(List<String> msgIds, String domainId) {

        RequestParams params = new RequestParams();
        params.addQueries("msgIds", msgIds);
        // The domainId header is left out when the id is null or empty.
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }

        try {
            SyncMsgStatusSO so = (SyncMsgStatusSO) httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.appProcessStatusUrl, params, SyncMsgStatusSO.class).parseResponse();
            saveSyncedStatuses(so);
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分批请求，每批最多50个消息id
     */
    public void fetchStatusBatched(List<String> msgIds, String domainId) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < msgIds.size(); i++) {
            list.add(msgIds.get(i));
            // Flushes when the buffer reaches 50 ids or at the last id, so 120 ids go out as 50,
            // 50 and 20. The same list is cleared and reused after each call, which works because
            // fetchStatus finishes before it returns.
            if (list.size() > 49 || i == msgIds.size() - 1) {
                fetchStatus(list, domainId);
                list.clear();
            }
        }
    }

    /**
     * 上报消息的处理状态，并保存服务器返回的状态
     */
    public void updateProcessStatus(final MessageDO message, final String appId) {
        if (message == null) {
            return;
        }
        // The request runs on AppHelper's compute executor, so this method returns at once and the
        // caller never sees a failure.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                RequestParams params = new RequestParams();
                params.addFormField("appId", appId);
                // Delay since the message time in whole seconds: 5400 ms elapsed gives 5.
                params.addFormField("delayTime", "" + (AppHelper.getCurrentTime() - message.getxTime()) / 1000);
                params.addFormField("msgId", String.valueOf(message.getMsgId()));

                // Only the first domain id yielded by the collection's iterator is sent.
                if (message.domainIdList != null && message.domainIdList.size() > 0) {
                    params.putHeader("domainId", message.domainIdList.iterator().next());
                }

                try {
                    ProcessMsgStatusSO so = (ProcessMsgStatusSO) httpClient.sendSync(HttpMethod.PUT, MsgUrls.MSG_URLS.appProcessReadUrl, params, ProcessMsgStatusSO.class).parseResponse();

                    // Only code 0 with a data body counts as success; otherwise nothing is saved
                    // or posted.
                    if (so != null && so.code == 0 && so.data != null) {
                        TodoStatusDO statusDO = buildAndSaveStatus(message.getMsgId(), so.data.readStatus, so.data.processStatus, so.data.buttonText);

                        lander.getBus().post(new TodoMsgStatusUpdateEvent(statusDO));
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Save failures are swallowed, so the returned object may not have been stored.
     */
    public TodoStatusDO buildAndSaveStatus(Long msgId, int readStatus, int processStatus, String buttonText) {
        TodoStatusDO statusDO = new TodoStatusDO(msgId, readStatus, processStatus);
        statusDO.setButtonText(buttonText);
        saveStatus(statusDO);
        return statusDO;
    }

    private void saveStatus(TodoStatusDO statusDO) {
        try {
            db.saveOrUpdate(statusDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void saveSyncedStatuses(SyncMsgStatusSO so) {
        List<TodoStatusDO> dos = new ArrayList<>();
        // A null response, a non-zero code or empty data leaves the list empty; for each non-null
        // entry an event is posted before the batch is written.
        if (so != null && so.code == 0 && !CollectionUtils.isListEmpty(so.data)) {
            for (int i = 0; i < so.data.size(); ++i) {
                TodoStatusDO statusDO = so.data.get(i);
                if (statusDO != null) {
                    dos.add(statusDO);
                    lander.getBus().post(new TodoMsgStatusUpdateEvent(statusDO));
                }
            }
        }

        try {
            db.saveOrUpdate(dos);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: a missing row and a database error both give a status with read and
     * process values of 0.
     */
    public TodoStatusDO loadStatus(Long msgId) {
        TodoStatusDO status = null;
        try {
            status = db.findById(TodoStatusDO.class, msgId);
            if (status == null) {
                status = new TodoStatusDO(msgId, 0, 0);
            }
        } catch (DbException e) {
            e.printStackTrace();
            status = new TodoStatusDO(msgId, 0, 0);
        }
        return status;
    }
}
