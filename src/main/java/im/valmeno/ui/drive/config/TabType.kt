/*
 * Int codes 1 to 7, each distinct, naming the drive tab or list mode in use; @Keep keeps these
 * names through code shrinking.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object TabType {
    const val RECNET = 1

    const val COLLECTION = 2

    const val SHARE = 3

    const val MY_SPACE = 4

    const val FOLDER_LIST = 5

    const val SEARCH = 6

    const val CHOOSE = 7
}
