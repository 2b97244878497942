package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * 操作事件
 * </p>
 */
@Keep
object OperationEvent {

    /**
     * 上传文件
     */
    const val UPLOAD_FILES = 1

    /**
     * 打开文件编辑入口
     */
    const val EDIT_FILE = 2

    /**
     * 选择聊天发送
     */
    const val SEND_FILE = 3

    /**
     * 下载文件
     */
    const val DOWNLOAD_FILE = 4

    /**
     * 打开公开共享
     */
    const val OPEN_PUBLIC_SHARING = 5

    /**
     * 编辑公开共享
     */
    const val EDIT_PUBLIC_SHARE = 6

    /**
     * 关闭公开共享
     */
    const val TURN_OFF_PUBLIC_SHARING = 7

    /**
     * 打开共享给同事
     */
    const val OPEN_SHARING_TO_COLLEAGUES = 8

    /**
     * 编辑共享给同事
     */
    const val EDIT_SHARE_TO_COLLEAGUES = 9

    /**
     * 关闭共享给同事
     */
    const val TURN_OFF_SHARING_TO_COLLEAGUES = 10

    /**
     * 重命名
     */
    const val RENAME = 11

    /**
     * 移动到
     */
    const val MOVE_TO = 12

    /**
     * 创建副本
     */
    const val CREATE_COPY = 13

    /**
     * 新建文件夹
     */
    const val CREATE_FOLDER = 14

    /**
     * 重命名文件夹
     */
    const val RENAME_FOLDER = 15

    /**
     * 下载文件夹
     */
    const val DOWNLOAD_FOLDER = 16

    /**
     * 移动文件到文件夹
     */
    const val MOVE_TO_FOLDER = 17

    /**
     * 查看详情
     */
    const val READ_DETAIL = 20

    /**
     * 新建文档
     */
    const val CREATE_FILE = 21

}
