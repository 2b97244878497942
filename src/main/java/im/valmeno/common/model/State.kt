/*
 * Describes a load with one of three statuses. LOADING and LOADED are shared instances, while
 * error makes a new instance on each call, carrying the throwable, so check isError rather than
 * comparing instances.
 */
package im.valmeno.common.model

/**
 * Where a DataListing's load stands: loading, loaded, or failed with msg.
 */
class State private constructor(private val status: Int, val msg: Throwable? = null) {

    val isLoaded: Boolean
        get() = status == STATUS_LOADED

    val isError: Boolean
        get() = status == STATUS_FAILED

    companion object {
        private const val STATUS_LOADING = 0
        private const val STATUS_LOADED = 1
        private const val STATUS_FAILED = 2

        @JvmField
        val LOADING = State(STATUS_LOADING)

        @JvmField
        val LOADED = State(STATUS_LOADED)

        @JvmStatic
        fun error(msg: Throwable?) = State(STATUS_FAILED, msg)
    }
}
