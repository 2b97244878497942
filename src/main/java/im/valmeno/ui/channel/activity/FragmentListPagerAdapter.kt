/*
 * Backs a ViewPager2 with a fixed list of NoticeReadMemberTab entries: the page count is the list
 * size, and page n shows the fragment held by entry n.
 */
package im.valmeno.ui.channel.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter(
        private val fragments: List<NoticeReadMemberTab>,
        fragmentActivity: FragmentActivity
): FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position].fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
