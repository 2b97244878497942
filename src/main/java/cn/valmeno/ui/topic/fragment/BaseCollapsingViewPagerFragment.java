/*
 * Base fragment for a screen with a collapsing app bar above a tab strip and a ViewPager of child
 * pages, plus pull-to-refresh. initBundle must run before fetchData, because fetchData builds one
 * tab per entry of the pages list read from the bundle and hands that list to the pager adapter.
 * Tab and pager listeners keep the two in step. An app bar offset listener toggles refresh and
 * switches the toolbar title between empty and the topic detail title.
 */
package cn.valmeno.ui.topic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.emoji.ios4.R;
import im.valmeno.common.utils.DensityUtils;

import cn.valmeno.ui.topic.adapter.CollapsingPagerAdapter;
import cn.valmeno.ui.topic.model.CollapsingViewPagerVO;
import cn.valmeno.ui.topic.model.CustomTabEntityImpl;
import cn.valmeno.ui.topic.view.TitleToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import im.valmeno.qtui.widget.view.VerticalSwipeRefreshLayout;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseCollapsingViewPagerFragment extends BaseSupportFragment {

    @BindView(R.id.appbar)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.tabLayout)
    protected CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.collapsingToolbar)
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    protected TitleToolbar toolbar;
    @BindView(R.id.iv_title_bg)
    protected ImageView iv_title_bg;
    @BindView(R.id.swipe_refresh)
    protected VerticalSwipeRefreshLayout swipeRefresh;
    protected List<CollapsingViewPagerVO> pages;
    protected CollapsingPagerAdapter pagerAdapter;

    /**
     * True only while the app bar sits at offset 0; it decides whether swipe refresh is enabled.
     */
    protected boolean expanded = true;
    /**
     * Records whether the collapsed title is on the toolbar, so the title is only rewritten when
     * that state changes.
     */
    protected boolean titleShown = false;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
            // The subclass hook runs before the tab strip is synced to the newly selected page.
            onPageChanged(i);
            tabLayout.setCurrentTab(i);
        }
    };

    OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int i) {
            // Selecting a tab moves the pager, which then fires onPageSelected and sets the same
            // tab again.
            viewPager.setCurrentItem(i);
        }

        @Override
        public void onTabReselect(int i) {

        }
    };

    private void setupToolbar() {
        // Toolbar height covers the 44dp bar plus the status bar
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = DensityUtils.dip2px(_mActivity, 44.0F) + DensityUtils.getStatusBarHeight((Context) _mActivity);
        toolbar.setLayoutParams(layoutParams);
        // A white scrim covers the collapsing content once the bar collapses far enough.
        collapsingToolbarLayout.setContentScrimResource(R.color.white);
    }

    @Override
    public void fetchData() {
        setupToolbar();

        ArrayList<CustomTabEntity> tabs = buildTabs();

        this.tabLayout.setTabData(tabs);
        this.tabLayout.setOnTabSelectListener(this.tabSelectListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        // The child fragment manager makes the page fragments children of this fragment.
        pagerAdapter = new CollapsingPagerAdapter(_mActivity, getChildFragmentManager(), pages);

        this.viewPager.setAdapter(pagerAdapter);

        // The bar starts expanded, so the title starts empty.
        showExpandedTitle();

        // Pull-to-refresh only while fully expanded; title appears once fully collapsed
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Any offset other than 0 counts as not expanded, so an offset of -1 already disables
            // refresh.
            expanded = verticalOffset == 0;
            swipeRefresh.setEnabled(expanded);
            // The title changes only on transitions: it is cleared on return to full expansion and
            // set once at full collapse; with a total scroll range of 300, an offset of -300 shows
            // it, while -150 leaves the current title.
            if (expanded) {
                if (titleShown) {
                    showExpandedTitle();
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() && !titleShown) {
                showCollapsedTitle();
            }
        });

        // Refresh gestures go to the onRefresh hook.
        swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Tabs are created in page order, titled by each page's getTitle, so tab index i matches pager
     * item i.
     */
    protected ArrayList<CustomTabEntity> buildTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        for (CollapsingViewPagerVO vo : pages) {
            tabs.add(new CustomTabEntityImpl(vo.getTitle()));
        }

        return tabs;
    }

    protected void showCollapsedTitle() {
        titleShown = true;
        toolbar.setTitle(getResources().getString(R.string.topic_detail_title));
    }

    @Override
    protected int getLayoutId() {
        // With no layout of its own, this base class throws unless a subclass overrides it.
        throw new AbstractMethodError();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A bundle without "key_data_source" leaves pages null, which buildTabs cannot iterate.
        pages = bundle.getParcelableArrayList("key_data_source");
    }

    protected void showExpandedTitle() {
        titleShown = false;
        toolbar.setTitle("");
    }

    // Implemented by subclasses
    protected void onPageChanged(int i) {
        // throw null raises a NullPointerException, so the base version fails whenever it is
        // called.
        throw null;
    }

    // Implemented by subclasses
    protected void onRefresh() {
        throw null;
    }
}
