/*
 * Hosts the logged-in main screen, whose content is MainFragment. If there is no lander, onCreate
 * sends the user to the login route and stops early. Otherwise it loads the fragment, forwards
 * share intents, requests storage permission, and starts push, network and projection work. A push
 * payload carried by the launch intent or a later intent goes through handleMessage, which picks
 * one target page or dialog. EventBus handlers recreate the activity on locale or font changes,
 * set orientation, toggle the mask view and reset state on logout. Everything registered in
 * onCreate is released in onDestroy.
 */
package im.valmeno.app.ui.activity

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.cisdi.im.R
import com.google.gson.Gson

import app.notification.PushHelper
import app.notification.push.PushNotifier
import app.serviceno.ServicenoManager
import app.message.notice.DialogMsgNotifier
import app.chat.util.RouteNavigator
import app.ui.widgets.ProjectionController

import im.valmeno.common.AppHelper
import im.valmeno.common.annotation.ActivityResult
import im.valmeno.common.broadbus.NetworkChangeReceiver
import im.valmeno.common.config.AppPrefs
import im.valmeno.common.event.FontScaleEvent
import im.valmeno.common.event.LandscapeEvent
import im.valmeno.common.event.ShowMaskViewEvent
import im.valmeno.common.event.app.ChangeLocaleEvent
import im.valmeno.common.event.app.OnCreateMainActivityEvent
import im.valmeno.common.event.login.LogoutEvent
import im.valmeno.common.event.login.PermissionRequestEvent
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.PermissionChecker
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.event.AlertChatEvent
import im.valmeno.manager.msg.model.db.RecentNotifyDO
import im.valmeno.service.push.model.MessageModel
import im.valmeno.ui.homepage.PushSettingGuide
import im.valmeno.ui.message.activity.ShareActivity
import im.valmeno.views.ui.BaseLoginedSupportActivity
import im.valmeno.views.ui.activity.ActivityManager
import im.valmeno.views.ui.activity.helper.LanderActivityInterface
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/main")
class MainActivity : BaseLoginedSupportActivity(), LanderActivityInterface<LanderContainer> {
    /**
     * Both views are assigned in onCreate only after the lander check passes, so any code reading
     * them must run after that point.
     */
    lateinit var maskView: View
    lateinit var layout: RelativeLayout

    /**
     * Created in onCreate and rebuilt in onResume if still null. Unregistered in onDestroy.
     */
    private var projectionHelper: ProjectionController? = null

    /**
     * Kept so broadcastUnregister can unregister the same instance. It stays null if registration
     * never ran, for example on the redirect-to-login path.
     */
    private var receiver: NetworkChangeReceiver? = null

    private fun initProjectionView() {
        projectionHelper = ProjectionController(this, R.id.iv_projection)
    }

    /**
     * Called from onResume, so AlertChatEvent is posted on the lander's bus after every resume
     * while the stored flag is true.
     */
    private fun showAlertChatDialog() {
        if (lander!!.preferences.getBoolean("alert_chat_dialog", false)) {

            lander!!.bus.post(AlertChatEvent())
        }
    }

    /**
     * 注册广播
     */
    fun broadcastRegister() {
        // Called from the postAsyncIfMain block in onCreate, so it runs off the main thread when
        // onCreate is on it.
        receiver = NetworkChangeReceiver(lander)
        // 创建拦截器
        val intentFilter = IntentFilter()
        // 添加拦截条件
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // 注册广播
        registerReceiver(receiver, intentFilter)
    }

    /**
     * 注销广播
     */
    fun broadcastUnregister() {
        // A local copy lets the null check and the unregister call use the same value. Nothing is
        // unregistered when the receiver was never created.
        val networkReceiver = receiver
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver)
        }
    }

    /**
     * Only the first ACTION_DOWN of Back (repeatCount 0) is handled. MainFragment gets the first
     * chance to consume it. Otherwise the whole task is moved to the background instead of
     * finishing this activity. If moveTaskToBack throws, the method falls through and returns
     * false.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                if (findFragment(MainFragment::class.java) != null && findFragment(MainFragment::class.java).dispatchKeyEvent(event)) {
                    return true
                }
                try {
                    moveTaskToBack(true)
                    return true
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }

            }
        }
        return false
    }

    /**
     * Results are forwarded to MainFragment.onResult after the base class has handled them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (findFragment(MainFragment::class.java) != null) {
            findFragment(MainFragment::class.java).onResult(requestCode, resultCode, data)
        }
    }

    /**
     * Recreating the activity reloads its resources under the new locale.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLocale(ev: ChangeLocaleEvent?) {
        LogUtils.logDebug("重新绘制")
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logDebug("APPStart--start" + System.currentTimeMillis())
        // Registered before the lander check, so the early-finish path is still unregistered in
        // onDestroy.
        AppHelper.eventBus.register(this)
        PushSettingGuide.getInstance(this).enableCheck(true)
        ActivityManager.finishAllNotCurrentUserActivity(this)
        setView(R.layout.activity_main)

        // Without a lander, the login route opens with errorCode 66505 and the activity finishes
        // with a slide-out animation. The return skips fragment loading, receiver registration and
        // projection setup.
        if (lander == null) {
            LogUtils.logDebug("getLander() == null,go to login/login")
            val routeBuilder = RouteBuilder.of(this, "/login/login")
            routeBuilder.putString("errorCode", 66505.toString())
            routeBuilder.navigate()
            finish()
            overridePendingTransition(0, R.anim.sliding_out_right)
            return
        }
        maskView = findViewById(R.id.mask_view)
        layout = findViewById(R.id.activity_main)
        LogUtils.logDebug("starttime startRander")
        // The check keeps a recreated activity that already has MainFragment from adding a second
        // one.
        if (findFragment(MainFragment::class.java) == null) {
            loadRootFragment(R.id.fl_content, MainFragment.newInstance())
        }
        LogUtils.logDebug("starttime fragmentover")
        val intent = intent
        val action = intent.action
        LogUtils.logDebug("action:$action")
        // A share intent has all its extras copied to ShareActivity before this activity finishes.
        // No return follows, so the remaining onCreate steps still run.
        if (Intent.ACTION_SEND == action) {
            val intent2 = Intent(applicationContext, ShareActivity::class.java)
            intent2.putExtras(getIntent())
            startActivity(intent2)
            finish()
        }
        // Storage permissions are requested at runtime only from API 23 (M) upward, with request
        // code 0x5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val tm = PermissionChecker(applicationContext)
            if (tm.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || tm.isPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 0x5
                )
            }
        }
        // 权限已请求：推送注册、统计和投屏发现由此开始
        AppHelper.eventBus.post(PermissionRequestEvent(applicationContext))
        // Deferring with post lets handleMessage run after the current main-thread work, once the
        // fragment is in place.
        post {
            handleMessage(lander, getIntent())
        }

        // The push-switch handling and the receiver registration run off the main thread when
        // onCreate is on it.
        ThreadUtils.postAsyncIfMain {
            PushHelper.getInstance(applicationContext).handlePushSwitch(lander)
            broadcastRegister()
        }

        // OnCreateMainActivityEvent is posted after 2000 ms, and only if the activity is not
        // finishing by then.
        ThreadUtils.postDelayedOnMain({
            if (!isFinishing) {
                AppHelper.eventBus.post(OnCreateMainActivityEvent(this, lander))
            }
        }, 2000)
        initProjectionView()
        LogUtils.logDebug("APPStart--end" + System.currentTimeMillis())
    }

    override fun onDestroy() {
        AppHelper.eventBus.unregister(this)
        projectionHelper?.unregister()
        broadcastUnregister()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLandscapeEvent(e: LandscapeEvent) {
        requestedOrientation = e.orientation
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(e: LogoutEvent?) {
        PushSettingGuide.getInstance(this).setShouldCheck(false)
        // Logout resets the saved page index to 0, so the next login starts on the first page.
        lander!!.preferences.edit().putInt("last_page_index", 0).apply()
    }

    /**
     * Returning false disables swipe-to-go-back for this screen.
     */
    override fun isCanSlide() = false

    /**
     * Runs when request 0x109 returns result code 0, which is Activity.RESULT_CANCELED, and closes
     * the activity.
     */
    @ActivityResult(requestCode = 0x109, resultCode = 0)
    fun onMergeUserInfoCancel(data: Intent?) {
        LogUtils.logDebug("merge cancel.")
        finish()
        overridePendingTransition(0, R.anim.sliding_out_right)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because handleMessage reads getIntent() rather than its parameter.
        setIntent(intent)
        // The push payload is handled here only when dataParams has no isRenderer "true" and this
        // lander is the current one. Otherwise the intent goes to MainFragment.
        if ("true" != dataParams.getString("isRenderer") && AppHelper.asQtApplication(
                applicationContext
            ).isCurrentLander(lander)
        ) {
            handleMessage(lander, getIntent())
        } else if (findFragment(MainFragment::class.java) != null) {
            findFragment(MainFragment::class.java).onNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The MainActivity_launched flag is true between onResume and onStop.
        AppPrefs.getInstance(this).prefs.edit().putBoolean("MainActivity_launched", true).apply()
        // Blocking descendant focus keeps child views of the root layout from taking focus.
        layout.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        if (projectionHelper == null) {
            initProjectionView()
        }
        // A scan request is sent on every resume, not only the first.
        projectionHelper?.sendScanRequest()
        showAlertChatDialog()
        LogUtils.logDebug("Resume end")
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMaskView(event: ShowMaskViewEvent) {
        if (event.visible) {
            maskView.visibility = View.VISIBLE
        } else {
            maskView.visibility = View.GONE
        }
    }

    override fun onStop() {
        AppPrefs.getInstance(this).prefs.edit().putBoolean("MainActivity_launched", false).apply()
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeTextSizeChange(event: FontScaleEvent?) {
        LogUtils.logDebug("重新绘制")
        recreate()
    }

    /**
     * The message string comes from the activity's current intent extra "msg", with dataParams as
     * a fallback. A missing string, a JSON parse error or a null parse result ends the method. The
     * first matching rule wins: a taskId opens task details. A call event is handed to
     * PushNotifier. A msg text goes to the dialog notifier after 500 ms. A mailboxId opens mail.
     * Anything else opens a chat page.
     */
    private fun handleMessage(lander: LanderContainer?, intent: Intent?) {
        if (lander == null || intent == null) {
            LogUtils.logVerbose("Lander is null,Or intent is null.")
            return
        }
        var strmsg = getIntent().getStringExtra("msg")
        if (strmsg == null) {
            strmsg = dataParams.getString("msg")
        }
        LogUtils.logDebug("msg:$strmsg")

        if (strmsg == null) {
            return
        }

        val message = try {
            Gson().fromJson(strmsg, MessageModel::class.java) ?: throw NullPointerException("message == null.")
        } catch (e: Exception) {
            LogUtils.logVerbose("FromJson exception,String:$strmsg")
            return
        }


        if (!TextUtils.isEmpty(message.taskId)) {
            LogUtils.logDebug("start taskdetails")
            val builder = RouteBuilder.of(this, "/task/details")
            builder.putString("taskId", message.taskId)
            builder.navigate()
        } else if (PushNotifier.postCallEvent(applicationContext, message)) {
            LogUtils.logDebug("start voice")
        } else if (!TextUtils.isEmpty(message.msg)) {
            ThreadUtils.postDelayedOnMain(MessageRunnable(lander, message), 500)
        } else if (!TextUtils.isEmpty(message.mailboxId)) {
            val builder = RouteBuilder.of(this, "/react/native/mail")
            builder.putString("activeMailboxId", message.mailboxId)
            builder.navigate()
        } else {
            LogUtils.logDebug("start chat")
            // type is SYSTEM_NOTIFY only when msgCMD equals MSG_NOTIFY, and 0 otherwise. The next
            // check opens the notify page only if that constant is greater than zero.
            val type = if (message.msgCMD == MessageModel.MSG_NOTIFY) RecentNotifyDO.SYSTEM_NOTIFY else 0
            if (type > 0) {
                RouteNavigator.openPage(this@MainActivity, type
                )
            } else {
                // msgType selects the chat page. 1 is a single chat keyed by from, 2 a channel
                // keyed by to, 3 a media service chat and 5 an app service chat. Any other value
                // is only logged.
                when (message.msgType) {
                    2 -> {
                        val builder = RouteBuilder.of(this@MainActivity, "/message/chat/channel")
                        builder.putString("id", message.to)
                        builder.navigate()
                    }
                    // The service chat opens unless domain info is found for the sender and its
                    // appType is 2. With no domainId or no info found, it opens.
                    5 -> {
                        val domainId = message.domainId
                        var openChat = true
                        if (domainId != null) {
                            val domainBean = ServicenoManager.getInstance(lander).getUseInfo(message.from, domainId)
                            if (domainBean != null) {
                                openChat = domainBean.appType != 2
                            }
                        }
                        if (openChat) {
                            val builder = RouteBuilder.of(this@MainActivity, "/message/chat/service")
                            builder.putString("chatType", MessageInfo.ChatType.app.name)
                            builder.putString("id", message.from)
                            builder.putString("domainId", message.domainId)
                            builder.navigate()
                        }
                    }
                    3 -> {
                        val builder = RouteBuilder.of(this@MainActivity, "/message/chat/service")
                        builder.putString("chatType", MessageInfo.ChatType.media.name)
                        builder.putString("id", message.from)
                        builder.putString("domainId", message.domainId)
                        builder.navigate()
                    }
                    1 -> {
                        val builder = RouteBuilder.of(this@MainActivity, "/message/chat/single")
                        builder.putString("id", message.from)
                        builder.navigate()
                    }
                    else -> LogUtils.logDebug("Nonsupport msg:$message")
                }
            }
        }
    }

    /**
     * The layout is delegated to the activity helper, which sets the content view.
     */
    fun setView(layoutId: Int) {
        activityHelper.setView(layoutId)
    }

    /**
     * The cast throws ClassCastException if the helper is not a LoginedActivityHelper.
     */
    override fun getActivityHelper() = activityHelper as LoginedActivityHelper

    /**
     * Holds the lander and message so the delayed post in handleMessage can pass both to
     * DialogMsgNotifier when it runs.
     */
    private class MessageRunnable(private val lander: LanderContainer, private val model: MessageModel) :
        Runnable {

        override fun run() {
            DialogMsgNotifier.getInstance(lander).handlePushMessage(model)
        }

    }

    companion object
}
