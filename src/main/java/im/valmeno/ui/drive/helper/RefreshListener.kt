/*
 * Single callback with no arguments, invoked to request a refresh.
 */
package im.valmeno.ui.drive.helper

interface RefreshListener {
    fun onRefresh()
}
