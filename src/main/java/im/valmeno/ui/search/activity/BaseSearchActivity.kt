/*
 * Base for search screens that owns a SearchLoader facade. The subclass builds the facade in
 * initFacade, which runs from initData. The screen registers on the facade's event bus in
 * onCreate, and releases, unregisters and clears the facade in onDestroy. start stamps the facade
 * with the current time and query before passing both to the subclass's search.
 */
package im.valmeno.ui.search.activity

import android.os.Bundle
import app.search.facade.SearchLoader
import im.valmeno.common.AppHelper

abstract class BaseSearchActivity<T: SearchLoader>: im.valmeno.views.ui.activity.BaseSearchActivity() {

    @JvmField
    protected var searchFacade: T? = null

    override fun initData() {
        initFacade()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchFacade?.eventBus?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchFacade?.release()
        searchFacade?.eventBus?.unregister(this)
        searchFacade = null
    }

    abstract fun initFacade()

    abstract fun search(keyword:String,timestamp:Long)

    override fun start(searchKeyword: String) {
        searchFacade?.timestamp = AppHelper.getCurrentTime()
        searchFacade?.lastQuery = searchKeyword
        search(searchKeyword, searchFacade!!.timestamp)
    }
}
