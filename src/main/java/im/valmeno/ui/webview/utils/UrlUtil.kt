/*
 * Splits the query part of an address into name-value pairs, and holds one shared set of download
 * addresses.
 */
package im.valmeno.ui.webview.utils

fun parseUrlParameter(url: String): Map<String, String> {
    val linkedHashMap = linkedMapOf<String, String>()
    if (url.isEmpty()) {
        return linkedHashMap
    }
    // For a?x=1&y=2=3 the pieces are a and x=1&y=2=3. Each part between & is split on =, so y maps
    // to 2 and anything after a second = is dropped. Parts without = are skipped, and a repeated
    // name keeps its last value.
    val params = url.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }
    if (params.size > 1) {
        params.subList(1, params.size).forEach {
            it.split("[&]".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
                val pv = it.split("[=]".toRegex())
                if (pv.isNotEmpty() && pv.size > 1) {
                    linkedHashMap[pv[0]] = pv[1]
                }
            }
        }
    }
    return linkedHashMap
}

/** The addresses the web view handed to its download listener: downloads, not pages. */
object UrlUtil {
    val downloadUrls: MutableSet<String> = HashSet()
}
