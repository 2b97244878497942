/*
 * Pager adapter whose pages are exactly the given fragments, in list order, served through the
 * supplied FragmentManager.
 */
package im.valmeno.ui.teleconferencing.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定 Fragment 列表显示页面的 Pager 适配器
 */
public class CallFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so the page count and pages follow the caller's list.
     */
    private List<Fragment> fragments;

    public CallFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
