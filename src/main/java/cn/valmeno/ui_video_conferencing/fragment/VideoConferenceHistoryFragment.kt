package cn.valmeno.ui_video_conferencing.fragment

import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.valmeno.ui_video_conferencing.facade.VideoConferenceSettingFacade

import com.cisdi.im.R

import im.valmeno.common.lander.Lander
import im.valmeno.manager.video.conferencing.model.VideoConferenceRecord
import im.valmeno.views.ui.BaseSupportFragment

/**
 * The meetings the user joined, newest as the settings keep them, opened from the join screen's
 * arrow: picking one hands its number back to the join screen (through the activity's
 * VideoConferenceSettingFacade) and closes this list.
 */
class VideoConferenceHistoryFragment : BaseSupportFragment() {

    private val facade by lazy {
        ViewModelProvider(_mActivity, VideoConferenceSettingFacade.ViewModelFactory(userLander as Lander))[VideoConferenceSettingFacade::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_conference_history

    override fun setupViews() {
        super.setupViews()
        val list = findView<ListView>(R.id.lv_history)
        facade.getVideoConferenceHistory().data.observe(this, Observer { records: List<VideoConferenceRecord>? ->
            val shown = records.orEmpty()
            list.adapter = ArrayAdapter(_mActivity, android.R.layout.simple_list_item_1,
                shown.map { "${it.meetingNumber} ${it.meetingRoomName.orEmpty()}" })
            list.setOnItemClickListener { _, _, position, _ ->
                facade.setSelectedConferenceId(shown[position].meetingNumber)
                pop()
            }
        })
    }

    override fun fetchData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoConferenceHistoryFragment = VideoConferenceHistoryFragment()
    }
}
