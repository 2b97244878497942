/*
 * Frees each MediaPlayer it is attached to once playback completes.
 */
package video.conferencing.util

import android.media.MediaPlayer

object ReleaseOnCompletionListener : MediaPlayer.OnCompletionListener{
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.release()
    }
}
