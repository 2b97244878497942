package im.valmeno.sdk.contact.model

fun PageConfig.toQbeeUrlDetails(): QbeeUrlDetails = QbeeUrlDetails(
    pageType = configPageType,
    pageUrl = configPageUrl,
    servletType = configServletType,
    pageName = configPageName,
    iconUrl = configIconUrl
)

/**
 * This copies the same five PageConfig fields as toQbeeUrlDetails, so a field added to one mapper
 * also needs adding to the other.
 */
fun PageConfig.toWorkbenchConfig(): EnterpriseDO.WorkbenchConfig = EnterpriseDO.WorkbenchConfig().also {
    it.iconUrl = this.configIconUrl
    it.pageName = this.configPageName
    it.pageType = this.configPageType
    it.pageUrl = this.configPageUrl
    it.servletType = this.configServletType
}
