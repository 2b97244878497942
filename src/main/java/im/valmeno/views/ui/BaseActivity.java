/*
 * Base activity that hands each lifecycle callback and every activity result to a helper of type
 * T, and mirrors the platform lifecycle into its own LifecycleRegistry. The helper is built in the
 * constructor by the overridable initActivityHelper, so it exists before any callback runs. Every
 * setContentView overload rebinds ButterKnife. onDestroy tears down in this order: lifecycle
 * state, destroyed flag, helper, broadcast bus registration, progress dialog, then view bindings.
 * One progress dialog is shared by the show and dismiss methods, and finish picks its exit
 * animation by checking whether this activity is current in ActivityStack.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.rx.DisposableHolder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.AnimRes;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

import java.lang.reflect.Field;

public class BaseActivity<T extends BaseActivityHelper> extends im.valmeno.qtui.widget.activity.BaseActivity implements LifecycleOwner {
    protected boolean isDestroyed = false;
    private Dialog progressDialog;
    Unbinder unbinder;
    /**
     * Returned by getLifecycle. Each lifecycle override sets its state by hand, so observers see
     * CREATED, STARTED and RESUMED on the way up and the matching steps on the way down.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    protected T activityHelper;

    /**
     * Runs from the constructor, before any subclass field initializers, so an override must not
     * read its own instance fields. The cast is unchecked, so a subclass that binds T to a
     * narrower helper overrides this, as BaseLoginedActivity does with LoginedActivityHelper.
     */
    protected T initActivityHelper() {
        return (T) new BaseActivityHelper(this);
    }

    /**
     * Alias for this, used by the finishing checks in the dialog and UI-thread methods.
     */
    @Deprecated
    public final Activity activity = this;

    public BaseActivity() {
        activityHelper = initActivityHelper();
    }

    /**
     * Acts only on fields whose declared type is DisposableHolder or a subtype. A field holding
     * null also ends in the catch, because clear is then called on null; the error is printed and
     * the scan goes on.
     */
    private void checkAndInvokeRelease(Field field) {
        if (DisposableHolder.class.isAssignableFrom(field.getType())) {
            try {
                field.setAccessible(true);
                DisposableHolder disposableHolder = (DisposableHolder) field.get(this);
                disposableHolder.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getDeclaredFields covers only the runtime class's own fields, of any visibility. getFields
     * adds public fields, including inherited ones. A public field declared on the runtime class
     * itself appears in both arrays and is cleared twice.
     */
    private void releaseRxResource() {

        //查找本类声明的全部字段
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            checkAndInvokeRelease(field);
        }

        //查找public类型字段,包括基类
        Field[] superclassFields = this.getClass().getFields();
        for (Field field : superclassFields) {
            checkAndInvokeRelease(field);
        }
    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    /**
     * Returning false makes onCreate request SCREEN_ORIENTATION_UNSPECIFIED, which lets the system
     * choose the orientation.
     */
    public boolean onlyPortrait() {
        return true;
    } // 是否只允许竖屏

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the registry reaches CREATED only once the platform has.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        if (!onlyPortrait()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        activityHelper.onActivityCreate();

    }

    public QtApplication getQtApplication() {

        return (QtApplication) getApplication();
    }




    /**
     * Binding happens after super has installed the view, because ButterKnife looks its targets up
     * in the view tree. Each overload replaces unbinder.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
    }


    protected void onDestroy() {
        // DESTROYED is marked first, so lifecycle observers are notified before the helper and the
        // bus are torn down. super.onDestroy runs last.
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED);
        isDestroyed = true;
        activityHelper.onActivityDestroy();
        //事件总线取消注册
        AppHelper.getBroadBus(getApplicationContext()).unregister(this);
        // dismissProgressDialog returns early while isFinishing is true, so this closes the dialog
        // only when the activity is destroyed without finishing.
        dismissProgressDialog();
        // Null if no setContentView overload was ever called.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();

        lifecycleRegistry.markState(Lifecycle.State.STARTED);

        activityHelper.onActivityStart();
    }

    protected void onResume() {
        super.onResume();
        lifecycleRegistry.markState(Lifecycle.State.RESUMED);

        activityHelper.onActivityResume();


    }

    protected void onPause() {
        // STARTED is marked before super.onPause, the reverse of onResume, so observers see the
        // step down before the platform pause.
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        super.onPause();

        activityHelper.onActivityPause();
    }


    protected void onStop() {
        // The registry and the helper are both notified before super.onStop.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);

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
        // If this is the current activity in ActivityStack it slides out to the right; otherwise
        // it leaves with no animation. Enter animation 0 means none.
        if (this.equals(ActivityStack.currentActivity()))
            this.overridePendingTransition(0, AnimRes.sliding_out_right);
        else
            this.overridePendingTransition(0, 0);
    }

    public Drawable getDrawableFromResource(int resourceId) {
        // Context.getDrawable exists from API 21 (LOLLIPOP); older versions use the Resources
        // method.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getDrawable(resourceId);
        } else {
            return getResources().getDrawable(resourceId);
        }

    }

    @Override
    protected boolean isCanSlide() {
        // Sliding is allowed only if DeviceInfo does not disable it and the parent class also
        // allows it.
        return !DeviceInfo.isSlideDisabled(this) && super.isCanSlide();
    }

    /**
     * Does nothing while finishing or while a dialog is already showing, so a second call keeps
     * the first dialog and its message. A null or empty msg gives a progress dialog with no text.
     * Otherwise the message variant is used. Both get false as the flag that the two-argument
     * overload takes as finishAble.
     */
    public void showProgressDialog(final String msg) {
        if (activity.isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing())
            return;
        if (TextUtils.isEmpty(msg)) {
            progressDialog = DialogFactory.createCancelableProgress(this, false);
        } else {
            progressDialog = DialogFactory.createMessageProgress(this, msg, false);
        }
        progressDialog.show();

    }

    /**
     * Same guards and choice of dialog as the one-argument version, but finishAble is passed on to
     * DialogFactory.
     */
    public void showProgressDialog(final String msg, final boolean finishAble) {
        if (activity.isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing())
            return;
        if (TextUtils.isEmpty(msg)) {
            progressDialog = DialogFactory.createCancelableProgress(this, finishAble);
        } else {
            progressDialog = DialogFactory.createMessageProgress(this, msg, finishAble);
        }
        progressDialog.show();

    }

    /**
     * The field is reset only after trying to dismiss a dialog that is showing. A dialog that was
     * created but is hidden stays referenced, and errors from dismiss are printed, not thrown.
     */
    public void dismissProgressDialog() {
        if (activity == null || activity.isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * Skips the runnable while finishing. runOnUiThread runs it at once if already on the UI
     * thread; otherwise it is posted there.
     */
    public void MyRunOnUiThread(Runnable runnable) {
        // 如果该activity正在结束，则不要执行UI逻辑，直接return
        if (activity == null || activity.isFinishing())
            return;
        runOnUiThread(runnable);
    }

    protected void runOnBackgroundThread(Runnable runnable) {
        activityHelper.runOnBackgroundThread(runnable);
    }

    public RouteRequest getDataParams() {
        return activityHelper.getDataParams();
    }


    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Registration is delegated to the helper; removal returns the helper's result.
     */
    public void addActicityListener(BaseActivityHelper.ActivityListener actListener) {
        activityHelper.addActicityListener(actListener);
    }

    public boolean removeActicityListener(BaseActivityHelper.ActivityListener actListener) {
        return activityHelper.removeActicityListener(actListener);
    }
}
