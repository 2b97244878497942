/*
 * Shows a favorited voice message with a waveform, an optional selectable transcript and its
 * duration, and lets the user download, play, pause, resume or seek it. initBusiness reads the
 * route params and wraps messageDO, and setupViews then wires the clicks, the waveform and the
 * initial play state through a lazily built VoiceFacade. Play and stop events reach the @Subscribe
 * handlers, which start or stop a 25 ms Timer that copies the facade's play position onto the
 * waveform. A download success for this voice's URL reloads the waveform from the local path, and
 * onDestroy unregisters, stops playback and releases the facade.
 */
package im.valmeno.ui.message.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.task.FileDownload
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.VoiceDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.facade.chat.ApplyChatFacade
import im.valmeno.ui.message.facade.chat.GroupChatFacade
import im.valmeno.ui.message.facade.item.VoiceFacade
import im.valmeno.ui.message.model.MessageVO
import im.valmeno.ui.message.view.VoiceWaveFormView
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/message/collect/voice/detail/index")
class MessageFavoritesVoiceDetailActivity : BaseMessageFavoritesDetailActivity() {

    lateinit var messageVO: MessageVO<*>
    /**
     * Only the value 2 selects the group-chat facade, and any other value, including this default
     * of 1, gets ApplyChatFacade.
     */
    private var msgType: Int = 1

    private var id: String = ""
    lateinit var voiceDetail: VoiceDetail

    /*
     消息详情控件
     */
    private lateinit var llVoiceBar: LinearLayout
    private lateinit var ivPlayerControl: ImageView
    private lateinit var tvVoiceText: TextView
    private lateinit var soundTrackView: VoiceWaveFormView
    private lateinit var voiceTimeTextView: TextView

    private var voiceAnimateTimer: Timer? = null
    /**
     * Lazy so that msgType and id are read on first use, which must come after initBusiness;
     * otherwise the facade is bound for good to the default type 1 and an empty id.
     */
    private val voiceFacade: VoiceFacade by lazy {
        //2 为群聊
        if (msgType == 2) {
            VoiceFacade(GroupChatFacade(mFacade.lander, id), null)
        } else {
            VoiceFacade(ApplyChatFacade(mFacade.lander, id), null)
        }
    }

    /**
     * 语音播放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(event: VoiceFacade.VoicePlayEvent) {
        // An event for a different message that starts playing resets this waveform to 0, while
        // stop events for other messages are ignored.
        if (event.messageVO == messageVO) {
            if (event.stop) {
                stopVoiceAnimation()
            } else {
                startVoiceAnimation()
            }
        } else {
            if (!event.stop) {
                soundTrackView.setCurrentPlayPosition(0f)
            }
        }
    }

    override fun initBusiness() {
        super.initBusiness()
        // A missing "msgType" param falls back to 1, but a non-numeric one makes toInt throw.
        msgType = dataParams.getParam("msgType")?.toInt() ?: 1
        id = dataParams.getParam("id")
        messageVO = MessageVO(messageDO)
        // Throws ClassCastException if the detail is not a VoiceDetail.
        voiceDetail = messageDO.detail as VoiceDetail
    }

    override fun initViews() {
        super.initViews()
        tvVoiceText = findViewById(R.id.tv_voice_content)
        llVoiceBar = findViewById(R.id.ll_voice_bar)
        ivPlayerControl = findViewById(R.id.iv_player_control)
        soundTrackView = findViewById(R.id.stv_voice)
        voiceTimeTextView = findViewById(R.id.tv_voice_content_time)

    }

    override fun getLayout(): Int {
        return R.layout.activity_message_favorites_voice_detail
    }

    override fun setupViews() {
        super.setupViews()

        tvVoiceText.setTextIsSelectable(true)
        tvVoiceText.setOnClickListener(itemClickListener)
        llVoiceBar.setOnClickListener(itemClickListener)
        ivPlayerControl.setOnClickListener(itemClickListener)

        // Hands this activity to the facade as a subscriber, which the @Subscribe handlers rely
        // on; onDestroy undoes it.
        voiceFacade.registerSubscriber(this)

        soundTrackView.reset()
        soundTrackView.setVerticalLineColor(resources.getColor(R.color.gray_ic_color))
        // Cached wave data is preferred, and the file at path is only decoded when no cached
        // string exists.
        if (TextUtils.isEmpty(voiceDetail.waveData)) {
            soundTrackView.loadWaveform(voiceDetail.path)
        } else {
            soundTrackView.setWaveDatas(voiceDetail.waveData)
        }
        soundTrackView.setWaveListener(object : VoiceWaveFormView.WaveListener {
            override fun onCreateWave(data: String) {
                //设置缓存
                ThreadUtils.postAsync(Runnable {
                    voiceDetail.waveData = data
                })
            }

            // Seeking while paused also resumes playback and restarts the position timer.
            override fun onDragWave(progress: Float) {
                voiceFacade.seekTo(progress, messageVO as MessageVO<VoiceDetail>)
                if (voiceFacade.isPaused(messageVO)) {
                    //继续播放
                    startVoiceAnimation()
                    voiceFacade.resume()
                }
            }

        })
        if (voiceDetail.text.isNullOrEmpty()) {
            tvVoiceText.visibility = View.GONE
        } else {
            tvVoiceText.visibility = View.VISIBLE
            tvVoiceText.text = voiceDetail.text
        }
        // The length is truncated, not rounded, so a trackL of 12.7 shows as 12".
        voiceTimeTextView.text = "${voiceDetail.trackL.toInt()}\""

        //初始化状态
        if (voiceFacade.isPlaying(messageVO)) {
            startVoiceAnimation()//播放中
        } else {
            if (voiceFacade.isPaused(messageVO)) {
                pauseVoiceAnimation()//暂停
            } else {
                stopVoiceAnimation()//停止
                renderDownloadView()
            }
        }

    }

    /**
     * 语音点击事件
     */
    val itemClickListener = View.OnClickListener {
        // Downloading takes priority over playback, so a tap on a missing file only starts the
        // download. A fresh play does not start the timer here and relies on the VoicePlayEvent
        // reaching onPlayVoice.
        if (!voiceFacade.localFileExists(messageDO as MessageDO<VoiceDetail>)) {
            //需要下载
            downloadVoice()
        } else if (voiceFacade.isPlaying(messageVO)) {
            //正在播放,暂停播放
            voiceFacade.pause(messageVO as MessageVO<VoiceDetail>)
            pauseVoiceAnimation()
        } else if (voiceFacade.isPaused(messageVO)) {
            //暂停 => 播放
            voiceFacade.resume()
            startVoiceAnimation()
        } else {
            //开始播放
            voiceFacade.play(messageVO as MessageVO<VoiceDetail>)
        }
    }

    private fun renderDownloadView() {
        // Starts a download only when the file is absent and no download is already running for
        // it, so repeated setups do not queue duplicate tasks.
        if (!voiceFacade.localFileExists(messageDO as MessageDO<VoiceDetail>)
        ) {
            //未下载
            if (!voiceFacade.isDownloading(messageDO as MessageDO<VoiceDetail>)) {
                //未下载，且不在下载中，开启下载任务
                downloadVoice()
            }
        }
    }

    /**
     * 下载语音
     */
    private fun downloadVoice() {
        voiceFacade.startDownload(messageDO as MessageDO<VoiceDetail>)
    }

    /**
     * 开始语音的动画
     */
    private fun startVoiceAnimation() {
        // The period of 25 ms gives about 40 waveform updates a second, and each tick is posted to
        // the main thread because TimerTask runs on the timer's own thread.
        voiceAnimateTimer = Timer()
        voiceAnimateTimer?.schedule(object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnMain(Runnable {
                    soundTrackView.setCurrentPlayPosition(voiceFacade.getPlayPosition(messageVO))
                })
            }
        }, 0, 25)
        ivPlayerControl.setImageResource(R.drawable.ic_voice_suspend_gray)
    }

    /**
     * 暂停语音的动画
     */
    private fun pauseVoiceAnimation() {
        try {
            // Pausing keeps the waveform at the current play position, whereas stopping resets it
            // to 0.
            voiceAnimateTimer?.cancel()
        } catch (e: Exception) {
        }
        soundTrackView.setCurrentPlayPosition(voiceFacade.getPlayPosition(messageVO))
        ivPlayerControl.setImageResource(R.drawable.ic_voice_start_gray)
    }

    /**
     * 停止语音的动画
     */
    private fun stopVoiceAnimation() {
        try {
            voiceAnimateTimer?.cancel()
        } catch (e: Exception) {
        }
        soundTrackView.setCurrentPlayPosition(0f)
        ivPlayerControl.setImageResource(R.drawable.ic_voice_start_gray)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloading(event: FileDownload.OnProgressEvent) {
        // Events for other URLs are dropped, and this handler, like the failure handler, takes no
        // further action for a matching URL.
        if (event.url != (voiceDetail.url)) {
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadSuccess(event: FileDownload.OnSuccessEvent) {
        if (event.url != (voiceDetail.url)) {
            return
        }
        // The waveform is decoded from the newly downloaded file only when neither wave data nor
        // gains are loaded yet, so existing data is not decoded twice.
        if (!soundTrackView.hasWaveData()) {
            if (!soundTrackView.hasGains()) {
                soundTrackView.loadWaveform(voiceDetail.path)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadFaile(event: FileDownload.OnFaileEvent) {
        if (event.url != (voiceDetail.url)) {
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriber is unregistered first so that stop events from stopPlaying cannot touch
        // this destroyed activity's views.
        voiceFacade.unregisterSubscriber(this)
        voiceFacade.stopPlaying()
        voiceFacade.release()
    }

}
