/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation): what SupportFragment.getSupportDelegate()
 * gives, here only the host activity.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

public class SupportFragmentDelegate {

    private final SupportFragment fragment;

    SupportFragmentDelegate(SupportFragment fragment) {
        this.fragment = fragment;
    }

    public FragmentActivity getActivity() {
        return fragment._mActivity;
    }
}
