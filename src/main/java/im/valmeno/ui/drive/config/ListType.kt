package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * What a row of the drive is; the value goes to the server as its resourceType (1 a file, 2 a
 * folder, as the file and folder logs ask for them).
 */
@Keep
object ListType {
    const val FILE = 1
    const val folder = 2
    const val SPACE = 3
}
