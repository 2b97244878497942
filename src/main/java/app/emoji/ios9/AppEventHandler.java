/*
 * Reacts to app-wide bus events. Call events and config updates are only logged, while the
 * account-lander creation event sets up the message system, speech recognition, the FFmpeg binary
 * and the recent-conversation list for that lander. The EventBus library finds the handlers
 * through their @Subscribe annotations, so an instance must be registered on a bus before any of
 * them runs. onCallChat runs on the main thread, and the other two run on whichever thread posts
 * the event.
 */
package app.emoji.ios9;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.iflytek.cloud.SpeechUtility;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import app.chat.notify.NotifyBroadcaster;
import app.message.helper.BiDaMessageHandler;
import app.message.notice.AlertChatWatcher;
import app.message.notice.DialogMsgNotifier;

import im.valmeno.common.event.ConfigUpdateEvent;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.ui.message.facade.RecentFacadeHelper;
import im.valmeno.ui.message.model.CardBtnVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监听全局事件
 */
public class AppEventHandler {
    /**
     * 语音通话的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallChat(CallEvent event) {
        LogUtils.logDebug("open CallChat service");
    }

    /**
     * 配置项更新时的回调
     */
    @Subscribe()
    public void onConfigUpdateEvent(ConfigUpdateEvent event) {
        //card button 预加载
        if ("0".equals(event.configKey)) {
            // Only config key "0" triggers this lookup. The same key is then used to read a
            // CardBtnVO from the registered ValueProvider, and when one is present only a debug
            // log follows.
            CardBtnVO icon = PlatformRegistry.get(ValueProvider.class)
                    .getValue("0", CardBtnVO.class);
            if (icon != null) {
                LogUtils.logDebug("Preload card icon url.");
            }
        }
    }

    @Subscribe
    public void onLanderCreated(OnCreateAccountLanderEvent event) {
        // 消息系统初始化
        event.lander.getEventBus().register(new NotifyBroadcaster(event.lander));
        // These three getInstance calls are made for their effect of being called with this
        // lander; their return values are not kept.
        DialogMsgNotifier.getInstance(event.lander);
        BiDaMessageHandler.getInstance(event.lander);
        AlertChatWatcher.getInstance(event.lander);

        /*初始化语音识别*/
        initSpeechUtility(event.lander.getContext());
        /*初始化FFmpeg组件*/
        try {
            // A null handler is passed, so no progress or failure callback comes back. Any
            // exception is printed and swallowed, which lets the recent-list loading below still
            // start.
            FFmpeg.getInstance(event.lander.getContext()).loadBinary(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*最近会话异步加载*/
        LogUtils.logDebug("\u542f\u52a8\u6700\u8fd1\u4f1a\u8bdd\u6570\u636e\u7684\u52a0\u8f7d");
        // The load is posted through ThreadUtils.runOnMain because this subscriber can be invoked
        // on the posting thread.
        ThreadUtils.runOnMain(() -> RecentFacadeHelper.Companion.getInstance(event.lander).asyncLoadRecentList());
    }


    private void initSpeechUtility(Context context){
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // The app id comes from the XunFei_APPID meta-data entry of this app's own manifest
            // and is passed on as "appid=" followed by that value. If the package lookup fails,
            // the stack trace is printed and speech setup is skipped.
            String APPID = appInfo.metaData.getString("XunFei_APPID");
            SpeechUtility.createUtility(context, "appid=" + APPID);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
