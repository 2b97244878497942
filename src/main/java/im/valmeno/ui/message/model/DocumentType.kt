package im.valmeno.ui.message.model

import androidx.annotation.Keep

/**
 * Integer codes for word and excel documents, kept from code shrinking.
 */
@Keep
object DocumentType {
    /**
     * 文档(word)类型
     */
    const val WORD = 1

    /**
     * 表格(excel)类型
     */
    const val EXCEL = 2
}
