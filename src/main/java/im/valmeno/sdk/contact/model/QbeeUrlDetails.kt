/*
 * Holds one qbee page entry and converts it to and from other PageConfig types. Its PageConfig
 * properties read the constructor fields, so the two extension functions can copy icon, name,
 * type, URL and servlet type from any PageConfig into a new QbeeUrlDetails or WorkbenchConfig.
 */
package im.valmeno.sdk.contact.model

/**
 * A qbee (enterprise-service) page of an enterprise, as the server lists it.
 */
data class QbeeUrlDetails(
    @get:JvmName("getQbeePageType") val pageType: Int,
    @get:JvmName("getQbeePageUrl") val pageUrl: String,
    val servletType: Int,
    val pageName: String,
    val iconUrl: String
) : PageConfig {
    override val configPageName get() = pageName
    override val configIconUrl get() = iconUrl
    override val configPageUrl get() = pageUrl
    override val configPageType get() = pageType
    /**
     * platformType is always 0 here, and neither conversion below copies it.
     */
    override val platformType get() = 0
    override val configServletType get() = servletType
}

fun PageConfig.toQbeeUrlDetails(): QbeeUrlDetails = QbeeUrlDetails(
    pageType = configPageType,
    pageUrl = configPageUrl,
    servletType = configServletType,
    pageName = configPageName,
    iconUrl = configIconUrl
)

fun PageConfig.toWorkbenchConfig(): EnterpriseDO.WorkbenchConfig = EnterpriseDO.WorkbenchConfig().also {
    it.iconUrl = this.configIconUrl
    it.pageName = this.configPageName
    it.pageType = this.configPageType
    it.pageUrl = this.configPageUrl
    it.servletType = this.configServletType
}
