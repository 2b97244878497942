package im.valmeno.ui.drive.config

import androidx.annotation.Keep

/**
 * <p>
 * id类型
 * </p>
 */
@Keep
object IdType {

    /**
     * 我的空间的id
     */
    const val MY_SPACE_ID = "MY_SPACE"

}
