/*
 * onCreate runs initializeArgument, setContentView with getLayoutId, initViews and setupViews in
 * that order. The first three prepare what setupViews needs: the found pager and tab views, and
 * the arguments that createPagers may read. setupViews builds the pages, wraps them in the adapter
 * from createAdapter and binds that adapter to the pager and the tabs. Subclasses can override any
 * step, but overrides have to keep this order.
 */
package im.valmeno.views.ui.viewpager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import common.ui.base.id;

import im.valmeno.qtui.widget.adapter.PagerFragmentAdapter;
import im.valmeno.qtui.widget.viewpager.CannotSlidingViewPager;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * A signed-in screen with a ViewPager under a tab strip (id.viewPager and id.tabLayout in the layout
 * from getLayoutId); subclasses give the pages. Subscriptions added with addDispose end with it.
 */
public abstract class BaseViewPagerActivity extends BaseLoginedFragmentActivity {

    protected List<PagerInfo> datas;
    protected FragmentPagerAdapter pagerAdapter;
    protected CannotSlidingViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    protected abstract List<PagerInfo> createPagers();

    protected abstract int getLayoutId();

    protected FragmentPagerAdapter createAdapter() {
        return new PagerFragmentAdapter(this, getSupportFragmentManager(), datas);
    }

    protected void initializeArgument() {
    }

    protected void initViews() {
        // The layout's views must be of these types, or the casts throw.
        viewPager = (CannotSlidingViewPager) findViewById(id.viewPager);
        tabLayout = (SlidingTabLayout) findViewById(id.tabLayout);
    }

    protected void setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public List<PagerInfo> getDatas() {
        return datas;
    }

    /** Shows the pages' changed titles and counts on the pager and its tabs. */
    public void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
        // Rebinding the tab strip makes it read the adapter's titles again.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Keeps one page on each side of the current one alive.
     */
    protected int getOffscreenPage() {
        return 1;
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeArgument();
        setContentView(getLayoutId());
        initViews();
        setupViews();
    }

    protected void setupViews() {
        // createAdapter reads datas, so the pages have to be created first.
        datas = createPagers();
        pagerAdapter = createAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(getOffscreenPage());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Passes whether the newly selected page is the first one.
                setCanSlide(position == 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends every subscription added through addDispose when the screen is destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
