/*
 * A full-screen alert page that wakes and unlocks the screen and lists chats with pending alerts
 * held by ChatAlertManager. The user can open one chat or dismiss them all. onCreate resolves the
 * services first, then builds the list and calls refreshAlertList, which loads alerts in
 * loadAlertChats on a background thread. loadAlertChats turns each alert into an AlertChatVO
 * carrying the contact's name, avatar and a message summary. The three ways out (the OK button,
 * the back key and opening a chat) each reset the "alert_chat_dialog" flag to false and call
 * stopAlert and clearAlerts. The wake lock taken in onCreate is held until onDestroy releases it.
 */
package im.valmeno.ui.message.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;
import app.chat.notify.MessageSummaryFormatter;
import app.chat.notify.NotifyMessageFormatter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.chat.ChatAlertManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.ShowFloatViewByOtherEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatAlertDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.adapter.AlertChatListAdapter;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.event.AlertChatPageCloseEvent;
import im.valmeno.ui.message.model.AlertChatVO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NullActivity extends BaseLoginedActivity {

    /**
     * This list is handed to the adapter once, in initView; refreshAlertList clears and refills
     * this same instance, then calls notifyDataSetChanged, rather than assigning a new list.
     */
    public List<AlertChatVO> alertChats = new ArrayList<>();
    public AlertChatListAdapter alertChatAdapter;
    ChatAlertManager alertChatManager;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private MessageSummaryFormatter messageFormatter;
    private ContactService contactService;


    /**
     * Runs the shared teardown: it resets the "alert_chat_dialog" flag, silences the alert, clears
     * the stored alerts, then finishes. openChatAt calls it on both of its paths.
     */
    private void closeAlertDialog() {
        getLander().getPreferences().edit().putBoolean("alert_chat_dialog", false).commit();
        alertChatManager.stopAlert();
        alertChatManager.clearAlerts();
        finish();
    }

    /**
     * 初始化view
     */
    private void initView() {
        RecyclerView alertList = findViewById(ViewIds.recycler);
        findViewById(ViewIds.btnOk).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Runs the same teardown as closeAlertDialog inline, because this path must also
                // post a close event before finish.
                getLander().getPreferences().edit().putBoolean("alert_chat_dialog", false).commit();
                alertChatManager.stopAlert();
                alertChatManager.clearAlerts();

                // The event carries every chat currently shown, while openChatAt posts only the
                // tapped one.
                getLander().getBus().post(new AlertChatPageCloseEvent(alertChats));
                resetState();
                finish();
            }
        });

        alertList.setLayoutManager(new LinearLayoutManager(this));

        //当前的提醒会话列表
        alertChatAdapter = new AlertChatListAdapter();

        alertChatAdapter.setNewData(alertChats);
        alertList.setAdapter(alertChatAdapter);
        alertChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                //此处增加服务判断
                int state = getLander().getPreferences().getInt("chat_voice_calling", 0);
                //如果是视频通信页面
                if (state == 1) {
                    return;
                } else if (state == 2) {
                    //显示弹窗
                    getLander().getBus()
                            .post(
                                    new ShowFloatViewByOtherEvent(
                                            NullActivity.this,
                                            new SimpleCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean data) {
                                                    if (data) {
                                                        openChatAt(position);
                                                    }
                                                }
                                            }));

                } else {

                    openChatAt(position);
                }
            }
        });
    }

    /**
     * 刷新最新列表
     */
    private void refreshAlertList() {
        // loadAlertChats reports failure only when the manager returns a null list, and then this
        // page finishes because there is nothing to show; an empty list still succeeds.
        loadAlertChats(new SimpleCallback<List<AlertChatVO>>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                finish();
            }

            @Override
            public void onSuccess(List<AlertChatVO> data) {
                alertChats.clear();
                alertChats.addAll(data);
                alertChatAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initServices() {
        alertChatManager = ChatAlertManager.getInstance(getLander());
        messageFormatter = new MessageSummaryFormatter(this);

        // The contact service is resolved per lander id; loadAlertChats uses it on its background
        // thread to fill names and avatars.
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
    }

    @Override
    public void doOnBackPressed() {
        // The back key resets the flag and alerts like closeAlertDialog, but posts no
        // AlertChatPageCloseEvent and leaves finishing to the base class.
        getLander().getPreferences().edit().putBoolean("alert_chat_dialog", false).commit();
        alertChatManager.stopAlert();
        alertChatManager.clearAlerts();
        super.doOnBackPressed();
    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.getCurrentTime();
        LogUtils.logDebug("启动强提醒页面");
        //屏幕常亮
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );
        // Must run before initView and refreshAlertList, which both use alertChatManager, and
        // before the load, which uses contactService.
        initServices();
        setContentView(LayoutRes2.activity_alert_layout);
        //设置无状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        refreshAlertList();
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is acquired without a timeout, so the screen stays bright until onDestroy
        // releases it.
        wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "bright");
        wakeLock.acquire();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the page is already showing and is started again, the intent is replaced and the
        // list reloaded, so newly added alerts appear without a second page.
        setIntent(intent);
        refreshAlertList();
    }

    /**
     * 指定位置
     *
     * @param position
     */
    private void openChatAt(int position) {
        resetState();
        //返回上个页面是插入的页面
        Activity preActivity = ActivityStack.getInstance().peekActivity(1);
        if ((preActivity instanceof SingleChatActivity)
                && ((SingleChatActivity) preActivity)
                .getContent()
                .equals(alertChats.get(position).accountId)) {
            getLander().getBus().post(new AlertChatPageCloseEvent(Arrays.asList(alertChats.get(position))));
            closeAlertDialog();
            return;
        }
        // Otherwise the single chat route is opened with the account id, and the teardown runs
        // after navigate so the chat starts before this page finishes.
        RouteBuilder chatBuilder = RouteBuilder.of(this, "/message/chat/single");
        chatBuilder.putString("id", alertChats.get(position).accountId);
        chatBuilder.navigate();
        closeAlertDialog();
    }

    // 暂无需要重置的状态
    private void resetState() {
    }


    private void loadAlertChats(final SimpleCallback<List<AlertChatVO>> callback) {
        // The caller's callback is wrapped in a MainThreadCallback, and results are reported
        // through that wrapper from the posted runnable.
        MainThreadCallback<List<AlertChatVO>> mCallBack = new MainThreadCallback<>(callback);
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                List<ChatAlertDO> chats = alertChatManager.getAlertChats();
                if (chats != null) {
                    BaseLoginedActivity baseLoginedActivity;
                    List<AlertChatVO> chatVOS = new ArrayList<>();
                    for (ChatAlertDO alert : chats) {
                        AlertChatVO vo = new AlertChatVO();
                        // The message is looked up by the alert's msgId; its type decides which
                        // formatter builds vo.content below.
                        MessageDO msg = MessageDao.findMessageAcrossTables(lander, alert.msgId, null);
                        vo.accountId = alert.accountId;
                        vo.msgId = alert.msgId;
                        try {
                            //查询通讯录
                            AccountDO accountDO = contactService.getAccountById(alert.accountId);
                            // An alert is added only when the contact lookup returns an account; a
                            // null result or an IOException drops it. Its content is still
                            // formatted afterwards.
                            if (accountDO != null) {
                                vo.avatar = accountDO.avatar;
                                vo.name = accountDO.relationName;
                                chatVOS.add(vo);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Notification messages go through NotifyMessageFormatter with an
                        // InfoQuery that answers every name query with this alert's vo.name and no
                        // group. Other types use the shared summary formatter.
                        if (msg.getType().equals(MessageInfo.Type.notification.name())) {
                            baseLoginedActivity =  NullActivity.this;
                            NotifyMessageFormatter notifyMessageFormatter = new NotifyMessageFormatter(baseLoginedActivity, baseLoginedActivity.getLander().getId(), MessageInfo.ChatType.chat, new InfoQuery() {
                                @Override
                                public String getName(String uid, String org) {
                                    return vo.name;
                                }
                                @Override
                                public GroupDTO getGroupVO() {
                                    return null;
                                }

                            });
                            String notifyText = notifyMessageFormatter.getNotifyText(new MessageVO(msg)).toString();
                            vo.content = notifyText;
                        } else {
                            vo.content = messageFormatter.getSummary(msg);
                        }
                    }
                    // Example: three alerts where one contact lookup returns null deliver a list
                    // of two.
                    mCallBack.onSuccess(chatVOS);
                } else {
                    mCallBack.onFailure(new Exception("load data occur error or data is null"));
                }
            }
        });

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
