/*
 * Base fragment showing a tab strip over a ViewPager, with one tab and one page per
 * TopicViewPagerVO. initBundle reads the page list from the bundle. fetchData then builds tabs
 * from that list, wires both listeners and installs a TopicPagerAdapter on the child fragment
 * manager. The tab listener moves the pager and the page listener moves the tab highlight, so
 * input on either one keeps both in step.
 */
package cn.valmeno.ui.topic.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.emoji.ios4.R;

import cn.valmeno.ui.topic.adapter.TopicPagerAdapter;
import cn.valmeno.ui.topic.model.CustomTabEntityImpl;
import cn.valmeno.ui.topic.model.TopicViewPagerVO;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPagerFragment extends BaseSupportFragment {

    @BindView(R.id.tabLayout)
    protected CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    protected TopicPagerAdapter adapter;
    protected List<TopicViewPagerVO> pages;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the tab highlight in step when the page changes by swiping.
            tabLayout.setCurrentTab(i);
        }
    };

    OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int i) {
            viewPager.setCurrentItem(i);
        }

        @Override
        public void onTabReselect(int i) {

        }
    };


    @Override
    public void fetchData() {


        ArrayList<CustomTabEntity> tabs = buildTabs();

        this.tabLayout.setTabData(tabs);
        this.tabLayout.setOnTabSelectListener(this.tabSelectListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        // The same pages list backs both the tabs and the adapter, so their indexes match; the
        // child fragment manager makes the page fragments children of this fragment.
        adapter = new TopicPagerAdapter(_mActivity, getChildFragmentManager(), pages);

        this.viewPager.setAdapter(adapter);
    }

    protected ArrayList<CustomTabEntity> buildTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        for (TopicViewPagerVO vo : pages) {
            tabs.add(new CustomTabEntityImpl(vo.getTitle()));
        }

        return tabs;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpager_fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing "key_data_source" leaves pages null, which buildTabs cannot iterate.
        pages = bundle.getParcelableArrayList("key_data_source");
    }


}
