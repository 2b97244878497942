/*
 * Backs a file search screen for a drive folder. Arguments written by newInstance are read in
 * initBundle, the facade is built with the enterprise and folder ids, and the adapter gets a
 * FileListItemHelper set up with the storage type. Typed queries and re-searches both go through
 * start, which stores the keyword in the facade, resets it and calls startSearch. With the event
 * bus enabled, onChangeData keeps the shown results in step with FileListVOChangeEvent posts.
 * Depending on the event type, it removes a row, flips a share flag in place, or repeats the last
 * search.
 */
package im.valmeno.ui.drive.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import im.valmeno.ui.drive.adapter.FileListAdapter
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.facade.SearchFileFacade
import im.valmeno.ui.drive.helper.FileListItemHelper
import im.valmeno.views.StringResources
import im.valmeno.views.ui.search.BaseSearchFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFileFragment : BaseSearchFragment<FileListAdapter, SearchFileFacade>() {
    var folderId: String? = null
    var hintText: String? = null
    /**
     * Starts at 2, but initBundle overwrites it with getInt, which yields 0 when the key is
     * absent.
     */
    var storageType: Int = 2

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // createAdapter and createFacade read this lateinit field, so this must run before either
        // of them; a missing key gives an empty string.
        enterpriseId = bundle.getString("enterpriseId", "")
        folderId = bundle.getString("folderId")
        hintText = bundle.getString("hintText")
        storageType = bundle.getInt("storageType")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // The hint is replaced only when hintText is non-empty; otherwise the base class hint
        // stays.
        if (!TextUtils.isEmpty(hintText)) {
            searchEditText.setHintText(hintText)
        }
    }

    companion object {
        fun newInstance(
            enterpriseId: String,
            folderId: String,
            hintText: String,
            storageType: Int
        ): SearchFileFragment {
            // The keys written here must match the ones read in initBundle.
            val bundle = Bundle()
            val fragment = SearchFileFragment()
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putString("folderId", folderId)
            bundle.putString("hintText", hintText)
            bundle.putInt("storageType", storageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var enterpriseId: String
    lateinit var fileListItemHelper: FileListItemHelper
    /**
     * Reads enterpriseId, storageType and facade.hasMoreVO, so it depends on initBundle and
     * createFacade having run first.
     */
    override fun createAdapter(): FileListAdapter {
        fileListItemHelper = FileListItemHelper(
            this,
            userLander as Lander,
            6,
            enterpriseId,
            storageType
        )
        return FileListAdapter(fileListItemHelper, facade.hasMoreVO)
    }

    override fun createFacade(): SearchFileFacade {
        // activity!! throws if the fragment is not attached when the facade is created.
        val facade = SearchFileFacade(activity!!, userLander as Lander)
        facade.enterpriseId = enterpriseId
        facade.folderId = folderId
        return facade
    }

    override fun swipeBackEnable(): Boolean = true

    /**
     * Turns on event bus registration so that onChangeData receives FileListVOChangeEvent posts.
     */
    override fun isNeedEventBus(): Boolean = true

    /**
     * Scans the whole list and returns the index of the last item equal to event.fileListVO, or -1 when
     * nothing matches.
     */
    private fun findIndex(event: FileListVOChangeEvent): Int {
        var index = -1

        for ((i, o) in mAdapter.getData().withIndex()) {
            if (o == event.fileListVO) {
                index = i
            }
        }

        return index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeData(event: FileListVOChangeEvent) {
        // Each branch looks up the item with findIndex and ignores the event when the item is not
        // in the current results. For example, an event for a file that the search did not return
        // changes nothing.
        if (event.type == 10) {
            val index = findIndex(event)
            if (index != -1) {
                // After the last remaining row is removed, the empty view is shown instead of a
                // blank list.
                mAdapter.remove(index)
                if (mAdapter.getData().size == 0) {
                    showEmptyView()
                }
            }
        } else if (event.type == 11) { // shareOpenFalse
            val index = findIndex(event)
            if (index != -1) {
                mAdapter.getData()[index].shareOpen = false
                // Passing the event type as the payload requests a partial rebind of that one row
                // rather than a full rebind.
                mAdapter.notifyItemChanged(index, 11)
            }
        } else if (event.type == 12) { // ColleagueOpenFalse
            val index = findIndex(event)
            if (index != -1) {
                mAdapter.getData()[index].shareColleague = false
                mAdapter.notifyItemChanged(index, 12)
            }
        } else if (event.type == 3) { // shareOpenTrue
            val index = findIndex(event)
            if (index != -1) {
                mAdapter.getData()[index].shareOpen = true
                mAdapter.notifyItemChanged(index, 3)
            }
        } else if (event.type == 4) { // ColleagueOpenTrue
            val index = findIndex(event)
            if (index != -1) {
                mAdapter.getData()[index].shareColleague = true
                mAdapter.notifyItemChanged(index, 4)
            }
        } else if (event.type == 13) {
            val index = findIndex(event)
            if (index != -1) {
                mAdapter.remove(index)
                if (mAdapter.getData().size == 0) {
                    showEmptyView()
                }
            }
        } else if (event.type == 6 || event.type == 14 ||
            event.type == 15 || event.type == 7 || event.type == 5
        ) {
            // run the current search again
            val keyWord = facade.searchKeyword
            // The facade holds the keyword of the last search, so the same query is repeated to
            // get fresh results.
            start(keyWord)
        }
    }

    override fun start(searchKeyword: String) {
        // Every query, including repeats from onChangeData, hides the keyboard, shows the progress
        // dialog and calls reset before startSearch.
        hidekey()
        showProgressDialog(resources.getString(StringResources.requesting))
        facade.searchKeyword = searchKeyword
        facade.reset()
        startSearch()
    }
}
