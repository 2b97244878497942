/*
 * Backs a ViewPager with fragments, pairing the tab entry at each position with the fragment at
 * the same index and taking the page title from that entry.
 */
package im.valmeno.ui.drive.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.flyco.tablayout.listener.CustomTabEntity

class TabPagerAdapter(
        fm: FragmentManager?, private val tabInfos: List<CustomTabEntity>,
        private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm!!) {


    override fun getCount(): Int {
        // The page count follows tabInfos, so fragments needs at least as many elements or getItem
        // throws for the extra positions.
        return tabInfos.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTitle(position)
    }


    fun getTitle(position: Int): CharSequence {
        return tabInfos[position].tabTitle
    }

    /**
     * 返回 POSITION_NONE，数据刷新时重新创建所有页面
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


}
