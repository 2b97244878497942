package im.valmeno.views.ui.viewpager

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab that shows only its title (no icons).
 */
open class DefaultTabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
