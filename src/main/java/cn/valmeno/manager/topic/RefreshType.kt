/*
 * Integer codes for loading state: loading, success or failure.
 */
package cn.valmeno.manager.topic

import androidx.annotation.Keep

@Keep
object RefreshType {

    /**加载中*/
    const val LOADING = 0

    /**加载成功*/
    const val SUCCESS = 1

    /**加载失败*/
    const val FAILED = 2
}
