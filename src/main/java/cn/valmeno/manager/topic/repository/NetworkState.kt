package cn.valmeno.manager.topic.repository

/**
 * The state of a load: running, done, or failed with its exception.
 */
data class NetworkState(val status: Status, val exception: Throwable? = null) {
    enum class Status { RUNNING, SUCCESS, FAILED }

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun loading() = LOADING
        fun success() = LOADED
        fun loaded() = LOADED
        fun error(e: Throwable?) = NetworkState(Status.FAILED, e)
    }
}
