package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * 过滤类型
 * </p>
 */
@Keep
object FilterType {
    /**
     * 我共享的
     */
    const val I_SHARED = 1

    /**
     * 与我共享的
     */
    const val SHARED_WITH_ME = 2

}
