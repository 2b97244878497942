/*
 * Callback reporting a tagged item's checked state together with a size value.
 */
package im.valmeno.ui.drive.helper

interface ItemStateListener {
    public fun notifyStateChanged(tag: String, isChecked: Boolean, size: Int)
}
