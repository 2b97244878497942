/*
 * Bundles the handlers a drive item list calls for a tapped FileListVO: preview, open a folder,
 * file or folder info menus anchored on a View, and the collection action on an ImageView.
 */
package im.valmeno.ui.drive.config

import android.view.View
import android.widget.ImageView

import im.valmeno.ui.drive.model.FileListVO

data class ItemClickCallback constructor(
    val onPreview: (FileListVO) -> Unit,
    val onNextFolder: (FileListVO) -> Unit,
    val onShowFileInfoMenu: (View, FileListVO) -> Unit,
    val onShowFolderInfoMenu: (View, FileListVO) -> Unit,
    val onCollection: (ImageView, FileListVO) -> Unit
)
