/*
 * Releases a MediaPlayer once playback completes; a null player is skipped.
 */
package cn.valmeno.ui_video_conferencing.fragment

import android.media.MediaPlayer

internal object ReleaseOnCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.apply {
            release()
        }
    }
}
