/*
 * Base holder for items in a horizontal file strip whose content card can be dragged up and
 * released to send the file. onTouch sorts each gesture: a down above the card is handed to the
 * callback as an outside touch. A steep upward move starts a swipe, which stops horizontal
 * scrolling and moves the card through its top margin in handleMove. Release, focus loss or 500 ms
 * without a move leads to handleUp or the reset runnable, which either fly the card out and report
 * the file, or animate it back. initView and setCallback must be called before touches arrive.
 */
package im.valmeno.ui.message.view.handy;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.ui.message.facade.ClickGuard;

public abstract class HandyFileViewHolder<T> extends RecyclerView.ViewHolder implements View.OnTouchListener {

	public HandyFileViewHolder(View itemView) {
		super(itemView);
	}




	protected int itemHeight;
	protected Activity activity;
	protected HandyFileListener callback;
	protected String typeName;
	protected HandyFileDO file;
	protected boolean isOut;

	protected int currentTop;
	HandyFileFlyAnimator moveAnimator;

	protected void recover() {
		LogUtils.logDebug("recover");
		// The resting position is bottom-aligned: top margin = itemHeight - contentHeight.
		// setTopMargin only uses the top value.
		setTopMargin(0, itemHeight - contentHeight, contentWidth, itemHeight);
		isOut = false;
	}

	protected RelativeLayout contentView;

	/**
	 * Pixels the finger has risen above the down point, never negative. goBack animates over this
	 * distance and does nothing when it is 0.
	 */
	protected int moveLength;

	protected void onSwipeMove(MotionEvent event) {
		handleMove(event);
	}

	Handler handler;
	/**
	 * Runs when no move arrives for 500 ms during a swipe. It puts the card back and re-enables
	 * sideways scrolling, but does not clear swipeStarted.
	 */
	Runnable resetRunnable = new Runnable() {
		@Override
		public void run() {
			LogUtils.logDebug("onTouchMove reset");
			ClickGuard.getInstance().markClick();
			hideLoose();
			goBack();
			callback.setCanScrollHorizontally(true);
		}
	};

	/**
	 * The Handler is created on first use on the calling thread's Looper. Each call cancels the
	 * pending reset, so the reset fires 500 ms after the last move.
	 */
	public void postResetDelayed() {
		if (handler == null) {
			handler = new Handler();
		} else {
			handler.removeCallbacks(resetRunnable);
		}
		handler.postDelayed(resetRunnable, 500);
	}

	public void handleMove(MotionEvent event) {
		// Example: itemHeight 300, contentHeight 200, downY 250. A finger at 130 gives moveLength
		// 120 and top -20; 120 is not above 160 (80% of 200), so the card is not out. A finger at
		// 50 gives 200, so isOut becomes true and the loose hint shows.
		float y = downY - event.getY();
		moveLength = (int) y;
		if (moveLength < 0) {
			moveLength = 0;
		}
		currentTop = itemHeight - moveLength - contentHeight;
		LogUtils.logDebug("moveLength:" + moveLength);
		LogUtils.logDebug("top:" + currentTop);
		setTopMargin(0, currentTop, contentWidth, currentTop + contentHeight);
		if (moveLength > contentHeight * 0.8) {
			isOut = true;
		} else {
			isOut = false;
		}
		LogUtils.logDebug("isOut:" + isOut);
		if (isOut) {
			showLoose();
		} else {
			hideLoose();
		}
	}

	protected boolean swipeStarted;
	boolean touchEnabled = true;

	public void initView(){
		contentView = itemView.findViewById(ViewIds.rl_handy_file);
		looseView = itemView.findViewById(ViewIds.tv_handy_file_loose);
		itemView.setOnTouchListener(this);
		itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					LogUtils.logDebug("handy lose focus");
					// Focus loss is handled like a release. handleUp never reads the event, so
					// null is accepted there.
					handleUp(null);
				} else {
					LogUtils.logDebug("handy get focus");
				}
			}
		});
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				// When ClickGuard refuses, the whole gesture is swallowed. touchEnabled stays
				// false until the next down.
				if(!ClickGuard.getInstance().canClick()){
					touchEnabled = false;
					return true;
				}
				touchEnabled = true;

				if (itemHeight == 0) {
					itemHeight = itemView.getHeight();
					LogUtils.logDebug("height:" + itemHeight);
				}

				// This local shadows the field: the outside test uses the current height, while
				// dragging uses the field cached below.
				int contentHeight = contentView.getHeight();
				float dy = event.getY();
				float evalHeight = dy + contentHeight;

				if (evalHeight < itemHeight) {
					LogUtils.logDebug("touch out!");
					touchOutside = true;
					//不占用事件,直接传给底层控件
					callback.onTouchOutside(event);
					return false;
				}

				touchOutside = false;
				downX = event.getX();
				downY = event.getY();
				LogUtils.logDebug("ACTION_DOWN,sourceX:" + downX + ",y:" + downY);
				// Card size is measured once, on the first inside down, and then kept.
				if (this.contentHeight == 0) {
					this.contentHeight = contentView.getHeight();
				}
				if (this.contentWidth == 0) {
					this.contentWidth = contentView.getWidth();
				}
				LogUtils.logDebug("handyFileHeight:" + this.contentHeight + ",handyFileWidth:" + this.contentWidth);
				isOut = false;
				break;
			case MotionEvent.ACTION_MOVE:

				if (!touchEnabled){
					return true;
				}

				LogUtils.logDebug("ACTION_MOVE,sourceX:" + event.getX() + ",y:" + event.getY());
				// A swipe starts only on an upward move at least twice as vertical as horizontal.
				// Up 30 and sideways 10 gives 3 and starts a swipe; sideways 20 gives 1.5 and does
				// not. With no sideways motion the float division gives infinity, which also
				// starts it.
				if (!swipeStarted && downY > event.getY()) {
					float gardient = Math.abs((downY - event.getY()) / (downX - event.getX()));
					if (gardient > 2) {
						LogUtils.logDebug("is up touch");
						swipeStarted = true;
						callback.setCanScrollHorizontally(false);
					}
				}
				if (swipeStarted) {
					onSwipeMove(event);
					// Every swipe move re-arms the delayed reset.
					postResetDelayed();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (!touchEnabled){
					return true;
				}
				LogUtils.logDebug("ACTION_UP,sourceX:" + event.getX() + ",y:" + event.getY());
				// swipeStarted is cleared only on up, so a later move cannot start a new swipe
				// without a fresh release.
				swipeStarted = false;
				handleUp(event);
				break;
			default:
				break;
		}
		return true;
	}

	protected void hideLoose() {
		looseView.setVisibility(View.INVISIBLE);
	}

	protected void showLoose() {
		looseView.setVisibility(View.VISIBLE);
	}

	boolean touchOutside;

	protected float downX, downY;
	protected int contentWidth, contentHeight;

	protected TextView looseView;

	/**
	 * The pending reset is cancelled first so it cannot run alongside the fly-out or return
	 * animation.
	 */
	protected void handleUp(MotionEvent event) {
		if (handler != null)
			handler.removeCallbacks(resetRunnable);

		ClickGuard.getInstance().markClick();
		hideLoose();
		if (isOut) {

			if(callback != null) {
				callback.onFileClick(file);
			}

			// The animator starts from the card's current on-screen location. recover runs both at
			// fly start and at fly end, and horizontal scrolling comes back only when the flight
			// ends.
			moveAnimator = new HandyFileFlyAnimator(contentView, callback.getActivity(), contentWidth, contentHeight);
			int[] loc = new int[2];
			contentView.getLocationOnScreen(loc);
			moveAnimator.showAt(loc[0], loc[1]);
			moveAnimator.setCallback(new HandyFileFlyAnimator.FlyListener() {
				@Override
				public void onFlyEnd(int currentX, int currentY) {
					LogUtils.logDebug("onMoveEnd");
					recover();
					callback.setCanScrollHorizontally(true);
				}

				@Override
				public void onFlyStart(int currentX, int currentY) {
					recover();
				}
			});
			moveAnimator.flyToTarget();
		} else {
			goBack();
			callback.setCanScrollHorizontally(true);
		}
	}

	protected void setTopMargin(int left, int top, int right, int bottom) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
		// While the card is at rest (topMargin 0), the bottom-alignment rule is dropped so the top
		// margin takes over. removeRule needs API 17; older versions clear the rule by setting it
		// to 0.
		if (layoutParams.topMargin == 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			} else {
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			}
		}
		layoutParams.topMargin = top;
		contentView.requestLayout();
	}

	public void goBack() {
		LogUtils.logDebug("goBackAni,moveLength:" + moveLength);
		if (moveLength == 0) {
			return;
		}
		contentView.clearAnimation();
		// Slides the card down by moveLength over 320 ms. fillAfter holds it there until
		// onAnimationEnd resets the margin and clears the animation.
		TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0,
						Animation.ABSOLUTE, 0,
						Animation.ABSOLUTE, 0,
						Animation.ABSOLUTE, moveLength);
		animation.setDuration(320);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				LogUtils.logDebug("onAnimationEnd");
				moveLength = 0;
				recover();
				contentView.clearAnimation();

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
				LogUtils.logDebug("onAnimationStart");
			}
		});
		contentView.startAnimation(animation);
	}

	public void setCallback(HandyFileListener callback) {
		this.callback = callback;
	}

	public abstract void render(T item);
}
