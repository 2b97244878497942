/*
 * Shared base for the call-record screens. It finds an empty-state text and a tab strip over a
 * ViewPager. setupTabs fills the pager with two CallListFragment pages that share one helper: page
 * 0 holds all records and page 1 holds missed ones. The base initTitles throws, so setupTabs can
 * only run from a subclass that overrides it. Subclasses switch between the empty view and the
 * pager with showEmpty and showContent, and each page change is posted on userLander.getBus() as a
 * QtCallPageChangeEvent carrying the page index.
 */
package app.call.teleconference.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.call.teleconference.module.LayoutIds;
import app.emoji.ios14.ViewIds;
import app.call.manage.BaseCallHelper;

import com.flyco.tablayout.SlidingTabLayout;
import im.valmeno.ui.teleconferencing.event.QtCallPageChangeEvent;
import im.valmeno.views.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Telephone conference call related to information core Fragment of
 **/
public class CallBaseFragment extends BaseFragment {
    protected LinearLayout contentLayout;
    protected SlidingTabLayout tabLayout;
    protected ViewPager viewPager;
    protected TextView emptyView;
    /**
     * Pages and titles are matched by index, because getPageTitle reads titles at the same
     * position, so titles needs at least as many entries as fragments.
     */
    protected List<CallListFragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    /**
     * Assigned by a subclass factory method; it stays null unless a subclass sets it.
     */
    protected BaseCallHelper presenter;

    private void initViews() {
        contentLayout = findView(ViewIds.ll_viewpager);
        emptyView = findView(ViewIds.tv_no_data);
        tabLayout = findView(ViewIds.tabLayout);
        viewPager = findView(ViewIds.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_call_base;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden view keeps its space in the layout; showEmpty
     * swaps the same two views the other way.
     */
    protected void showContent() {
        emptyView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    protected void showEmpty() {
        contentLayout.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Views are looked up before initListener runs, so a subclass's initListener can use them.
        initViews();
        initListener();
    }

    protected void initListener() {
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void setupTabs(BaseCallHelper helper) {
        // initTitles must fill titles before the adapter asks for page titles below.
        initTitles();
        CallListFragment allFragment = CallListFragment.newInstance(helper);
        allFragment.setCallType(0);
        CallListFragment missedFragment = CallListFragment.newInstance(helper);
        missedFragment.setCallType(1);
        // Clearing first means a repeated call rebuilds the two pages instead of appending two
        // more.
        fragments.clear();
        fragments.add(allFragment);
        fragments.add(missedFragment);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        CallPagerAdapter adapter = new CallPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is 0 for the all-records page and 1 for the missed page, matching the
                // setCallType values above.
                userLander.getBus().post(new QtCallPageChangeEvent(position));
            }
        });
    }

    // Subclasses supply the tab titles
    protected void initTitles() {
        // Because the base version throws, calling setupTabs from a subclass that does not
        // override initTitles fails before any page is built.
        throw new NullPointerException();
    }

    /**
     * Serves pages straight from the list it is given; here that is the outer fragments list, so
     * its size sets the page count.
     */
    public class CallPagerAdapter extends FragmentPagerAdapter {

        private List<CallListFragment> fragments;

        public CallPagerAdapter(FragmentManager fm, List<CallListFragment> fgmList) {
            super(fm);
            this.fragments = fgmList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the enclosing fragment's titles; a position beyond its size throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }
    }
}
