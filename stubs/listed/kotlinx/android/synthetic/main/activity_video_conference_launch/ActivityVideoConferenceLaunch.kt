// Stand-in for what the kotlin-android-extensions plugin (removed from Kotlin, no served artifact)
// made from the layout activity_video_conference_launch: its views as properties of the activity.
package kotlinx.android.synthetic.main.activity_video_conference_launch

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.view.PreviewView

import com.cisdi.im.R

val Activity.viewFinder: PreviewView get() = findViewById(R.id.viewFinder)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.iv_close_video: ImageView get() = findViewById(R.id.iv_close_video)
val Activity.iv_mute: ImageView get() = findViewById(R.id.iv_mute)
val Activity.btn_join_meeting: Button get() = findViewById(R.id.btn_join_meeting)
val Activity.rl_video_preview: RelativeLayout get() = findViewById(R.id.rl_video_preview)
val Activity.tv_camera_closed_hint: TextView get() = findViewById(R.id.tv_camera_closed_hint)
val Activity.tv_video_close: TextView get() = findViewById(R.id.tv_video_close)
