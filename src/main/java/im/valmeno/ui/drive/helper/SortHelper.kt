package im.valmeno.ui.drive.helper

/**
 * The drive lists' sort order, one for the app, as their headers offer it (1 creation time, 2
 * modified time, the default, 4 marking time, 8 the header's third order).
 */
class SortHelper private constructor() {
    var sort = 2
        private set

    val sortType: Int
        get() = sort

    fun setSortType(sortType: Int) {
        sort = sortType
    }

    fun saveSortType(sortType: Int) {
        setSortType(sortType)
    }

    companion object {
        @JvmField
        val instance = SortHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
