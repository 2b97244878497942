package cn.valmeno.ui.topic.model

/**
 * One reason on the report screen, in Chinese and English, and whether it is the one chosen.
 */
class ComplaintVO(val chineseReason: String?, val englishReason: String?) {
    var choose: Boolean = false
}
