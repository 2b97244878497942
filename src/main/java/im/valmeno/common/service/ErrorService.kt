/*
 * ARouter provider turning a possibly null throwable into user-facing text.
 */
package im.valmeno.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ErrorService : IProvider {
    /**
     *  从异常信息中提取用户可读的提示内容
     */
    fun getErrorText(throwable: Throwable?): CharSequence
}
