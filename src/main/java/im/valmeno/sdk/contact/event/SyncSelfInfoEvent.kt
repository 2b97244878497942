/*
 * Marker event that carries no data; @Keep stops code shrinking from removing or renaming it.
 */
package im.valmeno.sdk.contact.event

import androidx.annotation.Keep

@Keep
class SyncSelfInfoEvent
