/*
 * Turns SimpleCallback events into a LiveData NetworkState: onStart posts loading, onFailure posts
 * error and onSuccess posts loaded, then passes the list to the success lambda on the main thread.
 * postValue lets each event arrive from any thread.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.lifecycle.MutableLiveData

import cn.valmeno.manager.topic.repository.NetworkState

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.thread.ThreadUtils

class RefreshCallback<T>(val success: (obj: List<T>?) -> kotlin.Unit) : SimpleCallback<List<T>>() {

    val state = MutableLiveData<NetworkState>()

    override fun onFailure(e: Exception?) {
        state.postValue(NetworkState.error(e))
    }

    override fun onStart() {
        state.postValue(NetworkState.loading())
    }

    override fun onSuccess(obj: List<T>?) {
        state.postValue(NetworkState.loaded())
        ThreadUtils.runOnMain(Runnable { success(obj) })
    }
}
