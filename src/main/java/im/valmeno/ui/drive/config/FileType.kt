package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * 文件类型
 * </p>
 */
@Keep
object FileType {
    /**
     * 全部文件
     */
    const val ALL = 0

    /**
     * 文档
     */
    const val TXT = 1

    /**
     * 表格
     */
    const val EXCEL = 2

    /**
     * PPT
     */
    const val PPT = 3

    /**
     * 图片
     */
    const val IMAGE = 4

    /**
     * 其他
     */
    const val OTHER = 5

}
