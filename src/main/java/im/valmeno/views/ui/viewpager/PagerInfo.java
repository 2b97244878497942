package im.valmeno.views.ui.viewpager;

import android.os.Bundle;

/**
 * One page of a BaseViewPagerActivity: its tab title, the fragment class it shows with its
 * arguments, and a count that a tab may show after the title (none while it is negative).
 */
public class PagerInfo {
    private final String title;
    private final Class<?> targetClass;
    private final Bundle extras;
    private int count = -1;

    public PagerInfo(String title, Class<?> targetClass, Bundle extras) {
        this.title = title;
        this.targetClass = targetClass;
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
