package cn.valmeno.android.rn.lib;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivityDelegate;

/**
 * The app's React delegate: each screen's subclass gives its host, root view and launch options.
 */
public abstract class BaseReactDelegate extends ReactActivityDelegate {

    public BaseReactDelegate(Activity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
    }
}
