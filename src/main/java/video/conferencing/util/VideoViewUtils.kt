/*
 * Helpers for conference video views and notification sounds. playSound checks the ring stream,
 * plays a URL or bundled asset once, and hands the player to ReleaseOnCompletionListener so it is
 * freed when done. The other helpers build VideoViewVO objects from QtVideoInfo, compare two views
 * by the string form of their video info, and log repeated participant ids.
 */
package video.conferencing.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import cn.valmeno.ui_video_conferencing.model.VideoViewVO
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.video.conferencing.model.QtVideoInfo
import java.io.IOException

object VideoViewUtils {
    //播放声音
    fun playSound(context: Context, soundFileName: String) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        var isSilence = false
        // Silent ringer mode or a ring volume of zero suppresses the sound, so no player is
        // created.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || current == 0) {
            isSilence = true
        }
        if (!TextUtils.isEmpty(soundFileName) && !isSilence) {
            try {
                val player = MediaPlayer()
                // Names starting with "http" are played from that URL, and any other name is read
                // from the assets folder under sounds/.
                if (soundFileName.startsWith("http")) {
                    player.setDataSource(soundFileName)
                } else {
                    //assets
                    val fileDescriptor = context.assets.openFd("sounds/$soundFileName")
                    player.setDataSource(
                        fileDescriptor.fileDescriptor, fileDescriptor.startOffset,
                        fileDescriptor.length
                    )
                }
                player.prepare()
                player.start()
                player.isLooping = false
                // Without this listener the player is not released after it finishes.
                player.setOnCompletionListener(ReleaseOnCompletionListener)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    fun isSameVideo(vo1: VideoViewVO?, vo2: VideoViewVO?): Boolean {
        // A null VO yields the text "null", so two null arguments compare equal.
        return vo1?.videoInfo.toString() == vo2?.videoInfo.toString()
    }

    /**
     * The outer VO's participant id is seeded first, so a list entry sharing it is also logged;
     * nothing is returned or removed.
     */
    fun findDuplicateVO(outVO: VideoViewVO, voList: List<VideoViewVO>) {
        val needCheckList = arrayListOf<Int>()
        needCheckList.add(outVO.videoInfo.participantId)
        voList.forEach {
            if (needCheckList.contains(it.videoInfo.participantId)) {
                LogUtils.logInfo("检查到VO重复!!\n重复人员为:${it.videoInfo.remoteName}")
            } else {
                needCheckList.add(it.videoInfo.participantId)
            }

        }
    }

    fun convert2VO(info: QtVideoInfo): VideoViewVO {
        with(info) {
            return VideoViewVO(
                this,
                this.remoteID,
                this.remoteName,
                this.layoutVideoState == "kLayoutStateReceived"
            )
        }
    }

    //将视频信息列表转换为相应的VO
    fun convertAll(videoInfos: List<QtVideoInfo>): List<VideoViewVO> {
        val result = arrayListOf<VideoViewVO>()
        videoInfos.forEach {
            LogUtils.logDebug(it.toString())
            // Unlike convert2VO, no layout-state flag is passed here.
            result.add(VideoViewVO(it, it.remoteID, it.remoteName))
        }
        return result
    }

}
