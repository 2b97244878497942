/*
 * Hosts the video conferencing home screen as a routed activity. It places the home fragment in
 * its container and passes the launching intent's extras on to that fragment.
 */
package cn.valmeno.ui_video_conferencing.activity

import android.os.Bundle
import cn.valmeno.ui_video_conferencing.fragment.VideoConferenceHomeFragment
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.views.ui.BaseLoginedSupportActivity
import video.conferencing.R

@Route(path = "/video_conferencing/home/index")
class QuickStartVideoConferenceActivity : BaseLoginedSupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_start_video_conference)
        var fragment = findFragment(VideoConferenceHomeFragment::class.java)
        // Skips loading when the home fragment is already present, as after recreation, so a
        // second copy is not added.
        if (fragment == null) {
            loadRootFragment(
                R.id.fl_container,
                VideoConferenceHomeFragment.newInstance(intent.extras)
            )
        }
    }

    override fun isCanSlide(): Boolean {
        return false
    }
}
