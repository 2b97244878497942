/*
 * Opens the "/video_conferencing/launch" route in select mode; being a stateless object, one
 * instance can serve any number of views.
 */
package cn.valmeno.ui_video_conferencing.fragment

import android.view.View

import com.alibaba.android.arouter.launcher.QtRouter

object LaunchSelectModeClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        QtRouter.getInstance().build("/video_conferencing/launch")
            .withBoolean("isSelectMode", true)
            .navigation()
    }
}
