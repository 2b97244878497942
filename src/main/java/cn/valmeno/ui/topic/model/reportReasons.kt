package cn.valmeno.ui.topic.model

/**
 * Holds one report reason as Chinese and English text, both read-only.
 */
class reportReasons {

    val chineseReason: String?=""
    val englishReason: String?=""
}
