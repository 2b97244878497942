/*
 * Generic base activity that passes its lifecycle callbacks, activity results, new intents and
 * listener registrations to a helper of type T. The helper is created once, in the constructor, by
 * the overridable initActivityHelper. Each setContentView overload binds ButterKnife views after
 * the layout is set. onDestroy tears down the helper, leaves the application broadcast bus and
 * releases the binding. Helper start, resume and pause hooks run after the framework's own; stop
 * and destroy hooks run before it.
 */
package im.valmeno.views.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

public class BaseSupportActivity<T extends BaseActivityHelper> extends im.valmeno.qtui.widget.activity.BaseSupportActivity
{
	/**
	 * Set in the constructor, before Android attaches a base Context to the activity.
	 */
	protected T            activityHelper;
	/**
	 * Binding from the most recent setContentView. It is null until a layout is set, which is why
	 * onDestroy checks it.
	 */
	Unbinder unbinder;

	public BaseSupportActivity()
	{
		// Calls the possibly overridden initActivityHelper, so a subclass's version runs before
		// that subclass's field initializers.
		activityHelper = initActivityHelper();
	}

	public void addActicityListener(BaseActivityHelper.ActivityListener activitylistener1)
	{
		activityHelper.addActicityListener(activitylistener1);
	}

	public boolean dispatchTouchEvent(MotionEvent motionevent)
	{
		return super.dispatchTouchEvent(motionevent);
	}

	public RouteRequest getDataParams()
	{
		return activityHelper.getDataParams();
	}

	public Drawable getDrawableFromResource(int i)
	{
		// Context.getDrawable(int) exists from API 21; older devices go through Resources.
		if (android.os.Build.VERSION.SDK_INT >= 21)
			return getDrawable(i);
		else
			return getResources().getDrawable(i);
	}

	public QtApplication getQtApplication()
	{
		return (QtApplication) getApplication();
	}

	protected  T initActivityHelper()
	{
		// Returns a plain BaseActivityHelper. Subclasses that declare a narrower T override this,
		// as BaseLoginedSupportActivity does.
		return (T) new BaseActivityHelper(this);
	}

	/**
	 * The request code, result code and data all go to the helper; super.onActivityResult is not
	 * called here.
	 */
	protected void onActivityResult(int i, int j, Intent intent)
	{
		activityHelper.onActivityResult(i, j, intent);
	}

	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityHelper.onActivityCreate();
	}

	protected void onDestroy()
	{
		activityHelper.onActivityDestroy();
		// Removes this activity from the application-wide broadcast bus while its context is still
		// usable, before super.onDestroy.
		AppHelper.getBroadBus(getApplicationContext()).unregister(this);
		if (unbinder != null)
			unbinder.unbind();
		super.onDestroy();
	}

	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// The new launch intent goes to the helper, which is also what getDataParams reads from.
		activityHelper.notifyDataParams(intent);
	}

	protected void onPause()
	{
		super.onPause();
		activityHelper.onActivityPause();
	}

	protected void onResume()
	{
		super.onResume();
		activityHelper.onActivityResume();
	}

	protected void onStart()
	{
		super.onStart();
		activityHelper.onActivityStart();
	}

	protected void onStop()
	{
		// The helper's stop hook runs while the activity is not yet stopped by the framework.
		activityHelper.onActivityStop();
		super.onStop();
	}

	public boolean removeActicityListener(BaseActivityHelper.ActivityListener activitylistener1)
	{
		return activityHelper.removeActicityListener(activitylistener1);
	}

	protected void runOnBackgroundThread(Runnable runnable)
	{
		activityHelper.runOnBackgroundThread(runnable);
	}

	public void setContentView(int i)
	{
		super.setContentView(i);
		// Binding happens after the layout is in place, so ButterKnife can find the annotated
		// views in it.
		unbinder = ButterKnife.bind(this);
	}

	public void setContentView(View view)
	{
		super.setContentView(view);
		unbinder = ButterKnife.bind(this);
	}

	public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
	{
		super.setContentView(view, layoutparams);
		unbinder = ButterKnife.bind(this);
	}
}
