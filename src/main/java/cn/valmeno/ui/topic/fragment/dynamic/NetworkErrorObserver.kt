package cn.valmeno.ui.topic.fragment.dynamic

import androidx.lifecycle.Observer

import cn.valmeno.manager.topic.repository.NetworkState

import im.valmeno.common.exception.APIServerException
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.views.ErrorMessages

/**
 * Shows a toast only for states whose exception is an APIServerException. Codes 46040 and 46041
 * show their own message, and every other code shows the message for 500. A null state or any
 * other exception shows nothing.
 */
object NetworkErrorObserver : Observer<NetworkState> {

    override fun onChanged(it: NetworkState?) {
        if(it?.exception is APIServerException) {
            if ((it.exception as APIServerException).code == 46040 || (it.exception as APIServerException).code == 46041) {
                ToastUtil.show(ErrorMessages.getMessage(it.exception))
            } else {
                ToastUtil.show(ErrorMessages.getMessage(500))
            }
        }
    }
}
