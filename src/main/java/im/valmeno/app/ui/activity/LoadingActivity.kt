/*
 * Launch screen routed at "/app/loading" that decides whether to show an advertisement before
 * sending the user to login or the main screen. onCreate drops a duplicate launcher start, then
 * waits on either the crash-limit dialog or the phone permission checker. Before data loads, the
 * user must have agreed to the privacy policy. initData runs on an IO coroutine and reads the ad
 * config, the downloaded ad file and a per-day show counter in shared preferences. It then either
 * opens AdActivity or calls onLoadingStart, which routes to login or main depending on hasLander.
 * In both cases the activity finishes itself afterwards.
 */
package im.valmeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.cisdi.im.R

import app.ui.widgets.PhonePermissionChecker
import im.valmeno.app.QtApplication
import im.valmeno.app.ui.facade.LoadingFacade
import im.valmeno.common.CrashHandler
import im.valmeno.common.AppHelper as Qt
import im.valmeno.common.config.HelpLinks
import im.valmeno.common.event.app.OnAppResumeEvent
import im.valmeno.common.event.app.OnLoadingActivityEvent
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.PrivacyPolicyUtils
import im.valmeno.common.utils.TimeUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.qtui.widget.dialog.MessageDialogBuilder
import im.valmeno.ui.login.model.AdvertisingVO
import im.valmeno.views.ui.activity.helper.CrashViewHelper
import im.valmeno.views.ui.fragment.BaseMainFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

/***
 * 启动页面
 */
@Route(path = "/app/loading")
class LoadingActivity : Activity() {

    /**
     * Created on first use, which happens inside initData's IO coroutine.
     */
    private val loadingFacade: LoadingFacade by lazy {
        LoadingFacade()
    }
    /**
     * Set first thing in onCreate; onDestroy subtracts it to log how long this screen lived.
     */
    private var startTime = 0L

    /**
     * Reads deviceId2 and discards it, so any effect comes from that getter; both branches of
     * toLogin call this before navigating.
     */
    private fun checkDeviceIdInit() {
        LogUtils.logError("Check deviceId started.")
        Qt.getStorage(applicationContext).deviceId2
        LogUtils.logError("Check deviceId end.")
    }

    /**
     * Called on the IO thread from initData. toLogin launches its own coroutine, so the first-open
     * bookkeeping below does not wait for navigation.
     */
    private fun onLoadingStart() {
        LogUtils.logDebug("LoadingCreate")
        toLogin(0L)

        // 判断是否是第一次开启应用
        val isFirstOpen: Boolean =
            Qt.getSharedPreferences(applicationContext).getBoolean("app_first", true)
        if (isFirstOpen) {
            // commit writes synchronously, so the flag is stored before the event is posted; only
            // the very first launch reads true.
            Qt.getSharedPreferences(applicationContext).edit().putBoolean("app_first", false).commit()
        }
        // Subscribers get the value read before the flag was cleared.
        Qt.eventBus.post(OnLoadingActivityEvent(isFirstOpen, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        LogUtils.logDebug("LoadingActivity onCreate.")
        super.onCreate(savedInstanceState)
        // An empty full-size layout; this screen shows nothing of its own while it decides where
        // to go.
        val linearLayout = LinearLayout(this)
        linearLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(linearLayout)

        // 不是任务栈根时，若再次从桌面图标启动则直接关闭
        if (!isTaskRoot) {
            val intent: Intent? = intent
            intent?.let { value ->
                val action = value.getAction()
                // Only a MAIN intent with the LAUNCHER category is dropped; other intents reaching
                // a non-root instance carry on.
                if (value.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        val handler = CrashHandler.getInstance(applicationContext)
        // At the crash limit, the end listener resumes with initData directly, bypassing the
        // permission and privacy checks in the other branch.
        if (handler.isCrashLimitReached()) {
            handler.addEndListener {
                initData()
            }
            val helper = CrashViewHelper(handler)
            helper.showExitDialog(this)
        } else {
            val checker =
                PhonePermissionChecker {
                    checkReadPhoneStatePermission()
                }
            // Both the checker's callback and a true result lead to checkReadPhoneStatePermission,
            // so the privacy gate is reached either now or later.
            if (checker.check(this)) {
                checkReadPhoneStatePermission()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        val time = System.currentTimeMillis() - startTime
        LogUtils.logError("Survival time:${time}ms.")
        // Sets a shared flag on BaseMainFragment recording that this screen has been destroyed.
        BaseMainFragment.loadingDestroy = true
    }

    /**
     * Despite its name, this only checks the stored privacy agreement before loading.
     */
    private fun checkReadPhoneStatePermission() {
        // 首次启动：同意隐私政策后才开始加载
        if (PrivacyPolicyUtils.isPrivacyPolicyAgreed(applicationContext)) {
            initData()
        } else {
            showPrivacyPolicyDialog()
        }
    }

    /**
     * 隐私政策：点击提示文字打开隐私政策页，同意后记录并开始加载，不同意则退出
     */
    private fun showPrivacyPolicyDialog() {
        val builder = MessageDialogBuilder(this)
        builder.setMessage(getString(R.string.privacy_tips))
            .setPositiveButton(getString(R.string.agree)) { _, _ ->
                PrivacyPolicyUtils.agreePrivacyPolicy(applicationContext)
                // The app's resume was posted before the agreement: post it again for the start-up
                // work that waits for it (the version check).
                Qt.eventBus.post(OnAppResumeEvent(this))
                initData()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> finish() }
            .setCancelable(false)
        // Because the dialog cannot be cancelled, the user can only leave it by agreeing, which
        // starts loading, or by cancelling, which finishes the activity.
        val dialog = builder.create()
        // Tapping the message text opens the policy web route, passing its URL and title as
        // extras.
        builder.getRootView().findViewById<View>(R.id.alert_dialog_message).setOnClickListener {
            ARouter.getInstance().build("/privacy/policy/web")
                .withString("EXTRA_URL", HelpLinks.privacyPolicyUrl)
                .withString("EXTRA_TITLE", getString(R.string.privacy_policy))
                .navigation(this)
        }
        dialog.show()
    }

    private fun initData() {
        // Every branch ends in either onLoadingStart or goAdActivity, and goAdActivity finishes
        // this screen.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val advertisingVO = loadingFacade.loadAdvertisingVO()
                LogUtils.logDebug("ad enable: ${advertisingVO?.enable}")
                // A null config, or any enable value other than 1, takes the normal start-up path.
                if (advertisingVO != null && advertisingVO.enable == 1) {//广告
                    // 判断广告文件是否存在，如果不存在，则放弃展示广告
                    val path = FileUtils.getDownloadFileDir(this@LoadingActivity) + "/" + advertisingVO.url
                    val file = File(path)
                    if (!file.exists()) {
                        //进入登录页面或首页。
                        LogUtils.logDebug("ad file not exists")
                        onLoadingStart()

                        //尝试下载广告资源
                        loadingFacade.startDownloadTaskAfter1Minute(applicationContext)

                        return@launch
                    }
                    // 判断广告间隔时间
                    val count = Qt.getSharedPreferences(applicationContext).getInt(
                        "ad_daily_show_count", 0
                    )
                    // A missing timestamp defaults to 0, which is on a different day from now, so
                    // the first ad ever shown takes the new-day branch.
                    val isSameDay = TimeUtils.isSameDay(
                        Qt.getSharedPreferences(applicationContext).getLong("ad_last_show_time", 0L),
                        System.currentTimeMillis()
                    )
                    if (isSameDay) {
                        LogUtils.logDebug("ad is same day")
                        // 判断是否超过最大展示次数
                        if (count <= advertisingVO.dailyShow || advertisingVO.dailyShow == -1) {
                            Qt.getSharedPreferences(applicationContext).edit()
                                .putInt(
                                    "ad_daily_show_count", count + 1
                                ).apply()
                            goAdActivity(advertisingVO, path)
                        } else {
                            onLoadingStart()
                        }
                    } else {
                        LogUtils.logDebug("ad is not same day")
                        // A new day restarts the counter at 1, counting this show.
                        Qt.getSharedPreferences(applicationContext).edit().putInt(
                            "ad_daily_show_count", 1
                        ).apply()
                        goAdActivity(advertisingVO, path)
                    }
                } else {
                    onLoadingStart()
                }
            } catch (e: NullPointerException) {
                // Only a NullPointerException is caught here; it falls back to the normal start-up
                // path.
                onLoadingStart()
                LogUtils.logVerbose("get advertising config failed,${e.localizedMessage}")
            }
        }
    }

    /**
     * Stores the show time for initData's same-day check. It then hands AdActivity the ad type,
     * file path, redirect URL and countdown under these extra keys.
     */
    private fun goAdActivity(advertisingVO: AdvertisingVO, path: String) {
        LogUtils.logDebug("go ad activity")
        Qt.getSharedPreferences(applicationContext).edit().putLong(
            "ad_last_show_time", System.currentTimeMillis()
        ).apply()
        val intent = Intent(
            this@LoadingActivity, AdActivity::class.java
        )
        val bundle = Bundle()
        bundle.putInt("adType", advertisingVO.type)
        bundle.putString("filePath", path)
        bundle.putString("redirectUrl", advertisingVO.redirectUrl)
        bundle.putInt("countdown", advertisingVO.countdown)
        intent.putExtras(bundle)
        startActivity(intent)
        // This runs on the IO coroutine, so finishing is handed to the main thread.
        finishDelay()
    }

    private fun toLogin(lostTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Both branches differ only in the route, "/login/login" or "/app/main", and both use
            // a fade animation.
            if (!hasUserLander()) {
                LogUtils.logDebug("has not Lander,goto loginActivity")
                checkDeviceIdInit()
                val compat =
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@LoadingActivity,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                    )
                ARouter.getInstance().build("/login/login").withOptionsCompat(compat)
                    .navigation(this@LoadingActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            // Finishing only on arrival keeps this screen alive until the target
                            // screen is reached.
                            finish()
                        }
                    })
            } else {
                LogUtils.logDebug("has Lander,goto mainActivity")
                checkDeviceIdInit()
                val compat =
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@LoadingActivity,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                    )
                ARouter.getInstance().build("/app/main").withOptionsCompat(compat)
                    .navigation(this@LoadingActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Switches to the Default dispatcher for the check. The cast throws ClassCastException if the
     * application is not a QtApplication.
     */
    suspend fun hasUserLander(): Boolean {
        return withContext(Dispatchers.Default) {
            (application as QtApplication).hasLander()
        }
    }

    /**
     * Posts finish() through ThreadUtils.runOnMain, because callers run on a background coroutine.
     */
    fun finishDelay() {
        ThreadUtils.runOnMain({
            finish()
        })
    }

}
