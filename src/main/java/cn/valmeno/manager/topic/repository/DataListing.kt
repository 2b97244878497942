/*
 * Bundles a LiveData of data with its network state and a refresh action.
 */
package cn.valmeno.manager.topic.repository

import androidx.lifecycle.LiveData

data class DataListing<Data>(
    val data: LiveData<Data>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit
)
