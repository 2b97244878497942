/*
 * String constants for the values a page's H5 type can take.
 */
package im.valmeno.ui.webview.fragment

import androidx.annotation.Keep

@Keep
object H5Type {
    const val QBEE = "qbee"
    const val QT = "qt"
}
