/*
 * Fragment-activity counterpart of BaseActivity, without its lifecycle registry, ButterKnife
 * binding or progress dialog. The constructor builds the helper through initActivityHelper, and
 * create, start, resume, pause, stop, destroy and activity results are forwarded to it.
 * onNewIntent hands the new intent to the helper, so getDataParams reflects the latest launch.
 * finish slides out to the right only when this activity is current in ActivityStack.
 */
package im.valmeno.views.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.views.AnimRes;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

public class BaseFragmentActivity<T extends BaseActivityHelper> extends im.valmeno.qtui.widget.activity.BaseFragmentActivity {

    protected T activityHelper;

    /**
     * Called from the constructor before subclass fields are initialized. The cast is unchecked,
     * so subclasses with a narrower T override this.
     */
    protected T initActivityHelper() {
        return (T) new BaseActivityHelper(this);
    }

    public BaseFragmentActivity() {
        activityHelper = initActivityHelper();
    }

    public QtApplication getQtApplication() {

        return (QtApplication) getApplication();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelper.onActivityCreate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This lets a reused instance refresh its route parameters, which BaseActivity does not
        // do.
        activityHelper.notifyDataParams(intent);
    }

    protected void onDestroy() {

        // The helper and the broadcast bus registration are torn down before super.onDestroy.
        activityHelper.onActivityDestroy();
        AppHelper.getBroadBus(getApplicationContext()).unregister(this);
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        activityHelper.onActivityStart();
    }

    protected void onResume() {
        super.onResume();
        activityHelper.onActivityResume();
    }

    protected void onPause() {
        super.onPause();

        activityHelper.onActivityPause();
    }


    protected void onStop() {
        // On the way down the helper is notified before super.onStop; on the way up, after super.
        activityHelper.onActivityStop();
        super.onStop();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result is handled entirely by the helper.
        activityHelper.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void finish() {
        super.finish();
        // Slides out to the right only when this is the current activity in ActivityStack;
        // otherwise no animation.
        if (this.equals(ActivityStack.currentActivity()))
            this.overridePendingTransition(0, AnimRes.sliding_out_right);
        else
            this.overridePendingTransition(0, 0);
    }

    public Drawable getDrawableFromResource(int resourceId) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getDrawable(resourceId);
        } else {
            return getResources().getDrawable(resourceId);
        }

    }

    protected void runOnBackgroundThread(Runnable runnable) {
        activityHelper.runOnBackgroundThread(runnable);
    }

    public RouteRequest getDataParams() {
        return activityHelper.getDataParams();
    }


    public void addActicityListener(BaseActivityHelper.ActivityListener actListener) {
        activityHelper.addActicityListener(actListener);
    }

    public boolean removeActicityListener(BaseActivityHelper.ActivityListener actListener) {
        return activityHelper.removeActicityListener(actListener);
    }
}
