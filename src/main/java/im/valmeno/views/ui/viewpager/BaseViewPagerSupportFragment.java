package im.valmeno.views.ui.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import im.valmeno.qtui.widget.adapter.PagerFragmentAdapter;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseSupportFragment;

/**
 * A page with a ViewPager under a tab strip (id.viewPager and id.tabLayout in the layout from
 * getLayoutId), as BaseViewPagerActivity is for a screen; subclasses give the pages.
 */
public abstract class BaseViewPagerSupportFragment extends BaseSupportFragment {

    protected List<PagerInfo> datas;
    protected ViewPager mViewPager;
    protected SlidingTabLayout mTabLayout;

    @NonNull
    protected abstract List<PagerInfo> createPagers();

    protected int getOffscreenPage() {
        return 1;
    }

    /** The page shown now. */
    protected void onViewPagerPageSelected(int position) {
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewPager = findView(ViewIds.viewPager);
        mTabLayout = findView(ViewIds.tabLayout);
        datas = createPagers();
        mViewPager.setAdapter(new PagerFragmentAdapter(getContext(), getChildFragmentManager(), datas));
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(getOffscreenPage());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onViewPagerPageSelected(position);
            }
        });
    }
}
