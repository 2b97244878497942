/*
 * Binds one favorited voice message row: renderView stores the item, sizes the waveform bar by
 * duration, shows the text and restores the play, pause or stopped state from the item's
 * VoiceFacade. Clicks and waveform drags go to that facade, and EventBus callbacks on the main
 * thread react to playback and download events only when they match the bound item. Playback
 * progress comes from a Timer that polls the facade and feeds the waveform view, and it is
 * cancelled on pause and stop. The holder registers with the bus while it is being constructed, so
 * onDestroy must be called to unregister it.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder

import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.task.FileDownload
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.VoiceDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.ui.message.facade.item.VoiceFacade
import im.valmeno.ui.message.model.MessageVO
import im.valmeno.ui.message.view.VoiceWaveFormView

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceHolder(val mFacade: MessageFavoritesFacade, val provider: VoiceFavoriteProvider, rootView: View)
    : BaseViewHolder(rootView) {
    /**
     * The item last passed to renderView, and null before that; event handlers and clicks ignore
     * everything while it is null.
     */
    private var messageFavoritesVO: MessageFavoritesVO? = null

    /**
     * Both calls run during construction, before renderView, so the views are found and the bus is
     * registered before any item is bound.
     */
    private val mContext: Context = rootView.context.also {
        initView()
        bindEvent()
    }

    /**
     * Evaluates to 80 and is compared against pixel widths in calculateVoiceWidth.
     */
    private val minVoiceWidth = 0xa.shl(3)//最小宽度

    private lateinit var ivPlayerControl: ImageView
    private lateinit var soundTrackView: VoiceWaveFormView
    private lateinit var llVoiceBar: LinearLayout
    private lateinit var tvVoiceContent: TextView
    private lateinit var tvVoiceTime: TextView

    /**
     * Replaced by each startVoiceAnimation call and cancelled by pauseVoiceAnimation and
     * stopVoiceAnimation.
     */
    private var voiceAnimateTimer: Timer? = null

    /**
     * Starts a download only when the file is neither stored locally nor already downloading, so
     * repeated binds start no duplicate downloads.
     */
    private fun downloadVoice(item: MessageFavoritesVO) {
        val messageDO = item.messageVO.messageDO as MessageDO<VoiceDetail>
        val f = provider.getVoiceFacade(item)
        if (!f.localFileExists(messageDO) && !f.isDownloading(messageDO)) {
            f.startDownload(item.messageVO.messageDO as MessageDO<VoiceDetail>)
        }
    }

    /**
     * The isRegistered check keeps a second call from registering the same subscriber twice, which
     * EventBus rejects with an exception.
     */
    private fun bindEvent() {
        if (!mFacade.lander.eventBus.isRegistered(this))
            mFacade.lander.eventBus.register(this)
    }

    private fun startVoiceAnimation(item: MessageFavoritesVO) {
        // Polls the play position every 25 ms and applies it on the main thread
        voiceAnimateTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so the view update is
                    // posted to the main thread.
                    ThreadUtils.runOnMain(object : Runnable {
                        override fun run() {
                            soundTrackView.setCurrentPlayPosition(provider.getVoiceFacade(item).getPlayPosition(item.messageVO))
                        }
                    })
                }
            }, 0, 25)
        }
        // Shows the pause icon while the timer is running; pause and stop restore the start icon.
        ivPlayerControl.setImageResource(R.drawable.ic_voice_suspend_gray)
    }

    private fun initView() {
        ivPlayerControl = itemView.findViewById(R.id.iv_player_control)
        soundTrackView = itemView.findViewById(R.id.stv_voice)
        llVoiceBar = itemView.findViewById(R.id.ll_voice_bar)
        tvVoiceContent = itemView.findViewById(R.id.tv_voice_content)
        tvVoiceTime = itemView.findViewById(R.id.tv_voice_time)
    }


    private fun stopVoiceAnimation() {
        try {
            // A null timer is skipped, and cancelling an already-cancelled Timer has no effect.
            voiceAnimateTimer?.cancel()
        } catch (e: Exception) {
        }
        soundTrackView.setCurrentPlayPosition(0f)
        ivPlayerControl.setImageResource(R.drawable.ic_voice_start_gray)
    }

    /**
     * Unregisters from the bus; without this call the holder keeps receiving events after the row
     * is gone.
     */
    fun onDestroy() {
        if (mFacade.lander.eventBus.isRegistered(this))
            mFacade.lander.eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadFaile(event: FileDownload.OnFaileEvent) {
        val detail = messageFavoritesVO?.messageVO?.detail
        if (detail is VoiceDetail && event.url != detail.url) {
        } else {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadProgresse(event: OnUploadProgressEvent) {
        val detail = messageFavoritesVO?.messageVO?.detail
        if (detail is VoiceDetail && event.tag != detail.url) {
        } else {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadSuccess(event: FileDownload.OnSuccessEvent) {
        // The success event is handled only when the bound item is a voice message and the event's
        // url equals its detail url.
        val detail = messageFavoritesVO?.messageVO?.detail
        if (detail is VoiceDetail) {
            if (event.url != detail.url)
                return
        } else {
            return
        }

        // Loads the waveform from the downloaded file only if the view has neither wave data nor
        // gains, so a waveform that is already drawn is kept.
        if (!soundTrackView.hasWaveData()) {
            if (!soundTrackView.hasGains()) {
                soundTrackView.loadWaveform(event.filePath)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloading(event: FileDownload.OnProgressEvent) {
        val detail = messageFavoritesVO?.messageVO?.detail
        if (detail is VoiceDetail && event.url != detail.url) {
        } else {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(event: VoiceFacade.VoicePlayEvent) {
        // Events for this message start or stop the animation; when another message starts
        // playing, only this row's position is reset to zero.
        val messageVO = messageFavoritesVO?.messageVO ?: return
        if (event.messageVO == messageVO) {
            if (!event.stop) {
                startVoiceAnimation(messageFavoritesVO!!)
            } else {
                stopVoiceAnimation()
            }
        } else if (!event.stop) {
            soundTrackView.setCurrentPlayPosition(0f)
        }
    }

    /**
     * The facade and file come from the bound item, but stopOtherFacades receives data's msgId,
     * and the non-null assertion throws if that id is null.
     */
    fun onChildClick(view: View, data: MessageFavoritesVO, position: Int) {
        val current = messageFavoritesVO ?: return
        val messageVO = current.messageVO as MessageVO<VoiceDetail>
        val messageDo = current.messageVO.messageDO as MessageDO<VoiceDetail>
        val facede: VoiceFacade = provider.getVoiceFacade(current)
        provider.stopOtherFacades(data.messageVO.msgId!!)

        // A missing file only starts the download and the click ends, so playback needs another
        // click after the download finishes.
        if (!facede.localFileExists(messageDo)) {
            facede.startDownload(messageDo)
            return
        }

        if (facede.isPlaying(messageVO)) {
            facede.pause(messageVO)
            pauseVoiceAnimation(current)
        } else if (facede.isPaused(messageVO)) {
            facede.resume()
            startVoiceAnimation(current)
        } else {
            facede.play(messageVO)
        }
    }


    fun onViewDetachedFromWindow() {
        val item = messageFavoritesVO ?: return
        val msgId = item.messageVO?.msgId
        // The !== identity check against null behaves like != here, so only a present id reaches
        // stopOtherFacades.
        if (msgId !== null) {
            provider.stopOtherFacades(msgId)
        }
    }

    fun renderView(item: MessageFavoritesVO, needHighLight: Boolean) {
        // Stored first so that later events and clicks are compared against the newly bound item
        // while this view is being recycled.
        messageFavoritesVO = item
        val voiceDetail = item.messageVO.detail as VoiceDetail
        val layoutParams = llVoiceBar.layoutParams as ViewGroup.MarginLayoutParams
        // The 12dp gap above the bar is added only when the message has transcribed text.
        layoutParams.topMargin = if (voiceDetail.text.isNullOrEmpty()) 0 else DensityUtils.dpToPx(mContext, 12f)

        if (needHighLight) {
            val format = provider.formatVoiceText(item.highLightMessageDO?.detail?.let
                {
                    if (it is VoiceDetail)
                        it.text
                    else null
                })
            // When the highlight text cannot be formatted, the plain voice text is shown instead.
            val formatText = format ?: voiceDetail.text
            tvVoiceContent.visibility = if (formatText.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvVoiceContent.text = formatText

        } else {
            tvVoiceContent.visibility = if (voiceDetail.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvVoiceContent.text = voiceDetail.text?:""

        }
        // Whole seconds followed by a literal double quote, because the extra quote before the
        // closing one is part of the raw string; a trackL of 12.7 shows as 12".
        tvVoiceTime.text = """${voiceDetail.trackL.toInt()}""""
        val f = provider.getVoiceFacade(item)
        soundTrackView.layoutParams.width = calculateVoiceWidth((voiceDetail.trackL).toInt())
        // Clears the previous row's waveform before this item's data is loaded.
        soundTrackView.reset()
        soundTrackView.setVerticalLineColor(ContextCompat.getColor(mContext, R.color.gray_ic_color))
        // Without stored wave data the waveform is read from the local file at voiceDetail.path.
        if (voiceDetail.waveData.isNullOrEmpty()) {
            soundTrackView.loadWaveform(voiceDetail.path)
        } else {
            soundTrackView.setWaveDatas(voiceDetail.waveData)
        }
        soundTrackView.tag = item
        soundTrackView.setWaveListener(object : VoiceWaveFormView.WaveListener {
            override fun onDragWave(f: Float) {
                val taggedItem = (soundTrackView.tag as? MessageFavoritesVO)
                // A drag acts only while the view's tag is still the item this listener was
                // created for; when paused, the seek also resumes playback and the animation.
                if (taggedItem != null && item == taggedItem) {
                    val facade = provider.getVoiceFacade(item)
                    facade.seekTo(f, item.messageVO as MessageVO<VoiceDetail>)
                    if (facade.isPaused(item.messageVO)) {
                        startVoiceAnimation(item)
                        facade.resume()
                    }
                }
            }

            override fun onCreateWave(data: String) {
            }
        })

        // Restores the display from the facade state, and a stopped item also triggers a prefetch
        // through downloadVoice.
        if (f.isPlaying(item.messageVO)) {
            startVoiceAnimation(item)
        } else if (f.isPaused(item.messageVO)) {
            pauseVoiceAnimation(item)
        } else {
            stopVoiceAnimation()
            downloadVoice(item)
        }


    }

    private fun pauseVoiceAnimation(item: MessageFavoritesVO) {
        try {
            voiceAnimateTimer?.cancel()
        } catch (e: Exception) {
        }
        val f = provider.getVoiceFacade(item)
        // Keeps the waveform at the paused position instead of resetting it to zero the way
        // stopVoiceAnimation does.
        val playPosition = f.getPlayPosition(item.messageVO)
        soundTrackView.setCurrentPlayPosition(playPosition)
        ivPlayerControl.setImageResource(R.drawable.ic_voice_start_gray)
    }

    /**
     * Maps whole seconds to pixels, so sixty seconds span the screen width minus 86dp. With a
     * 1080px screen and 258px of margin, the span is 822px at 13.7px per second: 10s gives 137, 3s
     * gives 41 and is raised to 80, and 90s is capped at 822.
     */
    private fun calculateVoiceWidth(i: Int): Int {
        val screenWidth = DensityUtils.getScreenWidth(mContext)
        val otherWidth = DensityUtils.dpToPx(mContext, 86f)
        val totalWidth = screenWidth - otherWidth
        val widthPerSecond = 1.0f * totalWidth / 60
        // Adding 0.5 before toInt rounds to the nearest pixel for these non-negative values.
        val width = ((i * widthPerSecond) + 0.5f).toInt()

        LogUtils.logInfo("calculateVoiceWidth,screenWidth:$screenWidth,otherWidth:$otherWidth,totalWidth:$totalWidth,widthPerSecond:$widthPerSecond,width:$width")

        return if (width < minVoiceWidth) {
            minVoiceWidth
        } else if (width > totalWidth) {
            totalWidth
        } else {
            width
        }
    }
}
