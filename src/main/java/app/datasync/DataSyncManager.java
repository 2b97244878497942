/*
 * Keeps one sync manager per LanderContainer, created by getInstance and registered on the
 * lander's event bus. A login success event fetches the own account and then runs startSync.
 * startSync starts side syncs, then holds a lock while it either applies the server's index
 * entries after the stored version or runs three parallel full syncs, and then posts
 * SyncOverEvent. The stored version lives in SyncVersionStore, where -1 means no version is known.
 * A full sync that fully succeeds replaces it with the server maximum.
 */
package app.datasync;

import android.text.TextUtils;

import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.TopicEnableSO;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.AccountHelper;
import app.serviceno.ServicenoManager;
import app.sync.config.SyncUrls;
import sync.prefs.SyncVersionStore;
import note.NoteApi;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.Lander;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.datasync.model.AccountInfoSO;
import im.valmeno.manager.datasync.model.IndexSyncMaxSO;
import im.valmeno.manager.datasync.model.IndexSyncSO;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.event.EmptyTaskEvent;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskListSO;
import im.valmeno.sdk.contact.event.MedalUpdateEvent;
import im.valmeno.sdk.contact.event.SyncSelfInfoEvent;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each public sync entry point starts here. The main network calls are blocking, so callers must
 * stay off the main thread.
 */
public class DataSyncManager {
    HttpClient httpClient;

    /**
     * Created lazily by syncIndex on the first non-empty batch and reused afterwards. It stays
     * null until then.
     */
    app.sync.worker.DataSyncManager syncHelper;

    private LanderContainer lander;

    SyncVersionStore syncVersionStore;

    /**
     * Guards only the index or full-sync section of startSync. tryLock is used there, so a second
     * concurrent startSync skips that section instead of waiting.
     */
    Lock syncLock = new ReentrantLock();
    /**
     * Five threads are enough for the three tasks runSyncTasks submits at once. runSyncTasks
     * replaces the pool if it has been shut down.
     */
    ExecutorService syncExecutor = Executors.newFixedThreadPool(5, new ThreadUtils.NamedThreadFactory2("QtDataSync"));

    private final GroupService groupService;
    private ContactService contactService;
    TopicManager topicService;

    MsgManager2 messageManager;

    /**
     * Reached only through getInstance. Registering on the bus here is what lets
     * onLoginAuthSuccess and syncSelfInfo receive events.
     */
    private DataSyncManager(final LanderContainer lander) {
        this.lander = lander;
        httpClient = lander.getHttpManager();
        // 初始化服务号
        ServicenoManager.getInstance(lander);

        syncVersionStore = new SyncVersionStore(lander.getPreferences());

        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
        lander.getBus().register(this);
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        //初始化笔记模块
        NoteApi.getInstance(lander);

        topicService = TopicManager.Companion.getInstance((Lander) lander);

        messageManager = MsgManager2.getInstance(lander);
    }

    private void syncBaseInfo() {
        ThreadUtils.runOnNamedThread("sync_base_info", new Runnable() {
            @Override
            public void run() {
                AssistantManager.getInstance(lander).syncAllAssistants();
            }
        });

    }

    /**
     * Asks for entries after the stored version, so a stored 41 sends index=42. A code-0 response
     * with null or empty data leaves the version unchanged and starts no fallback. Code 45018 only
     * logs. Code 40052, any other non-zero code, a thrown exception, and a failed apply all fall
     * back to fullIncrementalSync.
     */
    private void syncIndex() {
        HttpClient httpClient = lander.getHttpManager();
        int version = syncVersionStore.getSyncVersion() + 1;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("index", String.valueOf(version));
            IndexSyncSO response = httpClient.sendSync(
                    HttpMethod.GET,
                    SyncUrls.getUrls().dataAfterPath,
                    params,
                    IndexSyncSO.class
            ).parseResponse();
            if (response.code == 0) {
                int maxVersion;
                if (response.data != null && response.data.size() != 0) {
                    // The last element's sn becomes the new version, so the server's list order
                    // decides it. For entries with sn 42 to 57, it stores 57.
                    maxVersion = response.data.get(response.data.size() - 1).getSn();
                    if (syncHelper == null) {
                        syncHelper = new app.sync.worker.DataSyncManager(lander);
                    }
                    syncHelper.setPending(response.data);
                    // The version advances only when every pending entry applied. Otherwise it
                    // stays put, so the full sync can replace it via syncMaxVersion.
                    if (syncHelper.runSync()) {
                        syncVersionStore.setSyncVersion(maxVersion);
                        syncVersionStore.commitEdits();
                    } else {
                        LogUtils.logDebug("原语同步失败，进行全部时间增量同步");
                        fullIncrementalSync();
                    }
                }
            } else if (response.code == 40052) {
                LogUtils.logDebug("原语同步失败，进行全部时间增量同步，响应码" + response.code);
                fullIncrementalSync();
            } else if (response.code == 45018) {
                LogUtils.logDebug("原语同步请求，返回没有原语信息,响应码：" + response.code);
            } else {
                fullIncrementalSync();
                LogUtils.logDebug("response code " + response.code);
            }
        } catch (Exception e) {
            LogUtils.logDebug("原语同步失败，进行全部时间增量同步");
            e.printStackTrace();
            // Reports the failure before falling back so the error is not lost behind the full
            // sync.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            fullIncrementalSync();
        }
    }


    /**
     * Pushes the local pinned chats once. The post_top_msg flag is set only after the upload
     * returns without throwing, so a failed upload is retried on the next sync. The fetch runs on
     * every call. Exceptions are swallowed so startSync continues.
     */
    private void syncTopMessages() {
        try {
            if (!lander.getPreferences().getBoolean("post_top_msg", false)) {
                messageManager.uploadTopChats();
                lander.getPreferences().edit().putBoolean("post_top_msg", true).commit();
            }
            messageManager.fetchTopChats(true);
        } catch (Exception e) {
            LogUtils.logDebug("syncTopMsg faile");
        }
    }

    /**
     * Stores both flags only for code 0 with non-null data. Any other response keeps the
     * previously saved values.
     */
    private void syncTopicEnable() {
        try {
            TopicEnableSO so = topicService.getTopicEnable();
            if (so != null && so.code == 0 && so.getData() != null) {
                lander.getPreferences().edit().putBoolean("topic_enable", so.getData().getEnable()).commit();
                lander.getPreferences().edit().putBoolean("topic_exist", so.getData().getTopicExist()).commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Until one request succeeds, asks for the first page with true. After
     * first_sync_discover_group_succeed is saved, every later call passes false. It shares the
     * thread name used by syncBaseInfo.
     */
    private void syncDiscoverGroups() {
        ThreadUtils.runOnNamedThread(
                "sync_base_info",
                new Runnable() {
                    @Override
                    public void run() {
                        boolean firstIn = lander.getPreferences().getBoolean("first_sync_discover_group_succeed", false);
                        LogUtils.logDebug("获取发现群第一页数据：" + firstIn);
                        if (!firstIn) {
                            boolean result = groupService.syncDiscoverGroupFirstPage(true);
                            LogUtils.logDebug("获取发现群第一页数据，请求是否成功：" + result);
                            if (result) {
                                lander.getPreferences().edit().putBoolean("first_sync_discover_group_succeed", true).commit();
                            }
                            return;
                        }
                        groupService.syncDiscoverGroupFirstPage(false);
                    }
                }
        );
    }

    /**
     * Named entry point for the fallback. It only runs runSyncTasks, so its success is what writes
     * the server max version.
     */
    public void fullIncrementalSync() {
        runSyncTasks();
    }

    /**
     * 任务协作-同步任务列表
     */
    public void syncTasks() {
        // Runs on the compute executor. The first run sends 0 as the last update time, so the
        // server returns the full list. The returned updateTime is saved before the tasks are
        // stored.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                long taskListLastUpdateTime = lander.getPreferences().getLong("task_list_last_update_time", 0);
                TaskListSO taskListSO = TaskManager.getInstance(lander).fetchTasks(taskListLastUpdateTime);
                if (taskListSO != null && taskListSO.data != null && taskListSO.code == 0) {
                    lander.getPreferences().edit().putLong("task_list_last_update_time", taskListSO.data.updateTime).commit();
                    List<TaskListSO.Task> tasks = taskListSO.data.tasks;
                    // A null task list is treated as empty, so saveTasks still runs and
                    // EmptyTaskEvent is still posted.
                    if (tasks == null) {
                        tasks = new ArrayList<>();
                    }
                    List<TaskDO> taskDOs = TaskManager.getInstance(lander).toTaskDOs(tasks);
                    // Copies the local replyDraft onto each fetched task so that saving does not
                    // drop an unsent reply. A DbException on one task only skips its draft.
                    for (TaskDO taskDO : taskDOs) {
                        try {
                            TaskDO taskDOInDb = TaskManager.getInstance(lander).loadTask(taskDO.taskId);
                            if (taskDOInDb != null) {
                                taskDO.replyDraft = taskDOInDb.replyDraft;
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    TaskManager.getInstance(lander).saveTasks(taskDOs);
                    lander.getBus().post(new EmptyTaskEvent());

                }
            }
        });
    }

    /**
     * Blocks on the request. A non-zero code or a null result throws APIServerException. On
     * success the database write is handed to updateAccountInfo, which runs on another thread, so
     * returning does not mean the row is written.
     */
    public void syncAccountInfo() throws IOException {
        RequestParams params = new RequestParams();
        AccountInfoSO response = httpClient.sendSync(
                HttpMethod.GET,
                ApiUrls.Instance.updateOwnInfo,
                params,
                AccountInfoSO.class
        ).parseResponse();
        AccountInfoSO.ResultBean result = response.getResult();
        if (response.code != 0) {
            throw new APIServerException(response);
        } else if (result == null) {
            throw new APIServerException("Result is null.");
        } else {
            updateAccountInfo(result);
        }
    }

    /**
     * Despite the name, only starts the service-number middleware sync. startSync calls it on
     * every run.
     */
    public void resetSyncState() {
        ServicenoManager.getInstance(lander).syncMidware();
    }

    /**
     * Returns the outcome of the service-number sync. The enterprise task uses it as part of its
     * success flag.
     */
    public boolean hasSyncState() {
        return ServicenoManager.getInstance(lander).syncServicenos();
    }


    /**
     * POSTING mode runs this on the poster's thread. On a first login, or when no version is
     * stored, warmUp and syncAccountInfo block that thread. A failure is put on event.exception
     * and returns without syncing. On other logins everything runs in the background, and an
     * account failure does not stop startSync.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    public void onLoginAuthSuccess(final LoginAuthSuccessEvent event) {
        //首次登陆或者注册完数据的版本同步
        if (event.firstLogin || syncVersionStore.getSyncVersion() == -1) {
            LogUtils.logDebug("用户首次登录，或者本地没有数据同步的版本号");
            boolean error;
            try {
                AccountHelper.getInstance(lander).warmUp();
                syncAccountInfo();
                error = false;
            } catch (Exception exception) {
                exception.printStackTrace();
                // The event object is shared with the poster, and POSTING delivery finishes before
                // post returns, so the poster can read this failure.
                event.exception = exception;
                error = true;
            }
            if (error) {
                return;
            }
            // Cleared only after the account info request succeeded.
            lander.getPreferences().edit().putBoolean("user_first_login", false).commit();
            ThreadUtils.postAsync(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startSync();
                            } catch (Exception exception) {
                                QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(exception);
                            }

                        }
                    }
            );
            return;
        }

        //下次登录启动业务同步流程。
        ThreadUtils.postAsync(
                new Runnable() {
                    @Override
                    public void run() {

                        try {
                            AccountHelper.getInstance(lander).warmUp();
                            // 更新勋章信息
                            syncAccountInfo();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        try {
                            //业务数据的同步
                            startSync();

                        } catch (Exception exection) {
                            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(exection);
                        }
                    }
                }
        );


    }

    /**
     * MedalUpdateEvent is posted after syncAccountInfo returns. The row itself is written on
     * another thread by updateAccountInfo, so listeners can run before that write finishes.
     * Failures only print the stack trace.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void syncSelfInfo(SyncSelfInfoEvent event) {
        try {
            AccountHelper.getInstance(lander).warmUp();
            syncAccountInfo();
            lander.getBus().post(new MedalUpdateEvent());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * getService throwing ClassNotFoundException is taken to mean no instance is registered yet. A
     * new instance is then created and the object returned by register is used.
     */
    public static DataSyncManager getInstance(LanderContainer lander) {
        try {
            DataSyncManager manager = (DataSyncManager) lander.getService(DataSyncManager.class);
            return manager;
        } catch (ClassNotFoundException e) {
            return lander.register(new DataSyncManager(lander));
        }
    }

    /**
     * Stores the server's current maximum index as the sync version, so the next syncIndex asks
     * from there plus one. HTTP and IO errors, and a non-zero code, leave the stored version
     * unchanged.
     */
    public synchronized void syncMaxVersion() {
        try {
            IndexSyncMaxSO response = httpClient.sendSync(
                    HttpMethod.GET,
                    SyncUrls.getUrls().indexMaxPath,
                    new RequestParams(),
                    IndexSyncMaxSO.class
            ).parseResponse();
            if (response.code == 0) {
                LogUtils.logDebug("获取数据同步版本号：" + response.data);
                syncVersionStore.setSyncVersion(response.data);
                syncVersionStore.commitEdits();
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The assistant and discover-group syncs start on their own threads and are not awaited.
     * Pinned chats run inline before the lock is tried.
     */
    public void startSync() {
        LogUtils.logError("------start sync------");
        syncBaseInfo();
        syncDiscoverGroups();
        syncTopMessages();

        if (syncLock.tryLock()) {
            try {
                // A stored version of -1 means the full sync runs, and a successful full sync then
                // stores a real version for the next run.
                if (syncVersionStore.getSyncVersion() != -1) {
                    LogUtils.logDebug("有原语版本号，执行原语同步");
                    syncIndex();
                } else {
                    LogUtils.logDebug("无原语版本号，执行增量同步");
                    fullIncrementalSync();
                }
                // Runs only when this call holds the lock.
                syncTopicEnable();

                // Posted even when the index or full sync failed, because both swallow their
                // errors.
                SyncOverEvent event = new SyncOverEvent();
                LogUtils.logDebug("Is sync post event" + lander.getBus().hashCode());
                lander.getBus().post(event);
                LogUtils.logDebug("Is sync over");
            } finally {
                LogUtils.logDebug("Is sync unlock");
                syncLock.unlock();
            }
        } else {
            LogUtils.logDebug("Is in sync, please don't repeat the operation.");
        }
        // These two run on every call, including calls that skipped the locked section.
        resetSyncState();
        syncTasks();
    }

    /**
     * Starts from the stored own account, or a new MyAccountDO when none exists. The relation name
     * fields are copied from the account name fields. Each int flag becomes true for any non-zero
     * value. A DbException while loading or saving skips both the update and the login avatar
     * refresh.
     */
    private void updateAccountInfo(final AccountInfoSO.ResultBean result) {
        //账号信息更新
        ThreadUtils.postAsync(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MyAccountDO myAccountDO = contactService.getMyAccountInfo();
                            if (myAccountDO == null) {
                                myAccountDO = new MyAccountDO();
                            }
                            myAccountDO.id = result.getAccountId();
                            myAccountDO.accountModifyTime = result.getAccountModifyTime();
                            myAccountDO.avatar = result.getAvatar();
                            myAccountDO.countryCode = result.getCountryCode();
                            myAccountDO.mobile = result.getMobilePhone();
                            myAccountDO.accountName = result.getName();
                            myAccountDO.accountNamePinyin = result.getPinyin();
                            myAccountDO.accountNamePinyinSearch = result.getPinyinSearch();
                            myAccountDO.relationName = result.getName();
                            myAccountDO.relationNamePinyin = result.getPinyin();
                            myAccountDO.relationNamePinyinSearch = result.getPinyinSearch();
                            myAccountDO.safeLogin = result.getSafeLogin() != 0;
                            myAccountDO.sms = result.getSms() != 0;
                            myAccountDO.viewPushText = result.getViewPushText() != 0;
                            myAccountDO.phoneNotification = result.getPhoneNotification() != 0;
                            myAccountDO.noPwdAccount = result.isNoPwdAccount();
                            myAccountDO.medal = result.getMedal();
                            contactService.updateMyAccountInfo(myAccountDO);
                            updateLoginAvatar(myAccountDO);
                        } catch (DbException exception) {
                            exception.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Refreshes the avatar in the saved login record only when that record's aid equals the
     * account id. A missing LoginService or record leaves it unchanged.
     */
    protected void updateLoginAvatar(MyAccountDO mado) {
        LoginService navigation = QtRouter.getInstance().navigation(LoginService.class);
        if (navigation == null) {
            return;
        }
        LoginRecordDTO dto = navigation.getCurrentLoginRecord();
        if (dto == null) {
            return;
        }
        if (TextUtils.equals(dto.aid, mado.id)) {
            dto.avatarUrl = mado.avatar;
            navigation.saveLoginRecord(dto);
        }
    }

    /**
     * Submits the three sync tasks in parallel and waits for each in turn. The max version is
     * written only when all three returned true. For results true, false, true, syncMaxVersion is
     * skipped and the stored version stays unchanged.
     */
    public void runSyncTasks() {
        List<Integer> userGroupsTask = Arrays.asList(SYNC_ENTER_PRISE, SYNC_CONTACTS, SYNC_USER_GROUPS);
        List<Callable<Boolean>> tasks = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < userGroupsTask.size(); i++) {
            Callable task = createSyncTask(userGroupsTask.get(i));
            tasks.add(task);
        }

        List<Future<Boolean>> futures = new ArrayList<Future<Boolean>>();
        for (int i = 0; i < tasks.size(); i++) {
            // A shut-down executor would reject the submit, so a new pool is created first.
            if (syncExecutor.isShutdown()) {
                syncExecutor = Executors.newFixedThreadPool(5, new ThreadUtils.NamedThreadFactory2("QtDataSyncNew"));
            }
            futures.add(syncExecutor.submit(tasks.get(i)));
        }

        try {
            boolean isSyncSuccess = true;
            for (Future<Boolean> future : futures) {
                // future.get() is on the left of &&, so every future is waited on even after an
                // earlier one returned false.
                isSyncSuccess = future.get() && isSyncSuccess;
            }
            LogUtils.logDebug("Wait for all tasks to complete ，consume time ：" + (System.currentTimeMillis() - startTime));
            if (isSyncSuccess) {
                syncMaxVersion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Task ids are matched only by the switch in createSyncTask. Each must be distinct.
     */
    private static final int SYNC_USER_GROUPS = 163; // 同步群列表
    private static final int SYNC_CONTACTS = 162; // 同步联系人列表
    private static final int SYNC_ENTER_PRISE = 161; //同步企业列表

    /**
     * A taskType not matched by the switch returns true, so it never blocks syncMaxVersion. The
     * enterprise task succeeds only when both the enterprise and the service-number syncs succeed.
     */
    public Callable<Boolean> createSyncTask(final int taskType) {
        Callable callable = new Callable<Boolean>() {

            @Override
            public Boolean call() throws Exception {
                boolean flag = true;
                switch (taskType) {

                    case SYNC_ENTER_PRISE:
                        boolean syncEnterpriseResult = contactService.syncEnterprise();
                        boolean syncServiceNo = hasSyncState();
                        LogUtils.logDebug("Synchronize enterprise, serviceNo  tasks completed,同步企业:" + (syncEnterpriseResult ? "成功" : "失败")
                                + "同步服务号:" + (syncServiceNo ? "成功" : "失败"));
                        flag = syncEnterpriseResult && syncServiceNo;
                        break;
                    case SYNC_CONTACTS:
                        boolean syncFriendsResult = contactService.syncFriendsAndTopContactsAndRemark();
                        flag = syncFriendsResult;
                        LogUtils.logDebug("Synchronize friends and contacts to complete,好友、常用联系人同步:" + (syncFriendsResult ? "成功" : "失败"));
                        break;
                    case SYNC_USER_GROUPS:
                        boolean syncGroupsResult = groupService.syncMyGroups();
                        flag = syncGroupsResult;
                        LogUtils.logDebug("Synchronize group tasks completed,同步群:" + (syncGroupsResult ? "成功" : "失败"));
                        break;
                    default:
                        break;
                }

                return flag;
            }
        };
        return callable;
    }

}
