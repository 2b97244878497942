/*
 * Base for the main tab fragments. Each instance lazily builds one tab view, and clicks on it go
 * to onTabClick, then to an optional listener the host sets. onResume and onStop call the empty
 * onFragmentResume and onFragmentStop hooks only while the inherited userLander field is non-null.
 * After initWidget, a main-thread runnable polls the static loadingDestroy flag until the fragment
 * is visible, and forces the visible hint to true once the flag is set.
 */
package im.valmeno.views.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.ContactsSyncOverEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ui.BaseSupportFragment;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMainFragment extends BaseSupportFragment {

    /**
     * Shared by all instances; every pending visibleHintRun keeps rescheduling itself while this
     * stays false and its fragment is not visible.
     */
    public static Boolean loadingDestroy = false;

    View tabView;
    View.OnClickListener tabViewClickListener;

    /**
     * The view is built once per instance, so a later call with a different Activity still returns
     * the first view.
     */
    public View getTabView(Activity activity) {
        if (tabView == null) {
            tabView = initTabView(activity);
        }
        return tabView;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    protected View initTabView(Activity activity) {
        // Inflated with a null parent, so the caller must attach it to its tab container.
        View v = LayoutInflater.from(activity).inflate(LayoutRes2.view_main_tab, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(v);
            }
        });
        return v;
    }

    @Override
    protected void initWidget(View mRootView) {
        super.initWidget(mRootView);
        // The first visibility check runs 1000 ms after the widgets are set up, and retries follow
        // every 500 ms.
        ThreadUtils.postDelayedOnMain(visibleHintRun, 1000L);
    }

    @Override
    protected boolean isInViewPager() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses get onFragmentResume only when userLander is non-null; the same guard applies
        // to onFragmentStop in onStop.
        if (userLander != null) {
            onFragmentResume();
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    public void onFragmentResume() {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (userLander != null) {
            onFragmentStop();
        }
    }

    public void onFragmentStop() {

    }

    @Override
    public boolean isLazyInitEventBus() {
        return true;
    }

    /**
     * Subclasses may override this; by default the click is forwarded to the listener if one is
     * set, and ignored otherwise.
     */
    public void onTabClick(View v) {
        if (tabViewClickListener != null) {
            tabViewClickListener.onClick(v);
        }
    }

    protected void runOnBackgroundThread(Runnable runnable) {
        AppHelper.executeCompute(runnable);
    }

    public void runOnUiThread(Runnable runnable) {
        // getActivity() returns null once the fragment is detached, so this must only be called
        // while attached.
        getActivity().runOnUiThread(runnable);
    }

    public void setTabViewClickListener(View.OnClickListener l) {
        tabViewClickListener = l;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe
    public void test(ContactsSyncOverEvent event) {

    }

    /**
     * Example: if loadingDestroy becomes true at 2.2 s, checks run at 1.0, 1.5 and 2.0 s, and the
     * hint is forced at 2.5 s. The polling stops as soon as the fragment is visible.
     */
    private Runnable visibleHintRun = new Runnable() {
        @Override
        public void run() {
            if (!isVisibleToUser) {
                if (loadingDestroy) {
                    LogUtils.logDebug("loadingDestroy = true,setUserVisibleHint is 'true'");
                    setUserVisibleHint(true);
                } else {
                    LogUtils.logDebug("loadingDestroy = false,Wait another 500 ms");
                    ThreadUtils.postDelayedOnMain(visibleHintRun, 500L);
                }
            }
        }
    };
}
