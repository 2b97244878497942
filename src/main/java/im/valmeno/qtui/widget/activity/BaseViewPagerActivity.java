/*
 * Builds a tabbed, fragment-backed pager screen on top of BaseAppCompatActivity. onCreate runs
 * initializeArgument, inflates getLayoutId, looks up the pager and tab views, then setupViews asks
 * the subclass for page descriptions, wraps them in an adapter and binds pager and tabs.
 * Page-change callbacks are forwarded to public hooks that subclasses override. The steps in
 * setupViews depend on each other's order.
 */
package im.valmeno.qtui.widget.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import common.ui.base.id;

import im.valmeno.views.ui.viewpager.PagerInfo;

import im.valmeno.qtui.widget.adapter.PagerFragmentAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import im.valmeno.qtui.widget.viewpager.CannotSlidingViewPager;

import java.util.List;

public abstract class BaseViewPagerActivity extends BaseAppCompatActivity {

    protected List<PagerInfo> datas;
    protected FragmentPagerAdapter pagerAdapter;
    protected CannotSlidingViewPager viewPager;
    protected SlidingTabLayout tabLayout;

    @NonNull
    protected abstract List<PagerInfo> createPagers();

    protected FragmentPagerAdapter createAdapter() {
        return new PagerFragmentAdapter(this, getSupportFragmentManager(), getDatas());
    }

    public List<PagerInfo> getDatas() {
        return datas;
    }

    protected void initViews() {
        // The layout from getLayoutId must contain views with these ids of exactly these types; a
        // missing view leaves null and setupViews then throws.
        viewPager = (CannotSlidingViewPager) findViewById(id.viewPager);
        tabLayout = (SlidingTabLayout) findViewById(id.tabLayout);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so subclasses can read launch arguments before any view or
        // page is built.
        initializeArgument();

        setContentView(getLayoutId());
        initViews();
        setupViews();
    }

    /**
     * Default of 1 keeps one page on each side of the current one alive.
     */
    protected int getOffscreenPage() {
        return 1;
    }

    protected abstract int getLayoutId();

    protected void initializeArgument(){}

    /**
     * Default passes true only for the first page (position 0), false for every other page.
     */
    public void onViewPagerPageSelected(int position) {
        setCanSlide(position == 0);
    }

    public void onViewPagerPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

    public void onViewPagerPageScrollStateChanged(int state){}

    protected void setupViews() {
        // datas must be set before createAdapter, because the default adapter takes its list
        // through getDatas().
        datas = createPagers();
        pagerAdapter = createAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The tab strip takes its titles from the pager's adapter, so the adapter is attached
        // first.
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(getOffscreenPage());
        // Each pager callback is forwarded to an overridable hook, so subclasses never register
        // their own listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                BaseViewPagerActivity.this.onViewPagerPageScrollStateChanged(state);
            }

            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                BaseViewPagerActivity.this
                        .onViewPagerPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            public void onPageSelected(int position) {
                BaseViewPagerActivity.this.onViewPagerPageSelected(position);
            }
        });
    }
}
