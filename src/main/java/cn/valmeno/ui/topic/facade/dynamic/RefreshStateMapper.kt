/*
 * Picks the refreshState stream out of a dynamic Listing, letting a switchMap follow the refresh
 * status of whichever listing is current.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.Listing
import cn.valmeno.manager.topic.repository.NetworkState

internal object RefreshStateMapper: Function<Listing<DynamicDO>, LiveData<NetworkState>> {

    override fun apply(input: Listing<DynamicDO>): LiveData<NetworkState> {
        return input.refreshState
    }

}
