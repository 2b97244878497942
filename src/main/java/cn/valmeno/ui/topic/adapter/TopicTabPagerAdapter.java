/*
 * Pages pre-built fragments under tab titles: the page count and each title come from the tabs
 * list, and each page comes from the fragments list at the same index. fragments must be at least
 * as long as tabs. POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
 */
package cn.valmeno.ui.topic.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.List;

public class TopicTabPagerAdapter extends FragmentStatePagerAdapter {
    public List<CustomTabEntity> tabs;
    List<Fragment> fragments;

    public TopicTabPagerAdapter(FragmentManager fm, List<CustomTabEntity> tabs, List<Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // getTitle is public so callers outside the pager can read the same title.
        return getTitle(position);
    }

    public CharSequence getTitle(int position) {
        return tabs.get(position).getTabTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
