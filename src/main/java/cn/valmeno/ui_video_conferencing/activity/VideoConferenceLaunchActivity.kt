/*
 * Runs the screen that starts or joins a video meeting, from the setup steps up to handing off to
 * the in-meeting screen. A caller either starts a meeting (pick members or use a channel id,
 * launch it, send invites) or joins one after a camera preview with mute and camera toggles. Both
 * paths end in joinConference, then loginXY, then joinXY, each chained through callbacks.
 * Whichever step fails records its number in errorStep, so tapping the failure text re-runs only
 * that step. A looping ringtone and an 8-second timer run while loading, and both are stopped on
 * failure, on success and in onDestroy.
 */
package cn.valmeno.ui_video_conferencing.activity

import android.Manifest
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import cn.valmeno.ui_video_conferencing.event.LaunchActivityFinishEvent
import cn.valmeno.ui_video_conferencing.facade.VideoConferenceLaunchFacade
import cn.valmeno.ui_video_conferencing.facade.VideoConferencingFacade

import com.ainemo.sdk.otf.NemoSDKErrorCode
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.QtRouter

import contacts.select.adapter.SelectionResolver

import app.emoji.AnimIds
import app.modules.videoconf.ColorIds
import app.emoji.DrawableIds
import app.modules.videoconf.LayoutIds
import app.emoji.StringResourceIds
import app.emoji.ViewIds

import im.valmeno.common.AppHelper
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.msg.call.CallHelper
import im.valmeno.manager.video.conferencing.MeetingManager
import im.valmeno.manager.video.conferencing.model.MeetingLoginSO
import im.valmeno.manager.video.conferencing.o.ActionCallback
import im.valmeno.manager.video.conferencing.o.LoginCallback
import im.valmeno.permission.Action
import im.valmeno.permission.QTPermission
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.views.ui.BaseLoginedActivity
import im.valmeno.views.ui.FloatViewManager

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_video_conference_launch.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/video_conferencing/launch")
class VideoConferenceLaunchActivity : BaseLoginedActivity(), LifecycleOwner {

    /**
     * Loading, failure and failure-text views are bound in findViews, which runs before any code
     * that reads them.
     */
    private lateinit var llLoadingView: LinearLayout
    private lateinit var tvLoading: TextView
    private lateinit var rlFailedView: RelativeLayout
    private lateinit var tvFailed: TextView

    /**
     * Intent values for the inviting side; initSenderName fills senderName and senderAid from the
     * signed-in account when they are missing.
     */
    private var senderName : String? = null
    private var senderAid : String? = null
    private var meetingNumber: String? = null
    private var channelId : String? = null

    /**
     * Display name sent to the meeting login, set by initMyName and never left empty.
     */
    private var myName : String? = null
    /**
     * Id returned by joinMeeting and passed to the meeting login; an empty value is treated as a
     * join failure.
     */
    private var externalUserId: String? = null

    /**
     * Created in initData before any step runs; every later use dereferences it with !!.
     */
    private var facade : VideoConferenceLaunchFacade? = null

    //错误重试
    private var errorStep = 0
    /**
     * True when the intent carries both senderAid and meetingNumber, which picks the join wording
     * in the loading and failure texts.
     */
    private var isJoiner = false
    //醒铃
    private var player: MediaPlayer? = null

    //静音
    private var isMute = false
    //关闭视频
    private var isVideoClose = false

    /**
     * CameraX front-camera preview use case, bound in initPreview and released by unbindAll2.
     */
    private var preview: Preview? = null
    // 相机
    private var camera: Camera? = null

    /**
     * Fires once a second while loading; startTimer and stopTimer both cancel it and set it to
     * null before any reuse.
     */
    private var timer : Timer? = null

    /**
     * Counts timer ticks from 0 and is written from the timer thread; startTimer and stopTimer
     * reset it.
     */
    var seconds = 0

    /**
     * Failure message; a custom value such as the participant-limit text is shown plain, while the
     * default texts get a colored tail. It is never cleared, so a custom hint stays for later
     * failures.
     */
    private var errorHint = ""

    /**
     * getLifecycle returns this registry rather than the activity's default, so the CameraX
     * binding in initPreview follows it.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before findViews and before the synthetic view references below are
        // read.
        setContentView(LayoutIds.activity_video_conference_launch)
        findViews()
        // The preview starts hidden and is only shown again by showCameraOpenView after the camera
        // permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewFinder.visibility = View.GONE
            initPreview()
        }
        initListener()
        initData()
        // Registered here and unregistered in onDestroy, so a LaunchActivityFinishEvent can close
        // this screen from elsewhere.
        AppHelper.eventBus.register(this)
    }

    private fun initData() {

        // Created before initSenderName, which writes to the facade through !!.
        facade = VideoConferenceLaunchFacade(lander,this)

        val isSelectMode = intent.getBooleanExtra("isSelectMode", false)
        channelId = intent.getStringExtra("channelId")
        senderName = intent.getStringExtra("senderName")
        senderAid = intent.getStringExtra("senderAid")
        meetingNumber = intent.getStringExtra("meetingNumber")
        initSenderName()
        initMyName()
        // Copies the final values (intent or account defaults) into the facade, which the launch,
        // invite and hand-off steps read.
        facade!!.apply {
            this.meetingNumber = this@VideoConferenceLaunchActivity.meetingNumber
            this.senderId = senderAid
            this.senderName = this@VideoConferenceLaunchActivity.senderName
        }

        // Refuses to continue during a phone call; the return skips the selection and UI setup.
        if (CallHelper.isInCall(this)) {
            QtToast.showToastCenter(this, getString(StringResourceIds.chta_call_TelephonyCalling),3000)
            this.finish()
            return
        }

        if (isSelectMode) {
            goSelectUser()
        } else {
            configUI()
        }
    }

    private fun initListener() {
        iv_close.setOnClickListener {
            finish()
        }
        // Tapping the failure text re-runs only the step stored in errorStep.
        tvFailed.setOnClickListener {
            retry()
        }
        // Turning the camera on again asks for permission first; turning it off only hides the
        // preview, so the bound camera stays active.
        iv_close_video.setOnClickListener {
            if (isVideoClose) {
                startCamera()
                QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                    .trackEvent("meeting_click_VideoPreview_CameraOn")
            } else {
                stopPreview()
                showCameraCloseView()
                QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                    .trackEvent("meeting_click_VideoPreview_CameraOff")
            }
        }
        iv_mute.setOnClickListener { setMute() }
        btn_join_meeting.setOnClickListener { joinConference() }
    }

    private fun goSelectUser() {
        LogUtils.logDebug("video conference goSelectUser")

        // Call states 0 and 1 both count as already being in a meeting, so starting another is
        // blocked with a dialog.
        val callState = MeetingManager.getInstance(lander).getCallState()
        if (callState == 0 || callState == 1) {
            showHavingMeeting()
            return
        }

        // The loading view appears one second later, over the member picker.
        ThreadUtils.postDelayedOnMain({
            showLoadingView()
        }, 1000)

        facade!!.goSelectVideoUser(object : SimpleCallback<SelectionResolver>() {
            override fun onSuccess(resolver: SelectionResolver) {
                LogUtils.logDebug("video conference select user back success")
                // An empty selection closes the screen instead of launching a meeting.
                if (resolver.selectables.size > 0) {
                    launchMeeting()
                } else {
                    finish()
                }
            }

            override fun onFailure(ex: Exception?) {
                finish()
            }
        })
    }

    private fun goVideoConferencingActivity() {
        // Passes the meeting number and sender from the facade to the in-meeting screen, then
        // closes this one.
        QtRouter.getInstance().build("/video_conferencing/index")
            .withString(
                "meetingNumber",
                facade!!.meetingNumber
            )
            .withString("senderId", facade!!.senderId)
            .withString("senderName", facade!!.senderName)
            .navigation()
        finish()
    }

    private fun initMyName() {
        // Characters stripped from the display name before it is used to log in to the meeting.
        val char = charArrayOf(';', ':', ',', '=', '-', '(', ')', '[', ']', '{', '}', '@', '#', '*', '\\','\r','\n','\t')
        val myNameTemp = QtRouter.getInstance().navigation(
            lander.id, ContactService::class.java
        ).let {
            myName = ""
            // A DbException leaves myName empty, which the check below turns into guest.
            try {
                myName = it.myAccountInfo.accountName
            } catch (e: DbException) {
                e.printStackTrace()
            }
            if(myName.isNullOrEmpty()){//说明有问题
                myName = "guest"
            }
            // 去掉名字中的特殊字符
            myName!!.toCharArray().filter { !char.contains(it)}.joinToString(""){"$it"}
        }
        // A name made only of listed characters, such as (), filters to empty and also falls back
        // to guest.
        if(myNameTemp.isNullOrEmpty()){
            myName = "guest"
        }else{
            myName = myNameTemp
        }
    }

    private fun initPreview(){
        // The provider future finishes asynchronously; the listener runs on the main executor, so
        // views may be touched inside it.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider:ProcessCameraProvider = cameraProviderFuture.get()
            preview = if(isInMagicWindow()){
                LogUtils.logDebug("InMagicWindow")
                Preview.Builder().build()
            } else{
                Preview.Builder().build()
            }
            // Only the front lens is requested; a device without one lands in the catch below.
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build()
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview)
                // The preview surface is attached after binding, so it uses the bound camera's
                // info.
                preview?.setSurfaceProvider(viewFinder.createSurfaceProvider(camera?.cameraInfo))
            } catch (exc: Exception) {
                LogUtils.logWarningThrowable("Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun initSenderName() {

        // With no sender in the intent, the signed-in user is treated as the sender, as when
        // starting a meeting.
        if(senderName.isNullOrEmpty()){
            try {
                senderName = QtRouter.getInstance().navigation(
                    lander.id, ContactService::class.java
                ).myAccountInfo.accountName
                facade!!.senderName = senderName
            } catch (e: DbException) {
                e.printStackTrace()
            }
        }

        if(senderAid.isNullOrEmpty()){
            senderAid = lander.id
            facade!!.senderId = senderAid
        }
    }

    private fun isInMagicWindow(): Boolean {
        // Looks for either marker in the text form of the current configuration; the result is
        // only used for logging.
        val configuration: String = resources.configuration.toString()
        return configuration.contains("hwMultiwindow-magic") || configuration.contains("hw-magic-windows")
    }

    private fun joinConference() {
        LogUtils.logDebug("joinConference start:")
        // Releases the preview camera before the meeting starts, and the loading view replaces the
        // preview.
        unbindAll2()
        showLoadingView()
        // Also starts the 8-second loading timer, even when no ringtone plays.
        playSound()
        MeetingManager.getInstance(lander).speakerOn = isVideoClose
        MeetingManager.getInstance(lander).mediaReady = isMute
        // On success the returned string is the external user id needed by loginXY.
        MeetingManager.getInstance(lander).joinMeeting(facade!!.meetingNumber,null,object : SimpleCallback<String>(){

            override fun onFailure(e: Exception) {
                super.onFailure(e)
                LogUtils.logDebug("joinConference fail:message--${e.message}")
                // Any failure here, including the empty-id case below, retries from
                // joinConference.
                errorStep = 4
                if(e is APIServerException){
                    val code = e.code
                    LogUtils.logDebug("joinConference fail:code--$code")
                    // Server code 45041 swaps in the participant-limit hint; any other error keeps
                    // the default failure text.
                    if(code == 45041){
                        errorHint = resources.getString(StringResourceIds.video_conference_participant_up_to_limit)
                    }
                }
                showFailedView()
            }

            override fun onSuccess(obj: String) {
                externalUserId = obj
                if(externalUserId.isNullOrEmpty()){
                    // Routes an empty id through the same failure path, so it is retried as step
                    // 4.
                    onFailure(Exception("joinConference externalUserId == null"))
                    return
                }
                loginXY()
            }
        })
    }

    private fun joinXY() {
        LogUtils.logDebug("joinXY start:")
        // Denial shows the settings dialog and never calls back, so the call is only placed after
        // camera and microphone are granted.
        requestPermission(object : SimpleCallback<Boolean>() {
            override fun onSuccess(aBoolean: Boolean) {
                VideoConferencingFacade.getInstance(lander).let {
                    // Stores meeting number and sender for the meeting screen; all three must be
                    // non-null here.
                    it.setMeetingInfo(facade!!.meetingNumber!!, facade!!.senderId!!, facade!!.senderName!!)
                }
                MeetingManager.getInstance(lander).apply {
                    makeCall(facade!!.meetingNumber, null, object : ActionCallback {

                        override fun onError(code: Int, msg: String) {
                            LogUtils.logDebug("joinXY fail:$code")
                            // Drops the call listener and resets the meeting facade before a retry
                            // from step 6 places a new call.
                            MeetingManager.getInstance(lander).clearCallListener()
                            VideoConferencingFacade.getInstance(lander).reset()
                            errorStep = 6
                            // Codes 1 to 10 are only logged with the SDK error text; every code
                            // shows the same failure view.
                            when (code) {
                                1 -> LogUtils.logInfo(NemoSDKErrorCode.INVALID_PARAM.msg)
                                2 -> LogUtils.logInfo(NemoSDKErrorCode.NETWORK_UNAVAILABLE.msg)
                                3 -> LogUtils.logInfo(NemoSDKErrorCode.WRONG_PASSWORD.msg)
                                4 -> LogUtils.logInfo(NemoSDKErrorCode.HOST_ERROR.msg)
                                5 -> LogUtils.logInfo(NemoSDKErrorCode.CONTAINS_SPEC_CHARS.msg)
                                6 -> LogUtils.logInfo(NemoSDKErrorCode.INVALID_APPID.msg)
                                7 -> LogUtils.logInfo(NemoSDKErrorCode.RECORD_PERMISSION.msg)
                                8 -> LogUtils.logInfo(NemoSDKErrorCode.RECORD_STORAGE.msg)
                                9 -> LogUtils.logInfo(NemoSDKErrorCode.LOGIN_TOKEN_AUTH_FAIL.msg)
                                10 -> LogUtils.logInfo(NemoSDKErrorCode.LOGIN_ACCOUNT_PASSWORD_NOT_MATCH.msg)
                                else -> LogUtils.logInfo("未知错误")
                            }
                            showFailedView()
                        }

                        override fun onSuccess() {
                            // Mute and camera-off choices from the preview are applied only after
                            // the call connects.
                            if (isMute) {
                                enableMic(isMute,true)
                            }
                            if(isVideoClose){
                                setVideoMute(isVideoClose)
                            }
                            stopSound()
                            // The listener is cleared before moving to the meeting screen, which
                            // closes this activity.
                            clearCallListener()
                            goVideoConferencingActivity()
                            VideoConferencingFacade.getInstance(lander).onMeetingJoined()
                        }
                    })
                }
            }
        })
    }

    private fun launchMeeting() {
        LogUtils.logDebug("video conference launchMeeting start:")
        // Starts the meeting for the selected members or the channel; on success it continues to
        // sending invites.
        facade!!.launchConference(object : SimpleCallback<BaseNewSO>() {
            override fun onSuccess(result : BaseNewSO) {
                sendInviteMessage()
            }

            override fun onFailure(ex: Exception) {
                super.onFailure(ex)
                LogUtils.logDebug("launchMeeting fail:")
                errorStep = 2
                showFailedView()
            }
        })
    }

    /**
     * Logs in with the cleaned display name and the id from joinConference; a completed login
     * always moves on to joinXY.
     */
    private fun loginXY(){
        LogUtils.logDebug("loginXY start:")
        MeetingManager.getInstance(lander).login(myName,externalUserId,object : LoginCallback(){
            override fun onLogin(loginSO: MeetingLoginSO, loggedIn: Boolean) {
                joinXY()
            }

            override fun onFailed(code: Int) {
                LogUtils.logDebug("loginXY fail:$code")
                errorStep = 5
                showFailedView()
            }

            override fun onNetworkTopologyDetected(loginSO: MeetingLoginSO) {
            }
        })
    }

    private fun playSound(){
        startTimer()
        // 静音模式或铃声音量为0时不播放
        val audioManager: AudioManager = lander.context.getSystemService(AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        // Sound is skipped in silent ringer mode or when ring volume is 0, yet the timer above
        // still runs.
        val disable = audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
                || currentVolume == 0
        val soundFile = "sound_videocall_loading.mp3"
        // soundFile is a constant, so only the disable check decides whether to play.
        if (!TextUtils.isEmpty(soundFile) && !disable) {
            try {
                player = MediaPlayer()
                // Opens sounds/sound_videocall_loading.mp3 from assets; an IOException leaves
                // player set but not started.
                val afd = lander.context.assets.openFd("${"sounds/"}$soundFile");
                player!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                player!!.prepare()
                player!!.start()
                // Looping keeps the tone going until stopSound runs on success, failure or
                // destroy.
                player!!.isLooping = true
                player!!.setOnCompletionListener { mp ->
                    mp?.release()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun retry(){
        showLoadingView()
        //按失败的步骤重试
        when (errorStep) {
            2 -> {
                launchMeeting()
            }
            3 -> {
                sendInviteMessage()
            }
            4 -> {
                joinConference()
            }
            5 -> {
                loginXY()
            }
            6 -> {
                joinXY()
            }

        }
    }

    private fun sendInviteMessage(){
        LogUtils.logDebug("sendInviteMessage start:")
        facade!!.sendInviteMessage(object : SimpleCallback<BaseNewSO>() {
            override fun onSuccess(result : BaseNewSO) {
                // Joining starts only after invites were sent, so a failed invite is retried alone
                // as step 3.
                joinConference()
            }
            override fun onFailure(ex: Exception) {
                LogUtils.logDebug("sendInviteMessage fail:")
                super.onFailure(ex)
                errorStep = 3
                showFailedView()
            }
        })
    }

    private fun setMute(){
        // Flips isMute and returns the new value, updating the icon and analytics; only going
        // silent shows a 5-second tip.
        isMute = if(isMute){
            iv_mute.setBackgroundResource(DrawableIds.ic_slience_self_normal)
            QtRouter.getInstance().navigation(MobileAnalysisService::class.java).trackEvent("meeting_click_VideoPreview_MicrophoneOn")
            false
        }else{
            iv_mute.setBackgroundResource(DrawableIds.ic_slience_self_highlight)
            val msg = resources.getString(StringResourceIds.video_conference_mute_self_audio_tips)
            QtToast.showToastCenter(this, msg,5000)
            QtRouter.getInstance().navigation(MobileAnalysisService::class.java).trackEvent("meeting_click_VideoPreview_MicrophoneOff")
            true
        }
    }

    private fun showCameraCloseView() {
        // isVideoClose drives the toggle branch in initListener and the video mute applied after
        // joining.
        isVideoClose = true
        iv_close_video.setBackgroundResource(DrawableIds.ic_close_camera_highlight)
        tv_video_close.text = getString(StringResourceIds.video_conference_open_self_video)
        tv_camera_closed_hint.visibility = View.VISIBLE
        viewFinder.visibility = View.GONE
    }

    private fun showCameraOpenView() {
        isVideoClose = false
        // The version check does not limit the last line of this method, which sets viewFinder
        // visible on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewFinder.visibility = View.VISIBLE
        }
        iv_close_video.setBackgroundResource(DrawableIds.ic_close_camera_normal)
        tv_video_close.text = getString(StringResourceIds.video_conference_mute_self_video)
        tv_camera_closed_hint.visibility = View.GONE
        viewFinder.visibility = View.VISIBLE
    }

    private fun showFailedView() {
        // Stops the timer and ringtone so the failure state is silent and the wait hint cannot
        // overwrite it.
        stopTimer()
        stopSound()
        llLoadingView.visibility = View.GONE
        rlFailedView.visibility = View.VISIBLE
        // Default texts are rebuilt for the current role; comparing with both defaults lets a join
        // failure after a launch failure switch wording.
        if(errorHint.isEmpty() || resources.getString(StringResourceIds.video_conference_join_failed) == errorHint || resources.getString(StringResourceIds.video_conference_launch_failed) == errorHint){
            errorHint = if (isJoiner) {
                resources.getString(StringResourceIds.video_conference_join_failed)
            } else {
                resources.getString(StringResourceIds.video_conference_launch_failed)
            }
            val span = SpannableString(errorHint)
            // Colors the last four characters as a link; for a 20-character hint that is
            // characters 16 to 19.
            val position = errorHint.length - 4
            span.setSpan(ForegroundColorSpan(resources.getColor(ColorIds.text_link)), position, errorHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvFailed.text = span
        }else{
            tvFailed.text = errorHint
        }
    }

    private fun showHavingMeeting(){
        // Shown when another meeting is in progress; confirming closes this screen without
        // starting anything.
        DialogFactory.createNoticeDialog(activity, activity.resources.getString(StringResourceIds.video_conference_ongoing),
            DialogInterface.OnClickListener{ dialog, which ->
                dialog.dismiss()
                finish()
            }, false).show()
    }

    private fun showNoPermissionDialog(permissions: List<String>) {
        // A denied camera permission takes priority in the message; otherwise the audio text is
        // shown. Both buttons close the screen, and the first one opens the app settings.
        DialogFactory.createConfirmDialog(this,
            if (permissions.contains(Manifest.permission.CAMERA))
                getString(StringResourceIds.video_conference_no_record_video_permission)
            else
                getString(StringResourceIds.video_conference_no_record_audio_permission),
            getString(StringResourceIds.goto_set),
            getString(StringResourceIds.cancel),
            DialogInterface.OnClickListener { dialog, which ->
                FloatViewManager.getInstance().toSelfSetting(this)
                finish()
            },
            DialogInterface.OnClickListener { dialog, which ->
                finish()
            }).show()
    }

    private fun showPreview() {
        LogUtils.logDebug("video conference showPreview")
        // Used only on the join path, before the camera is started.
        rl_video_preview.visibility = View.VISIBLE
        llLoadingView.visibility = View.GONE
        rlFailedView.visibility = View.GONE
    }

    private fun startCamera() {
        requestPermission(object : SimpleCallback<Boolean>() {
            // The preview is shown only after both permissions are granted.
            override fun onSuccess(aBoolean: Boolean?) {
                showCameraOpenView()
            }

            override fun onFailure(ex: Exception?) {
                super.onFailure(ex)
                showCameraCloseView()
            }
        })
    }

    private fun startTimer(){
        // Resets the count and cancels any earlier timer so two timers never tick at once.
        seconds = 0
        timer?.apply{
            this.cancel()
            timer = null
        }
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                seconds++
                if (seconds >= 8) {
                    stopTimer()
                    if (errorStep == 0) {
                        runOnUiThread { tvLoading.text = getString(StringResourceIds.video_conference_loading_hint_wait) }
                    }
                }
            }
        }
        timer!!.schedule(task, 1000L, 1000)
    }

    private fun showLoadingView() {
        LogUtils.logDebug("video conference showLoadingView")
        llLoadingView.visibility = View.VISIBLE
        rl_video_preview.visibility = View.GONE
        rlFailedView.visibility = View.GONE

        // Joiners and intents that carry a meeting number see the sender's name; a new meeting
        // gets the create text.
        if(isJoiner || !TextUtils.isEmpty(meetingNumber)){
            tvLoading.text = getString(StringResourceIds.video_conference_loading_hint,senderName)
        }else{
            tvLoading.text = getString(StringResourceIds.video_conference_loading_create_hint)
        }
    }

    private fun configUI(){

        // Without a sender and meeting number this is a launch, which needs a channel id; with
        // neither it finishes.
        if(senderAid == null || meetingNumber == null){// 说明不是被呼叫的场景
            if (channelId == null) {
                LogUtils.logInfo("参数异常")
                finish()
            } else {
                // Adds the channel to the facade's channel list before launchMeeting reads it.
                facade!!.getChannelIds().add(channelId!!)
                launchMeeting()
            }
        }else{
            isJoiner = true
            // Call state 0 with the same meeting id means the user is already in this meeting, so
            // it skips straight to the meeting screen.
            if(MeetingManager.getInstance(lander).getCallState() == 0
                && meetingNumber == MeetingManager.getInstance(lander).getMeetingId()){//已在同一个会议中,不再重复加入
                goVideoConferencingActivity()
            }else{
                    // Preview and camera start 200 ms later; the user then taps join to run
                    // joinConference.
                    ThreadUtils.postDelayedOnMain({
                        showPreview()
                        startCamera()
                    }, 200)
            }
        }
    }

    private fun stopPreview(){
        // Only hides the view; the camera stays bound until unbindAll2 runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewFinder.visibility = View.GONE
        }
    }

    private fun stopSound(){
        // Safe to call repeatedly: the player is set to null after release, so later calls do
        // nothing.
        player?.let {
            it.stop()
            it.release()
            player = null
        }
    }

    private fun stopTimer() {
        // Also called from the timer thread itself at the 8-second mark.
        seconds = 0
        timer?.apply{
            this.cancel()
            timer = null
        }
    }

    private fun unbindAll2() {
        // get blocks until the camera provider is ready; it runs on join and in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()
        }
    }

    override fun finish() {
        // Every exit path, including back, events and dialogs, uses the same slide transition.
        super.finish()
        overridePendingTransition(AnimIds.push_left_in, AnimIds.push_left_out)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityFinishOnHangupEvent(event : LaunchActivityFinishEvent?){
        this.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            try {
                // Back leaves the meeting and resets the facade before normal back handling;
                // exceptions here are ignored so back still works.
                MeetingManager.getInstance(lander).removeMember(meetingNumber)
                VideoConferencingFacade.getInstance(lander).reset()
            } catch (e: Exception) {
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        LogUtils.logDebug("onDestroy")
        // Unregisters first so no event reaches the activity while it is being torn down.
        AppHelper.eventBus.unregister(this)
        super.onDestroy()
        stopSound()
        stopTimer()
        unbindAll2()
    }

    private fun findViews(){
        // The failure container is bound to the ll_fail_view id even though the field is a
        // RelativeLayout.
        llLoadingView = findViewById(ViewIds.ll_loading_view)
        tvLoading = findViewById(ViewIds.tv_loading)
        rlFailedView = findViewById(ViewIds.ll_fail_view)
        tvFailed = findViewById(ViewIds.tv_failed)
    }

    private fun requestPermission(callback: SimpleCallback<Boolean>){
        // Asks for camera and microphone together; onGranted runs only when all are granted.
        QTPermission.with(this).permission(*REQUIRED_PERMISSIONS)
            .onGranted(Action { callback.onSuccess(true) })
            .onDenied(object : Action {
                override fun onAction(permissions: MutableList<String>) {
                    showNoPermissionDialog(permissions)
                }
            })
            .start()
    }

    companion object Companion{
        /**
         * Both must be granted before the preview is shown or a call is placed.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
    }
}
