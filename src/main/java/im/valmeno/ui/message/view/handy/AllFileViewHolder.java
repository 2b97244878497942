/*
 * Holder for one fixed entry in the handy file strip that opens the file list screen when its
 * label is tapped, rather than being dragged out. It uses the base holder's fields, but it
 * replaces the touch handling and leaves the swipe hooks and render empty, so no drag or fly-out
 * happens.
 */
package im.valmeno.ui.message.view.handy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.HandyFileDO;

public class AllFileViewHolder extends HandyFileViewHolder<HandyFileDO> implements View.OnTouchListener {

	public AllFileViewHolder(View itemView) {
		super(itemView);
	}

	FrameLayout allFileLayout;
	TextView allFileText;

	@Override
	public void initView(){
		allFileLayout = itemView.findViewById(ViewIds.fl_all_file);
		allFileText = itemView.findViewById(ViewIds.tv_all_file);
		// Navigation uses activity, which only the inflating constructor assigns.
		allFileText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RouteBuilder.of(activity, "/file/list").navigate();
			}
		});
		// Base initView is overridden without being called, so contentView and looseView stay
		// unset here, and the touch listener goes on rl_root rather than itemView.
		itemView.findViewById(ViewIds.rl_root).setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				// Height is read on the first down because getHeight is 0 before layout. After
				// that it stays cached.
				if (itemHeight == 0) {
					itemHeight = itemView.getHeight();
					LogUtils.logDebug("height:" + itemHeight);
				}

				int contentHeight = allFileLayout.getHeight();
				float dy = event.getY();
				float evalHeight = dy + contentHeight;

				// Example: item 200 px tall, layout 120 px, touch at y=50 gives 170 < 200, so the
				// touch is above the layout and is passed on. At y=90 the sum is 210 and the event
				// is consumed.
				if (evalHeight < itemHeight) {
					LogUtils.logDebug("touch out!");
					touchOutside = true;
					//不占用事件,直接传给底层控件
					callback.onTouchOutside(event);
					// An outside touch also resets the label background to white.
					allFileText.setBackgroundColor(activity.getResources().getColor(ColorRes2.white));
					return false;
				}

				break;
		}
		return true;
	}

	@Override
	protected void showLoose() {
	}

	@Override
	protected void hideLoose() {
	}

	@Override
	protected void onSwipeMove(MotionEvent event) {
	}

	@Override
	protected void handleUp(MotionEvent event) {
	}

	@Override
	public void render(HandyFileDO handyFileDO) {
	}

	public AllFileViewHolder(LayoutInflater inflater, Activity activity) {
		this(inflater.inflate(LayoutRes2.item_chat_bottom_handy_all, null));
		this.activity = activity;
		DensityUtils.dp(activity.getApplicationContext(), 30);
	}


}
