/*
 * A bottom panel that lists recent files in a horizontal RecyclerView and lets the user send one
 * by swiping it up. It inflates its layout, builds an adapter over the shared HandyFileCache list,
 * and serves as the HandyFileListener for the holders. Holders call it to toggle sideways
 * scrolling, to report a chosen file (posted as SendHandyFileEvent on the lander bus), and to
 * forward outside touches. An outside touch hides the panel, re-sends the touch to the activity
 * and notifies the dismiss listener. Files are loaded on the compute executor and published
 * through executeSerial.
 */
package im.valmeno.ui.message.view.handy;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.handyfile.HandyFileManager;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class HandyLayoutView extends RelativeLayout implements View.OnTouchListener, BaseActivityHelper.ActivityListener, HandyFileListener {

	Context appContext;
	BaseActivity activity;

	RecyclerView recyclerView;
	HandyFileAdapter adapter;

	TextView emptyText, imgFilterText;
	LinearLayout filterLayout;
	RelativeLayout contentLayout;
	LinearLayout progressLayout;
	LanderContainer lander;

	OnDismissListener dismissListener;
	float downX, downY;

	public HandyLayoutView(final Context context, BaseActivity activity, LanderContainer lander) {
		super(context);
		init(activity, lander);
	}

	/**
	 * The custom layout manager reads this each time, so holders can freeze sideways scrolling
	 * mid-swipe without rebinding.
	 */
	boolean canScrollHorizontally = true;

	@Override
	public void setCanScrollHorizontally(boolean can) {
		canScrollHorizontally = can;
	}

	private void refreshEmptyState() {

		// There are two empty cases. If the manager has no files at all, the panel shows the
		// no-file text at 203 dp with the filter row hidden. If files exist but the image filter
		// hides them all, it shows the filter text at 165 dp with 38 dp bottom padding and the
		// filter row visible.
		if (HandyFileCache.getInstance().getFiles().size() == 0) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyText.getLayoutParams();
			if (HandyFileManager.getInstance(lander).hasNoFiles()) {
				emptyText.setText(StringIds.chat_send_more_handy_no_file);
				contentLayout.setPadding(0, 0, 0, 0);
				layoutParams.height = DensityUtils.dp(activity, 203);
				filterLayout.setVisibility(GONE);
			} else {
				emptyText.setText(StringIds.chat_send_more_handy_no_file_by_filter_open);
				contentLayout.setPadding(0, 0, 0, DensityUtils.dp(activity, 38));
				layoutParams.height = DensityUtils.dp(activity, 165);
				filterLayout.setVisibility(VISIBLE);
			}
			emptyText.setLayoutParams(layoutParams);
			recyclerView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
			// Both branches cast to FrameLayout.LayoutParams, so the view must already be inside a
			// FrameLayout when files are first published.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
			params.setMargins(0, 0, 0, 0);
			setLayoutParams(params);
		} else {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
			// With files present, the top margin is 42 dp plus the status bar height plus 1 px.
			params.setMargins(0, DensityUtils.dp(activity.getApplicationContext(), 42) + DensityUtils.getStatusBarHeight(activity.getApplicationContext()) + 1, 0, 0);
			setLayoutParams(params);
			contentLayout.setPadding(0, 0, 0, DensityUtils.dp(activity, 38));
			recyclerView.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
		}
	}


	public void show() {
		LogUtils.logDebug("");
		loadFiles(false);

		// Each show call adds another listener. Unlike onActivityStop below, it dismisses even
		// when the panel is already hidden, so dismissListener must be set first.
		activity.addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
			@Override
			public void onActivityStop() {
				HandyLayoutView.this.setVisibility(GONE);
				dismissListener.onDismiss();
			}
		});
	}

	public void showProgress() {
		AppHelper.executeSerial(new Runnable() {
			public void run() {
				progressLayout.setVisibility(View.VISIBLE);
			}
		});
	}


	public int getItemHeight() {
		return DensityUtils.dp(appContext, 203);
	}

	@Override
	public LanderContainer getLander() {
		return lander;
	}

	@Override
	public void onActivityStop() {
		// Does nothing when the panel is already hidden, so onDismiss is not called a second time.
		if (getVisibility() == View.VISIBLE) {
			HandyLayoutView.this.setVisibility(GONE);
			dismissListener.onDismiss();
		}
	}

	@Override
	public void onActivityStart() {

	}

	@Override
	public void onActivityResume() {

	}

	@Override
	public void onActivityPause() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onActivityDestroy() {


	}

	@Override
	public void onActivityCreate() {

	}

	@Override
	public BaseActivity getActivity() {
		return activity;
	}

	boolean touchOutside;

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				LogUtils.logDebug(v.toString()
						+ "ACTION_DOWN,sourceX:" + downX + ",y:" + downY);
				int y = (int) event.getRawY();
				int[] localLocation = new int[2];
				emptyText.getLocationOnScreen(localLocation);

				int localHeight = emptyText.getMeasuredHeight();

				// Raw screen Y is compared with the screen height minus 203 dp. Example: a 2000 px
				// screen at density 3 gives a threshold of 1391, so a down at raw y 1200 counts as
				// outside.
				int reallyHideY = (int) (DensityUtils.getScreenHeight(activity) - DensityUtils.dp(activity.getApplicationContext(), 203));

				//点击在可点击区域外
				if (y < reallyHideY) {
					LogUtils.logDebug("touch out!");
					touchOutside = true;
					onTouchOutside(event);
					return false;
				}
				touchOutside = false;
				break;
			case MotionEvent.ACTION_MOVE:

				if (event.getY() < downY) {
					// The slope here is signed. dy is negative on an upward move, so the value
					// exceeds 2 only if the finger also moved left: up 30 and left 10 gives 3.
					float gardient = (event.getY() - downY) / (event.getX() - downX);
					if (gardient > 2) {
						LogUtils.logDebug("is up touch");
						return true;
					}
				}
				LogUtils.logDebug(v.toString()
						+ "ACTION_MOVE,sourceX:" + event.getX() + ",y:" + event.getY());

				break;
			case MotionEvent.ACTION_UP:
				break;
			default:
				break;
		}
		// Every event except an outside down is consumed, so touches inside the panel do not reach
		// the views below it.
		return true;
	}

	boolean fileSent;

	@Override
	public void setVisibility(int visibility) {
		getVisibility();
		super.setVisibility(visibility);
	}

	private void init(BaseActivity activity, LanderContainer lander) {
		// Inflates into this view with attachToRoot true, so the lookups below search its own
		// children.
		LayoutInflater.from(activity).inflate(LayoutRes2.pop_chat_handy_file, this, true);
		this.activity = activity;
		this.appContext = activity.getApplication();
		this.lander = lander;
		recyclerView = (RecyclerView) findViewById(ViewIds.rv_chat_handy_file);
		emptyText = (TextView) findViewById(ViewIds.tv_chat_handy_file_null);
		imgFilterText = (TextView) findViewById(ViewIds.tv_img_filter);
		filterLayout = (LinearLayout) findViewById(ViewIds.ll_filter);
		progressLayout = (LinearLayout) findViewById(ViewIds.ll_progress);
		contentLayout = (RelativeLayout) findViewById(ViewIds.rl_content);
		imgFilterText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				HandyFileManager.getInstance(HandyLayoutView.this.lander).toggleImgFilter();
				if (HandyFileManager.getInstance(HandyLayoutView.this.lander).isImgFilterOn()) {
					LogUtils.logDebug("hide img!");
					imgFilterText.setText(StringIds.handy_img_filter_open);
				} else {
					LogUtils.logDebug("show img!");
					imgFilterText.setText(StringIds.handy_img_filter_close);
				}
				// The reload uses refresh=true, so it skips the cached list and the server sync
				// and reads recent files under the new filter.
				loadFiles(true);
			}
		});

		if (HandyFileManager.getInstance(this.lander).isImgFilterOn()) {
			imgFilterText.setText(StringIds.handy_img_filter_open);
		} else {
			imgFilterText.setText(StringIds.handy_img_filter_close);
		}

		setOnTouchListener(this);
		adapter = new HandyFileAdapter(appContext, HandyFileCache.getInstance().getFiles(), activity, this);
		recyclerView.setAdapter(adapter);
		// Overrides canScrollHorizontally to follow the field set through
		// setCanScrollHorizontally.
		LinearLayoutManager layoutManager = new LinearLayoutManager(appContext) {
			@Override
			public boolean canScrollHorizontally() {
				return canScrollHorizontally;
			}
		};
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		setFocusable(false);

	}


	void loadFiles(final boolean refresh) {
		AppHelper.executeCompute(new Runnable() {
			@Override
			public void run() {
				List<HandyFileDO> files;
				// On a first load, cached files are shown at once, or the progress row if the
				// cache is empty, and a server sync is started. The recent-files read below then
				// replaces them.
				if (!refresh) {
					if (HandyFileCache.getInstance().getFiles().size() > 0) {
						updateFiles(HandyFileCache.getInstance().getFiles());
					} else {
						showProgress();
					}
					HandyFileManager.getInstance(lander).syncFromServer();
				}

				files = HandyFileManager.getInstance(lander).loadRecentFiles();
				// A null result is treated as empty, so refreshEmptyState shows the empty text
				// instead of failing.
				if (files == null) {
					files = new ArrayList<>();
				}
				updateFiles(files);
				hideProgress();
			}
		});
	}

	public void hideProgress() {
		AppHelper.executeSerial(new Runnable() {
			public void run() {
				progressLayout.setVisibility(View.GONE);
			}
		});
	}

	public void updateFiles(final List<HandyFileDO> files) {
		AppHelper.executeSerial(new Runnable() {
			public void run() {
				// The cache write, the empty-state layout and the adapter refresh are all done in
				// one executeSerial task.
				HandyFileCache.getInstance().setFiles(files);
				refreshEmptyState();
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onFileClick(HandyFileDO handyFileDO) {
		// Posts the chosen file on the lander bus and records fileSent.
		lander.getBus().post(new SendHandyFileEvent(handyFileDO));
		fileSent = true;
	}

	@Override
	public void onTouchOutside(MotionEvent event) {
		activity.onWindowFocusChanged(true);
		// The copy uses raw coordinates, so the activity receives the touch in screen space. Its
		// metaState is 0.
		MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getRawX(), event.getRawY(), 0);
		// Before hiding, the panel collapses to getItemHeight, bottom-aligned, and the list is
		// hidden.
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getItemHeight(), Gravity.BOTTOM));
		recyclerView.setVisibility(View.GONE);
		HandyLayoutView.this.setVisibility(GONE);

		activity.dispatchTouchEvent(newEvent);

		// onDismiss runs 200 ms after the touch has been re-sent, so dismissListener must be set
		// by then.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissListener.onDismiss();
			}
		}, 200);
	}


	public interface OnDismissListener {

		void onDismiss();
	}

	public void setOnDismissListener(OnDismissListener listener) {
		this.dismissListener = listener;
	}
}
