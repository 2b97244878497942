package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * State of a drive list.
 */
@Keep
object ListStatus {
    const val empty = 0
}
