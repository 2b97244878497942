/*
 * Picks the pagedList stream out of a dynamic Listing, giving a switchMap the page data of
 * whichever listing is current.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.Listing

internal object PagedListMapper: Function<Listing<DynamicDO>, LiveData<PagedList<DynamicDO>>> {

    override fun apply(input: Listing<DynamicDO>): LiveData<PagedList<DynamicDO>> {
        return input.pagedList
    }

}
