package im.valmeno.ui.drive.event

import im.valmeno.ui.drive.model.DriveFolderVO

/**
 * Asks the screen whose hash is tag to show another folder in place: next is true when the folder
 * lies below the one shown.
 */
class FolderRefreshEvent(val tag: Int, val folder: DriveFolderVO, val next: Boolean)
