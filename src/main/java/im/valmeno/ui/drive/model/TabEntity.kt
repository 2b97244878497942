package im.valmeno.ui.drive.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A drive tab: its title and the icons it shows selected and not.
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
