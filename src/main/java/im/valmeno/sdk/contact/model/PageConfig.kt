package im.valmeno.sdk.contact.model

/**
 * A workbench page: its name, icon, url, page type, how it opens (servlet type) and which platform
 * serves it (0 qbee, 1 the app's own).
 */
interface PageConfig {
    val configPageName: String
    val configIconUrl: String
    val configPageUrl: String
    val configPageType: Int
    val platformType: Int
    val configServletType: Int
}
