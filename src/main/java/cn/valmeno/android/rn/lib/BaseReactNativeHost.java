package cn.valmeno.android.rn.lib;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's React host: each subclass adds its own packages to the list this one starts.
 */
public abstract class BaseReactNativeHost extends ReactNativeHost {

    protected BaseReactNativeHost(Application application) {
        super(application);
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
