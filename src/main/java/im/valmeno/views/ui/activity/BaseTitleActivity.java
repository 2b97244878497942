/*
 * Generic activity base that passes every lifecycle call straight to BaseActivity, adding a debug
 * log with the activity's toString on pause, resume, start and stop. The type parameter fixes
 * which BaseActivityHelper subclass the activity carries.
 */
package im.valmeno.views.ui.activity;

import android.os.Bundle;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

/**
 * Activity基类
 */
public class BaseTitleActivity<T extends BaseActivityHelper> extends BaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Each of the four logs is written before super runs, so the entry precedes the parent's
        // handling.
        LogUtils.logDebug("onPause:"+this.toString());
        super.onPause();
    }

    @Override
    protected void onResume() {
        LogUtils.logDebug("onResume:"+this.toString());
        super.onResume();
    }

    @Override
    protected void onStart() {
        LogUtils.logDebug("onStart:"+this.toString());
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.logDebug("onStop:"+this.toString());
        super.onStop();
    }


    /**
     * This override and setContentView only delegate to the parent and add no behaviour.
     */
    @Override
    protected void runOnBackgroundThread(Runnable r) {
        super.runOnBackgroundThread(r);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
    }
}
