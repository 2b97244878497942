/*
 * Butter Knife view binding for BaseCollapsingViewPagerFragment. The constructor looks up each
 * bound id in the source view, checks its type and assigns the view to the matching protected
 * field of the fragment; unbind clears those fields again. findRequiredViewAsType throws if a view
 * is missing or has the wrong type, naming the field in its message. The binding holds the
 * fragment only between construction and unbind.
 */
package cn.valmeno.ui.topic.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.emoji.ios4.R;

import cn.valmeno.ui.topic.view.TitleToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.flyco.tablayout.CommonTabLayout;
import im.valmeno.qtui.widget.view.VerticalSwipeRefreshLayout;

public class BaseCollapsingViewPagerFragment_ViewBinding implements Unbinder {
    private BaseCollapsingViewPagerFragment target;

    @UiThread
    public BaseCollapsingViewPagerFragment_ViewBinding(BaseCollapsingViewPagerFragment target, View source) {
        this.target = target;

        target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleToolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", VerticalSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCollapsingViewPagerFragment target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so afterwards the binding keeps no reference to the
        // fragment.
        this.target = null;

        // Nulling every bound field releases the fragment's views while the fragment itself may
        // live on; code touching these fields after unbind sees null.
        target.iv_title_bg = null;
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.swipeRefresh = null;
    }
}
