package cn.valmeno.ui.topic.model

/**
 * The report reasons that the app's remote configuration may give, under COMPLAINT_CONFIG_FUNCTION.
 */
class ComplaintCO {
    val reportReasons: List<reportReasons>? = null

    companion object {
        const val COMPLAINT_CONFIG_FUNCTION = "complaint_config"
    }
}
