package im.valmeno.ui.drive.event

import im.valmeno.manager.file.model.drive.DriveFilterParam

/**
 * Posted by the filter screen when the user applies a filter, carrying the filter it edited.
 */
class FileFilterEvent(val filterParam: DriveFilterParam)
