/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportActivity): an activity that holds
 * a stack of SupportFragments on AndroidX fragments. loadRootFragment puts the bottom fragment
 * in a container; the fragments push and pop above it (SupportFragment.start and pop), and Back
 * pops the stack before it leaves the activity.
 */
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;

    /** The stack's animations; subclasses change the one super returns. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
            if (fragmentAnimator == null) {
                fragmentAnimator = new FragmentAnimator();
            }
        }
        return fragmentAnimator;
    }

    /** Adds the bottom fragment of the stack to the container, tagged with its class name. */
    public void loadRootFragment(int containerId, j toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** The latest added fragment of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends j> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Runs the runnable on the main thread after the current message. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
