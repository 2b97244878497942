/*
 * Shows one conference participant's video stream in an inflated layout, with a name, a mute icon,
 * tip text and a mask image on top. setVideoInfo binds a QtVideoInfo to the texture view and
 * decides which of those overlays are visible. start and pause resume or pause the texture view
 * and run a background timer that requests a render every 66 ms. Two EventBus handlers swap in new
 * info for the same participant and restart playback. The companion helpers decide when a stream
 * counts as having no video and which tip text to show.
 */
package cn.valmeno.ui_video_conferencing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.valmeno.ui_video_conferencing.R
import cn.valmeno.ui_video_conferencing.event.VideoViewChangeEvent
import cn.valmeno.ui_video_conferencing.event.VideoViewReplaceEvent

import com.ainemo.sdk.otf.OpenGLTextureView

import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.video.conferencing.model.QtVideoInfo

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XYVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Rendering surface bound in initView; every !! access relies on init having run.
     */
    private var videoView: OpenGLTextureView? = null
    private var loadingIcon: ImageView? = null
    private var muteIcon: ImageView? = null
    private var nameText: TextView? = null
    private var tipText: TextView? = null
    var ivVideoMask: ImageView? = null
    /**
     * Currently bound stream; both event handlers dereference it, so setVideoInfo must be called
     * before any event arrives.
     */
    private var videoInfo: QtVideoInfo? = null
    private var timer: Timer? = null
    /**
     * Tracks whether the render timer is running; setPlaying and start check it so a second timer
     * is never started.
     */
    private var playing = false
    private var timerTask: TimerTask? = null
    /**
     * Read by setVideoInfo and setVideoCloseTipText to hide the tip text and mute icon; set it
     * before binding info so the overlays match.
     */
    var isMainVideo = false

    init {
        // Inflating with attachToRoot true adds the layout as children of this frame, which
        // initView's lookups need.
        LayoutInflater.from(context).inflate(R.layout.view_xy_video, this, true)
        initView()
    }

    private fun createRenderTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the main thread.
                videoView!!.requestRender()
            }
        }
    }

    private fun initView() {
        videoView = findViewById(R.id.xy_view)
        loadingIcon = findViewById(R.id.iv_loading)
        muteIcon = findViewById(R.id.iv_mute)
        nameText = findViewById(R.id.tv_name)
        tipText = findViewById(R.id.tv_tip)
        ivVideoMask = findViewById(R.id.iv_video_mask)
    }

    /**
     * Creates a fresh Timer on each false-to-true change, because a cancelled Timer cannot
     * schedule again; a repeated call with the same value does nothing.
     */
    private fun setPlaying(playing: Boolean) {
        if (this.playing == playing) {
            return
        }
        this.playing = playing
        if (playing) {
            timer = Timer()
            timerTask = createRenderTask()
            // Zero delay renders at once, then every 66 ms, about 15 frames per second.
            timer!!.schedule(timerTask, 0, 66L)
        } else {
            timer?.cancel()
        }
    }

    /**
     * Unlike start, this pauses the texture view even when it is already paused; only the timer
     * stop is guarded.
     */
    fun pause() {
        videoView!!.onPause()
        setPlaying(false)
    }

    /**
     * Resumes the texture view once before the render timer starts; a second call while playing
     * does nothing.
     */
    fun start() {
        if (playing) {
            return
        }
        videoView!!.onResume()
        setPlaying(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoViewChangeEvent(event: VideoViewChangeEvent) {
        // Reapplies only for the same participant and only when the info's string form differs, so
        // an identical update does not re-bind the view.
        if (event.view.videoInfo.participantId == videoInfo!!.participantId && event.view.videoInfo
                .toString() != videoInfo.toString()) {
            setVideoInfo(event.view.videoInfo)
            start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoViewReplaceEvent(event: VideoViewReplaceEvent) {
        // Handles at most one entry: the first key equal to this participant's id replaces the
        // info, restarts playback and returns; null keys are skipped.
        for ((key, value) in event.views) {
            val participantId = videoInfo!!.participantId
            if (key != null && key == participantId) {
                // Logs the old and new remote names, then the old and new ids.
                LogUtils.logDebug(
                    "外部大屏已替换 - " + videoInfo!!.remoteName + " => " + value.videoInfo.remoteName
                )
                LogUtils.logDebug(
                    "外部大屏ID已替换 - " + videoInfo!!.participantId + " => " + value
                        .videoInfo.participantId
                )
                setVideoInfo(value.videoInfo)
                start()
                return
            }
        }
    }

    /**
     * @param text 提示文本，主画面时隐藏提示，否则显示该文本
     */
    fun setVideoCloseTipText(text: String?) {
        if (isMainVideo) {
            tipText!!.visibility = GONE
        } else {
            tipText!!.visibility = VISIBLE
            tipText!!.text = text
        }
    }

    /**
     * The no-video check at the end sets the final visibility of the video, tip and mask,
     * overriding what the earlier lines set.
     */
    fun setVideoInfo(info: QtVideoInfo) {
        videoInfo = info
        val dataSourceID = info.dataSourceID
        videoView!!.setSourceID(info.dataSourceID)
        videoView!!.setContent(info.isContent)
        if (isMainVideo) {
            tipText!!.visibility = GONE
        }
        if (isMainVideo) {
            muteIcon!!.visibility = GONE
        } else {
            // A non-main view shows the mute icon only when the participant's audio is muted.
            muteIcon!!.visibility = if (info.isAudioMute) VISIBLE else GONE
        }
        nameText!!.text = info.remoteName
        videoView!!.visibility = if (info.isVideoMute) INVISIBLE else VISIBLE
        // For example, a stream in kLayoutStateIdle hides the video, shows the request tip on a
        // non-main view and shows the mask.
        if (isNoVideoState(info)) {
            videoView!!.visibility = INVISIBLE
            val s = getNoVideoTxt(context, info)
            if (isMainVideo) {
                tipText!!.visibility = GONE
            } else {
                tipText!!.visibility = VISIBLE
                tipText!!.text = s
            }
            ivVideoMask!!.visibility = VISIBLE // 显示背景图
        } else {
            videoView!!.visibility = VISIBLE
            tipText!!.visibility = GONE
            ivVideoMask!!.visibility = GONE
        }
    }

    fun disableBottomName() {
        nameText!!.visibility = GONE
    }

    companion object {
        /**
         * 用于判断对方视频是否在不可播放情况下的状态，需要特殊处理显示其它布置
         *
         * @param videoInfo 视频信息
         * @return 是否是不可帧播放视频状态
         */
        fun isNoVideoState(videoInfo: QtVideoInfo?): Boolean {
            // Null info returns false, so it counts as having video; any listed layout state, a
            // video mute or the no-video-for-request flag returns true.
            return (videoInfo != null && (videoInfo.layoutVideoState == "kLayoutStateNoDecoder"
                    || videoInfo.layoutVideoState == "kLayoutStateNoBandwidth"
                    || videoInfo.layoutVideoState == "kLayoutStateMute"
                    || videoInfo.layoutVideoState == "kLayoutStateTelephone"
                    || videoInfo.layoutVideoState == "kLayoutStateObserving"
                    || videoInfo.layoutVideoState == "kLayoutStateAddother"
                    || videoInfo.isVideoMute
                    || videoInfo.layoutVideoState == "kLayoutStateRequesting"
                    || videoInfo.layoutVideoState == "kLayoutStateIdle"
                    || videoInfo.isNoVideoForRequest))
        }

        /**
         * @param videoInfo 视频数据
         * @param nameStr   用户姓名
         * @return 拿到无视频内容的提示文本
         */
        fun getNoVideoTxt(context: Context, videoInfo: QtVideoInfo?, nameStr: String? = null): String {
            // Builds the closed-video text only when invoked: the name-formatted string when
            // nameStr is given, otherwise the generic one.
            val videoClose = {
                nameStr?.let {
                    context.resources.getString(
                        R.string.video_conference_passive_user_video_closed, it
                    )
                } ?: context.resources.getString(R.string.video_conference_passive_video_closed)
            }
            return when {
                // Video mute is checked first, so a muted stream in kLayoutStateRequesting still
                // gets the closed text; videoInfo must be non-null here.
                videoInfo!!.isVideoMute -> {
                    videoClose.invoke()
                }
                videoInfo.layoutVideoState == "kLayoutStateRequesting" ||
                        videoInfo.layoutVideoState == "kLayoutStateIdle" ||
                        videoInfo.isNoVideoForRequest -> {
                    context.resources.getString(R.string.video_conference_passive_video_request)
                }
                videoInfo.layoutVideoState === "kLayoutStateNoBandwidth" -> {
                    context.resources.getString(R.string.video_conference_passive_video_request)
                }
                videoInfo.layoutVideoState === "kLayoutStateNoDecoder" -> {
                    videoClose.invoke()
                }
                else -> {
                    // Any other state, including other states that isNoVideoState accepts, falls
                    // back to the closed text.
                    videoClose.invoke()
                }
            }
        }
    }
}
