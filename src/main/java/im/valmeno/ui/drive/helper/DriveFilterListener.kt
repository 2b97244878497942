/*
 * Callbacks for changes to sort order, filter and view mode; sort and view mode arrive as plain
 * ints.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.manager.file.model.drive.DriveFilterParam

interface DriveFilterListener {
    fun onSortChanged(sortType: Int)
    fun onFilterChanged(filter: DriveFilterParam)
    fun onViewModeChanged(viewMode: Int)
}
