package im.valmeno.common.model

/**
 * How far a DataListing's work has come: current of total units.
 */
class Progress(val current: Long, val total: Long)
