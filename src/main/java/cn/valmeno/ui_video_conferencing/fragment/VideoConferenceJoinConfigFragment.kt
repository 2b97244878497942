/*
 * Shows a form where the user enters a conference number and sets camera and microphone switches,
 * then joins that conference. Joining runs as a chain of callbacks: a call-state check and a
 * phone-call check, then a facade lookup that yields the conference info and a login name, then a
 * login to the meeting service, then a camera and audio permission request, and finally makeCall.
 * A looping loading sound plays from the login step until login fails or makeCall reports a
 * result. On success the router opens the conferencing screen, a participation record is added,
 * and the host activity finishes whether or not the record is saved.
 */
package cn.valmeno.ui_video_conferencing.fragment

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.video.res.LayoutIds
import app.emoji.StringResourceIds
import app.emoji.ViewIds
import cn.valmeno.ui_video_conferencing.facade.VideoConferenceSettingFacade
import cn.valmeno.ui_video_conferencing.facade.VideoConferencingFacade
import com.ainemo.sdk.otf.NemoSDKErrorCode
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.msg.call.CallHelper
import im.valmeno.manager.video.conferencing.MeetingManager
import im.valmeno.manager.video.conferencing.o.ActionCallback
import im.valmeno.manager.video.conferencing.o.LoginCallback
import im.valmeno.manager.video.conferencing.model.MeetingLoginSO
import im.valmeno.manager.video.conferencing.model.VideoConferenceInfo
import im.valmeno.permission.Action
import im.valmeno.permission.QTPermission
import im.valmeno.qtui.widget.button.SwitchButton
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.ui.FloatViewManager
import java.io.IOException
import java.util.UUID

class VideoConferenceJoinConfigFragment : BaseSupportFragment() {
    companion object {
        /**
         * The bundle is stored as arguments unchanged, and initBundle reads nothing from it beyond
         * the base class.
         */
        fun newInstance(bundle: Bundle? = null): VideoConferenceJoinConfigFragment {
            val fragment = VideoConferenceJoinConfigFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var conferenceIdEdit: EditText
    private lateinit var cameraSwitch: SwitchButton
    private lateinit var microphoneSwitch: SwitchButton
    /**
     * Non-null only while the loading sound plays; playSound creates it, and stopSound stops it,
     * releases it and sets it back to null.
     */
    private var player: MediaPlayer? = null

    /**
     * The ViewModel is created on first use and scoped to the host activity, so fragments in the
     * same activity get the same instance; userLander must be a Lander or the cast throws.
     */
    private val facadeDelegate = lazy {
        ViewModelProvider(
            _mActivity,
            VideoConferenceSettingFacade.ViewModelFactory(userLander as im.valmeno.common.lander.Lander)
        )[VideoConferenceSettingFacade::class.java]
    }

    private val facade by facadeDelegate

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_video_conference_config
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)

        findView<RelativeLayout>(ViewIds.rl_back).setOnClickListener { pop() }
        findView<TextView>(ViewIds.tv_title).setText(StringResourceIds.video_conference_config_title)
        findView<TextView>(ViewIds.tv_ok).visibility = View.GONE // 隐藏OK
        conferenceIdEdit = findView<EditText>(ViewIds.et_conference_id)
        cameraSwitch = findView<SwitchButton>(ViewIds.btn_switch_camera)
        // Both switches start checked, so by default isMuteVideo returns false and isMuteMic
        // returns false unless the conference forces muting.
        cameraSwitch.setChecked(true, false)
        microphoneSwitch = findView<SwitchButton>(ViewIds.btn_switch_microphone)
        microphoneSwitch.setChecked(true, false)
    }

    override fun onDestroy() {
        // Resets the activity-scoped selection so a later instance of this screen in the same
        // activity does not prefill an old id.
        facade.setSelectedConferenceId(null)
        super.onDestroy()
    }

    override fun setupViews() {
        super.setupViews()

        findView<ImageView>(ViewIds.ivRightArrow).setOnClickListener {
            start(
                VideoConferenceHistoryFragment.newInstance()
            )
        }
        findView<Button>(ViewIds.btn_join_meeting).setOnClickListener {
            val conferenceId = conferenceIdEdit.text.toString()
            // Only a zero-length string is rejected; whitespace is not trimmed, so an id made of
            // spaces still goes to joinMeeting.
            if (TextUtils.isEmpty(conferenceId)) {
                QtToast.showToast(_mActivity, StringResourceIds.video_conference_config_input_hint)
            } else {
                joinMeeting(conferenceId)
            }
        }
        // Null values are ignored, so clearing the selection in onDestroy does not wipe what the
        // user typed; the cursor move keeps further typing at the end.
        facade.getSelectedConferenceId().observe(this, Observer {
            if (it != null) {
                conferenceIdEdit.setText(it)
                conferenceIdEdit.setSelection(it.length) // 将光标移动到文本末尾
            }
        })
    }

    /**
     * 麦克风设置
     * 1、我创建的会议，按麦克风开关决定
     * 2、非自己创建的会议，autoMute 不为 1 时按麦克风开关决定，否则静音
     */
    private fun isMuteMic(info: VideoConferenceInfo): Boolean {
        val autoMute = info.autoMute
        val accountId = info.accountId
        // The current user is recognised by comparing userLander.tag with the conference
        // accountId. Example: another user's conference with autoMute 1 returns true even with the
        // switch on, while autoMute 0 with the switch off also returns true.
        if (userLander.tag == accountId) {
            return !microphoneSwitch.isChecked
        } else if (autoMute != 1) {
            return !microphoneSwitch.isChecked
        }
        return true
    }

    /**
     * 摄像头设置，遵循客户端的设置
     */
    private fun isMuteVideo(): Boolean {
        return !cameraSwitch.isChecked
    }

    private fun playSound() {
        val audioManager = _mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        var isSilent = false
        // The sound is skipped when the ringer mode is silent or the ring stream volume is 0; any
        // other combination plays it.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || ringVolume == 0) {
            isSilent = true
        }
        if (!TextUtils.isEmpty("sound_videocall_loading.mp3") && !isSilent) {
            try {
                player = MediaPlayer()
                // The asset is passed as a descriptor with its start offset and length, because an
                // asset descriptor points into the package file rather than at a standalone file.
                val file = _mActivity.assets.openFd("sounds/" + "sound_videocall_loading.mp3")
                player!!.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                player!!.prepare()
                player!!.start()
                player!!.isLooping = true
                player!!.setOnCompletionListener(ReleaseOnCompletionListener)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun showHavingMeeting() {
        val activity = _mActivity
        // The dialog is cancelable, and its only button dismisses it through the shared listener.
        DialogFactory.createOkDialogCancelable(
            activity,
            activity.getResources().getString(StringResourceIds.video_conference_ongoing),
            DismissDialogListener, true
        ).show()
    }

    private fun stopSound() {
        // Does nothing when no sound was started, so the login-failure path and both makeCall
        // outcomes can call it.
        player?.let {
            it.stop()
            it.release()
            player = null
        }
    }

    /**
     * join meeting
     */
    private fun joinMeeting(meetingNumber: String) {
        val callState =
            MeetingManager.getInstance(facade.lander).callState // 查询当前用户的通话状态
        // Call states 0 and 1 are both treated as already being in a meeting, so no new join
        // starts and only the dialog is shown.
        if (callState == 0 || callState == 1) {
            showHavingMeeting()
            return
        }
        // 正在电话通话中
        if (CallHelper.isInCall(requireActivity())) {
            val string = getString(StringResourceIds.chta_call_TelephonyCalling)
            QtToast.showToastCenterBottom(
                requireActivity(),
                string,
                3000
            )
            return
        }
        // The progress dialog stays up until the info request reports either loaded or error.
        showProgressDialog(null)
        val listing = facade.getVideoConferenceInfo(meetingNumber)
        // Each call to joinMeeting creates a fresh listing, and its observers are bound to the
        // activity lifecycle rather than the fragment's.
        listing.state.observe(_mActivity, Observer {
            if (it.isLoaded) {
                dismissProgressDialog()
            } else if (it.isError) {
                dismissProgressDialog()
                QtToast.showTextToast(_mActivity, ErrorMessages.getCodeMessage(it.msg))
            }
        })
        listing.data.observe(_mActivity, Observer {
            // The pair holds the conference info first and the login name second, and both go to
            // the login step.
            loginXY(
                meetingNumber,
                it.first,
                it.second
            )
        })
    }

    /**
     * 登录 xy 服务器获取信息
     * @param meetingNumber: 会议号
     * @param info: VideoConferenceInfo
     * @param loginName: 登录名
     */
    private fun loginXY(meetingNumber: String, info: VideoConferenceInfo, loginName: String?) {
        // The sound starts before login; login failure and both makeCall outcomes stop it.
        playSound()
        LogUtils.logDebug("loginXY start:")
        MeetingManager.getInstance(userLander).login(
            info.meetingRoomName,
            loginName, object : LoginCallback() {
                override fun onLogin(loginSO: MeetingLoginSO, shouldShowPwd: Boolean) {
                    // A successful login goes straight to joinXY; the shouldShowPwd flag is not
                    // used.
                    joinXY(meetingNumber, info)
                }

                override fun onFailed(errCode: Int) {
                    stopSound()
                    LogUtils.logDebug("loginXY fail:${errCode}")
                    QtToast.showToast(
                        _mActivity,
                        StringResourceIds.video_conference_join_failed
                    )
                }

                override fun onNetworkTopologyDetected(loginSO: MeetingLoginSO) {
                }

            })
    }

    /**
     * join xy server
     */
    private fun joinXY(meetingNumber: String, info: VideoConferenceInfo) {
        LogUtils.logDebug("joinXY start:")
        MeetingManager.getInstance(userLander).speakerOn = isMuteVideo()
        MeetingManager.getInstance(userLander).mediaReady = isMuteMic(info)
        // The sender id falls back from accountId to xyUserId to a random UUID, so it is never
        // null; if both fields are null, each join gets a new UUID.
        val senderId = info.accountId ?: info.xyUserId ?: UUID.randomUUID().toString()
        val senderName = info.meetingRoomName

        // Storing the meeting info and calling makeCall wait for the camera and audio grants; a
        // denial goes to showNoPermissionDialog, which ends the activity.
        requestPermission {
            // The meeting info is set before makeCall, and onError resets the facade so a failed
            // attempt leaves no meeting data behind.
            VideoConferencingFacade.getInstance(userLander).setMeetingInfo(meetingNumber, senderId, senderName)
            val manager = MeetingManager.getInstance(userLander)
            manager.makeCall(meetingNumber, null, object : ActionCallback {
                override fun onError(i: Int, s: String) {
                    LogUtils.logDebug("joinXY fail:" + i)
                    // Clearing the call listener and resetting the facade before logging lets a
                    // later join start from an empty state.
                    MeetingManager.getInstance(userLander).clearCallListener()
                    VideoConferencingFacade.getInstance(userLander).reset()
                    // Codes 1 through 10 are logged with the message of the matching SDK error
                    // constant, and any other code is logged as unknown; the user sees the same
                    // generic failure toast in every case.
                    when (i) {
                        1 -> LogUtils.logInfo(NemoSDKErrorCode.INVALID_PARAM.msg)
                        2 -> LogUtils.logInfo(
                            NemoSDKErrorCode.NETWORK_UNAVAILABLE.msg
                        )
                        3 -> LogUtils.logInfo(
                            NemoSDKErrorCode.WRONG_PASSWORD.msg
                        )
                        4 -> LogUtils.logInfo(NemoSDKErrorCode.HOST_ERROR.msg)
                        5 -> LogUtils.logInfo(
                            NemoSDKErrorCode.CONTAINS_SPEC_CHARS.msg
                        )
                        6 -> LogUtils.logInfo(NemoSDKErrorCode.INVALID_APPID.msg)
                        7 -> LogUtils.logInfo(
                            NemoSDKErrorCode.RECORD_PERMISSION.msg
                        )
                        8 -> LogUtils.logInfo(NemoSDKErrorCode.RECORD_STORAGE.msg)
                        9 -> LogUtils.logInfo(
                            NemoSDKErrorCode.LOGIN_TOKEN_AUTH_FAIL.msg
                        )
                        10 -> LogUtils.logInfo(
                            NemoSDKErrorCode.LOGIN_ACCOUNT_PASSWORD_NOT_MATCH.msg
                        )
                        else -> LogUtils.logInfo("未知错误")
                    }
                    stopSound()
                    QtToast.showToast(
                        _mActivity,
                        StringResourceIds.video_conference_join_failed
                    )
                }

                override fun onSuccess() {
                    stopSound()
                    // The mic and video states are applied again once the call connects, using the
                    // same switch and autoMute rules as before the call.
                    manager.enableMic(isMuteMic(info), true)
                    manager.setVideoMute(isMuteVideo())
                    manager.clearCallListener()
                    // Navigation happens before onMeetingJoined is called and before the
                    // participation record request finishes.
                    goVideoConferencingActivity(meetingNumber, senderId, senderName)
                    VideoConferencingFacade.getInstance(userLander).onMeetingJoined()
                }
            })
        }

    }

    private fun goVideoConferencingActivity(
        meetingNumber: String,
        senderId: String,
        senderName: String?
    ) {
        // The extras carry the meeting number and the sender identity chosen in joinXY; senderName
        // may be null.
        QtRouter.getInstance().build("/video_conferencing/index")
            .withString("meetingNumber", meetingNumber)
            .withString("senderId", senderId)
            .withString("senderName", senderName)
            .navigation()
        // Either outcome of the record request finishes the host activity, so this screen closes
        // once the conferencing screen has been opened.
        val listing = facade.addVideoConferenceRecord(meetingNumber)
        listing.state.observe(_mActivity, Observer {
            if (it.isError) {
                LogUtils.logInfo("新增参会记录失败:${it.msg}")
                _mActivity.finish()
            }
        })
        listing.data.observe(_mActivity, Observer {
            LogUtils.logInfo("新增参会记录成功")
            _mActivity.finish()
        })
    }

    /**
     * The granted action runs the callback, and the denied action receives the list of refused
     * permissions for the dialog.
     */
    private fun requestPermission(callBack: () -> Unit) {
        // 请求相机和录音权限
        QTPermission
            .with(_mActivity)
            .permission(
                *arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
            .onGranted(PermissionGrantedAction(callBack))
            .onDenied(object : Action {
                override fun onAction(permissions: List<String>) {
                    showNoPermissionDialog(permissions)
                }
            })
            .start()
    }

    private fun showNoPermissionDialog(permissions: List<String>) {
        // Camera takes precedence: if both camera and audio were denied, the video-permission
        // message is shown.
        val permissionName = if (permissions.contains(Manifest.permission.CAMERA)) {
            getString(StringResourceIds.video_conference_no_record_video_permission)
        } else {
            getString(StringResourceIds.video_conference_no_record_audio_permission)
        }

        DialogFactory.createTwoButtonDialog(
            _mActivity,
            permissionName,
            getString(StringResourceIds.goto_set),
            getString(StringResourceIds.cancel),
            { _, _ ->
                FloatViewManager.getInstance().toSelfSetting(_mActivity)
                _mActivity.finish()
            },
            { _, _ -> _mActivity.finish() },
        ).show()
    }

    override fun swipeBackEnable(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun fetchData() {
    }
}
