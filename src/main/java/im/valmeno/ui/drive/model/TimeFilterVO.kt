package im.valmeno.ui.drive.model

/**
 * A time range of the drive's filter; -1 for a bound not chosen.
 */
class TimeFilterVO(var startTime: Long, var endTime: Long)
