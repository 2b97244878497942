/*
 * Holds one video tile's root view together with its name label and mute icon.
 */
package cn.valmeno.ui_video_conferencing.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class VideoViewHolder(val rootView:View, val tvName:TextView, val ivMute:ImageView) {
}
