/*
 * Callback interface with one method, go, which is given a URL string that may be null.
 */
package im.valmeno.ui.message.adapter.item.helper

interface GoWebViewCallback {
    fun go(url: String?)
}
