package im.valmeno.common.model

import androidx.lifecycle.MutableLiveData

/**
 * A DataListing whose producer posts data and state itself.
 */
class MutableDataListing<Data>(
    override val data: MutableLiveData<Data> = MutableLiveData(),
    override val state: MutableLiveData<State> = MutableLiveData()
) : DataListing<Data>(data, state)
