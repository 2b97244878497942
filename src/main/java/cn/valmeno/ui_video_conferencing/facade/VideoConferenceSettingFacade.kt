/*
 * Runs VideoConferenceConfigManager requests in coroutines on the main dispatcher and reports each
 * outcome through a DataListing, whose state goes LOADING and then LOADED or error. Each request
 * method creates a fresh MutableDataListing, starts the work with launchUI and returns the listing
 * at once, so callers observe it instead of awaiting a value. All coroutines share one
 * SupervisorJob, which onCleared cancels. The selected conference id is held separately in its own
 * LiveData.
 */
package cn.valmeno.ui_video_conferencing.facade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.State
import im.valmeno.manager.video.conferencing.VideoConferenceConfigManager
import im.valmeno.manager.video.conferencing.model.VideoConferenceInfo
import im.valmeno.manager.video.conferencing.model.VideoConferenceRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VideoConferenceSettingFacade(val lander: Lander) : ViewModel() {
    /**
     * Parent job for every launchUI coroutine. Cancelling it in onCleared stops all requests still
     * running.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val videoConferenceConfigManager = VideoConferenceConfigManager.getManager(lander)
    private val defaultVideoConferenceId = MutableLiveData<String?>()

    /**
     * Hands out the mutable LiveData itself, so callers can also write it directly rather than
     * going through setSelectedConferenceId.
     */
    fun getSelectedConferenceId(): MutableLiveData<String?> {
        return defaultVideoConferenceId
    }

    fun getUserMeetingNumber(): DataListing<String> {
        val result = MutableDataListing<String>()
        launchUI {
            result.state.postValue(State.LOADING)
            try {
                val id = videoConferenceConfigManager.getUserMeetingNumber()
                result.state.postValue(State.LOADED)
                result.data.postValue(id)
            } catch (e: Throwable) {
                result.state.postValue(State.error(e))
            }
        }
        return result
    }

    fun getVideoConferenceInfo(meetingNumber: String): DataListing<Pair<VideoConferenceInfo, String>> {
        val result = MutableDataListing<Pair<VideoConferenceInfo, String>>()

        launchUI {
            result.state.postValue(State.LOADING)
            try {
                val info = videoConferenceConfigManager.getVideoConferenceInfo(meetingNumber)
                // Runs only after the info call succeeds. If joinMeeting throws, the info already
                // fetched is dropped and only the error state is posted.
                val joinMeeting = videoConferenceConfigManager.joinMeeting(meetingNumber)
                result.state.postValue(State.LOADED)
                // The first element is the conference info and the second is the string returned
                // by joinMeeting.
                result.data.postValue(Pair(info, joinMeeting))
            } catch (e: Throwable) {
                result.state.postValue(State.error(e))
            }
        }
        return result
    }

    fun setSelectedConferenceId(id: String?) {
        // postValue can be called from any thread, but the value is applied later on the main
        // thread, so an immediate read may still return the old id.
        defaultVideoConferenceId.postValue(id)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // The manager's suspend calls are started from the main dispatcher.
        uiScope.launch { block() }
    }


    fun addVideoConferenceRecord(meetingNumber: String): DataListing<Any?> {
        val result = MutableDataListing<Any?>()
        launchUI {
            result.state.postValue(State.LOADING)
            try {
                val so = videoConferenceConfigManager.addVideoConferenceRecord(meetingNumber)
                result.state.postValue(State.LOADED)
                result.data.postValue(so)
            } catch (e: Throwable) {
                result.state.postValue(State.error(e))
            }
        }
        return result
    }

    fun getVideoConferenceHistory(): DataListing<List<VideoConferenceRecord>?> {
        val result = MutableDataListing<List<VideoConferenceRecord>?>()
        launchUI {
            result.state.postValue(State.LOADING)
            try {
                val history = videoConferenceConfigManager.getVideoConferenceHistory()
                result.state.postValue(State.LOADED)
                result.data.postValue(history)
            } catch (e: Throwable) {
                result.state.postValue(State.error(e))
            }
        }
        return result
    }

    class ViewModelFactory(
        private val lander: Lander
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this facade, so the unchecked cast holds only
            // when this class is requested.
            return VideoConferenceSettingFacade(lander) as T
        }
    }

}
