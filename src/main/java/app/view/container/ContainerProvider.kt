/*
 * Lets a business container expose the single View it uses, or null.
 */
package app.view.container

import android.view.View

/**
 *@description 业务容器接口类.
 *              容器为一个view。
 */

interface ContainerProvider {
    fun getContainerView(): View?
}
