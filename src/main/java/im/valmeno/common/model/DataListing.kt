/*
 * Bundles a data LiveData with state and optional progress streams. Both conversions replace only
 * data and pass the same state and progress objects on. convertMap's mapper runs on the main
 * thread whenever the source changes while the result is observed.
 */
package im.valmeno.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

open class DataListing<Data>(
    open val data: LiveData<Data> = MutableLiveData(),
    open val state: LiveData<State> = MutableLiveData(),
    open val progress: LiveData<Progress>? = null)
{

    fun <BData> convert(convert: (LiveData<Data>) -> LiveData<BData>): DataListing<BData> {
        return DataListing(convert(data), state, progress)
    }

    fun <BData> convertMap(convert: (Data) -> BData): DataListing<BData> {
        return DataListing(Transformations.map(data, convert), state, progress)
    }

}
