/*
 * Shows the video-conference home screen: the user's meeting number, a join entry and a start
 * entry. Join pushes VideoConferenceJoinConfigFragment, and start routes to the launch screen in
 * select mode. The settings facade comes from a ViewModelProvider scoped to the activity, so
 * fragments of the same activity share one instance.
 */
package cn.valmeno.ui_video_conferencing.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.valmeno.ui_video_conferencing.R
import cn.valmeno.ui_video_conferencing.facade.VideoConferenceSettingFacade

import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseSupportFragment

class VideoConferenceHomeFragment : BaseSupportFragment() {

    /**
     * Built on first read of mFacade in fetchData. The cast throws if userLander is not a Lander.
     */
    private val facadeLazy = lazy {
        ViewModelProvider(_mActivity, VideoConferenceSettingFacade.ViewModelFactory(userLander as im.valmeno.common.lander.Lander))
            .get(VideoConferenceSettingFacade::class.java)
    }

    private val mFacade: VideoConferenceSettingFacade
        get() = facadeLazy.value

    override fun fetchData() {
        val meetingNumberListing = mFacade.getUserMeetingNumber()
        // Observing with the activity as owner ties these observers to the activity's lifecycle,
        // not the fragment's; each fetchData call adds another pair.
        meetingNumberListing.state.observe(_mActivity, Observer { state ->
            if (state.isError) {
                QtToast.show(_mActivity, ErrorMessages.getMessage(state.msg))
            }
        })
        meetingNumberListing.data.observe(_mActivity, Observer { data ->
            findView<TextView>(R.id.tv_video_conference_id).text = data
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_conference_home
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        findView<RelativeLayout>(R.id.rl_back).setOnClickListener {
            _mActivity.finish()
        }
        findView<TextView>(R.id.tv_title)
            .setText(R.string.video_conference_meeting_title)
        val okBtn = findView<TextView>(R.id.tv_ok)
        // The shared title bar's confirm button is hidden; this screen sets no handler for it.
        okBtn.visibility = View.GONE
        findView<LinearLayout>(R.id.item_join_video_conference)
            .setOnClickListener {
                start(VideoConferenceJoinConfigFragment.newInstance())
            }
        findView<LinearLayout>(R.id.item_start_video_conference)
            .setOnClickListener(LaunchSelectModeClickListener)
    }

    companion object {
        fun newInstance(bundle: Bundle?): VideoConferenceHomeFragment {
            val fragment = VideoConferenceHomeFragment()
            // A null bundle is stored as is; initBundle only delegates to the base class.
            fragment.arguments = bundle
            return fragment
        }
    }
}
