/*
 * Integer codes for actions on drive files, such as favouriting, sharing, renaming and
 * downloading, plus file-independent actions such as deletion, upload and creation. UN_COLLECTION
 * is 0 and COLLECTION is 1, so the favourite state maps onto one flag.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * 类型
 * </p>
 */
@Keep
object OperationLocalType {
    /**
     * 收藏
     */
    const val COLLECTION = 1

    /**
     * 取消收藏
     */
    const val UN_COLLECTION = 0

    const val SEND = 2

    const val OPEN_SHARE = 3

    const val SHARE_WITH_COLLEAGUES = 4

    const val RENAME = 5

    const val MOVE_TO = 6

    const val COPY = 7

    const val DOWNLOAD = 8

    const val LOOK_FILE_INFO = 9


    /**
     * 退出分享(对外)
     */
    const val EXIT_SHARE = 10

    /**
     * 关闭公开共享
     */
    const val EXIT_OPEN_SHARE = 11

    /**
     * 退出与同事共享
     */
    const val EXIT_WITH_COLLEAGUES = 12

    //以下是与文件无关

    /**
     * 批量删除
     */
    const val DELETE = 13

    /**
     * 上传文件
     */
    const val UPLOAD_FILE = 14

    /**
     * 创建文件夹
     */
    const val CREATE_FOLDER = 15

    /**
     * 创建文件
     */
    const val CREATE_FILE = 16

    /**
     * 预览文件
     */
    const val PREVIEW_FILE = 17

    /**
     * 编辑文件
     */
    const val EDIT_FILE = 18

    /**
     * Set apart at 100, outside the 0 to 18 run used by the other codes.
     */
    const val CHOOSE_FILE = 100
}
