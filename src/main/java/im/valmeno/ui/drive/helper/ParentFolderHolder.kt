/*
 * Process-wide holder for one parent folder's id and name; both start null and keep their values
 * until overwritten.
 */
package im.valmeno.ui.drive.helper

object ParentFolderHolder {
    var parentId: String? = null

    var parentName: String? = null
}
