/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportFragment), which no registry
 * serves: a fragment on a stack of AndroidX fragments, written from what the app's fragments
 * call. start() pushes a fragment over this one in the same container (Back or pop() returns),
 * startForResult() also reports back through onFragmentResult() when the started one is popped,
 * and onLazyInitView() runs once, the first time the fragment is resumed and shown.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements j {

    protected FragmentActivity _mActivity;

    private final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);
    private Bundle savedState;
    private boolean lazyInitDone;
    private SupportFragment resultTarget;
    private int resultRequestCode;
    /** What loadMultipleRootFragment added, so that showHideFragment sees them before they are added. */
    private final List<Fragment> multipleRoots = new ArrayList<>();

    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInitIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInitIfShown();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitIfShown();
    }

    @SuppressWarnings("deprecation")
    private void lazyInitIfShown() {
        if (!lazyInitDone && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    /** Called once, when the fragment is first resumed while shown; the place for first loads. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Shows toFragment over this one, in the same container; Back or pop() returns here. */
    public void start(j toFragment) {
        Fragment to = (Fragment) toFragment;
        FragmentAnimator animator = getActivity() instanceof SupportActivity
                ? ((SupportActivity) getActivity()).getFragmentAnimator() : new FragmentAnimator();
        String tag = to.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(animator.getEnter(), 0, 0, animator.getExit())
                .hide(this)
                .add(getId(), to, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Like start(); when toFragment is popped, this fragment's onFragmentResult hears of it. */
    public void startForResult(j toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.resultRequestCode = requestCode;
        start(toFragment);
    }

    /** Removes the top fragment of this fragment's stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * The answer to startForResult. No fragment here sets a result, so a popped fragment reports
     * Activity.RESULT_CANCELED with no data.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultTarget != null && isRemoving()) {
            resultTarget.onFragmentResult(resultRequestCode, Activity.RESULT_CANCELED, null);
            resultTarget = null;
        }
    }

    /**
     * Adds fragments to a container of this fragment, all hidden but the one at showPosition
     * among them.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, j... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            transaction.add(containerId, to, to.getClass().getName());
            multipleRoots.add(to);
            if (i != showPosition) {
                transaction.hide(to);
            }
        }
        transaction.commit();
    }

    /** Shows one of this fragment's child fragments and hides the others. */
    public void showHideFragment(j showFragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().show((Fragment) showFragment);
        Set<Fragment> others = new LinkedHashSet<>(manager.getFragments());
        others.addAll(multipleRoots);
        others.remove(showFragment);
        for (Fragment fragment : others) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }
}
