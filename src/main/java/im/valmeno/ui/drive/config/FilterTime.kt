package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * 过滤类型时间
 * </p>
 */
@Keep
object FilterTime {
    /**
     * 创建时间
     */
    const val CREATE_TIME = 1

    /**
     * 更新时间
     */
    const val UPDATE_TIME = 2

    /**
     * 共享时间
     */
    const val SHARE_TIME = 3

    /**
     * 收藏时间
     */
    const val COLLECTION_TIME = 4

    /**
     * 名称首字母
     */
    const val NAME = 8
}
