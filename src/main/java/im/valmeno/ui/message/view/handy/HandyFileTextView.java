/*
 * A TextView that paints a white bottom band with a small upward notch at its centre, the type
 * name and the word "File", plus an optional black rounded badge near the top. Its size is taken
 * from the layout params captured at construction, not from measurement. All pixel sizes come from
 * one static Dimens built from the first context seen. Touch only records the down point and lets
 * events continue to the view's own handling. clone makes a fresh view with the same params, type
 * name and size.
 */
package im.valmeno.ui.message.view.handy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class HandyFileTextView extends TextView implements View.OnTouchListener, Cloneable {

	float touchStartX;
	float touchStartY;
	private String typeName = "FILE";
	/**
	 * Shared by every instance. It is created on the first initDimens call, and later contexts are
	 * ignored.
	 */
	static Dimens dimens;
	/**
	 * onDraw adds the badge only while this is true.
	 */
	boolean showFrame;

	/**
	 * Params are set before initLayout so it finds RelativeLayout params and keeps them instead of
	 * building new ones.
	 */
	HandyFileTextView(Context context, RelativeLayout.LayoutParams lp) {
		super(context);
		layoutParams = lp;
		setLayoutParams(layoutParams);
		initLayout(null);
	}

	static void initDimens(Context context) {
		if (dimens == null) {
			dimens = new Dimens(context);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		LogUtils.logDebug("");
		super.onDraw(canvas);
		drawTriangle(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		// The baseline lies on the top edge of the white band, so the glyphs sit just above it.
		// The 50 offset is raw pixels, not dp: with viewWidth 300 the text starts at x=100.
		canvas.drawText("File", viewWidth/2 - 50,
						viewHeight - dimens.arrowHeight, paint);

		if (showFrame) {
			drawBadge(canvas, paint);
		}
	}

	int getBottomColor() {
		return Color.TRANSPARENT;
	}

	/**
	 * Only the down position is recorded. Returning false lets the view's own onTouchEvent,
	 * including click handling, still run.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {



		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchStartX = event.getX();
				touchStartY = event.getY();
				LogUtils.logDebug(
								"ACTION_DOWN-pStartX:" + touchStartX
												+ ",pStartY:"
												+ touchStartY);
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				break;
			default:
				break;
		}
		return false;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	static class Dimens {

		/**
		 * Defaults are in dp. The constructor overwrites each field with its pixel value, so after
		 * construction they hold pixels.
		 */
		int arrowHeight = 20;
		int arrowHalfWidth = 2;
		int bubbleHeight = 16;
		int bubbleWidth = 47;
		int bubbleTop = 8;
		int cornerRadius = 5;
		int spareGap = 3;

		Dimens(Context context) {
			arrowHeight = DensityUtils.dp(context, arrowHeight);
			arrowHalfWidth = DensityUtils.dp(context, arrowHalfWidth);
			bubbleHeight = DensityUtils.dp(context, bubbleHeight);
			bubbleWidth = DensityUtils.dp(context, bubbleWidth);
			bubbleTop = DensityUtils.dp(context, bubbleTop);
			cornerRadius = DensityUtils.dp(context, cornerRadius);
			spareGap = DensityUtils.dp(context, spareGap);
		}

	}

	@Override
	public HandyFileTextView clone() {
		// The new view receives the same layoutParams object, so both views share it and changing
		// one changes the other. showFrame and the touch start point are not copied.
		HandyFileTextView view = new HandyFileTextView(getContext(), layoutParams);
		view.typeName = typeName;
		view.viewWidth = viewWidth;
		view.viewHeight = viewHeight;
		return view;
	}


	public HandyFileTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(attrs);
	}

	void initLayout(AttributeSet attrs) {

		// During inflation params are usually not attached yet, so lp is null and the params are
		// built from the attrs' layout_width and layout_height.
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp instanceof RelativeLayout.LayoutParams) {
			layoutParams = (RelativeLayout.LayoutParams) lp;
		} else {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							lp != null ? lp : new ViewGroup.LayoutParams(getContext(), attrs)
			);
			layoutParams = params;
			setLayoutParams(params);
		}
		// Width and height are the declared param values, so the drawing math assumes exact pixel
		// sizes; MATCH_PARENT or WRAP_CONTENT would give negative values here.
		viewHeight = layoutParams.height;
		viewWidth = layoutParams.width;
		LogUtils.logDebug("h:" + viewHeight + ",w:" + viewWidth);
		setOnTouchListener(this);
		// Must run before the first draw, since onDraw reads dimens without a null check.
		initDimens(getContext());
	}

	public HandyFileTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLayout(attrs);
	}

	int viewWidth, viewHeight;

	RelativeLayout.LayoutParams layoutParams;

	private void drawBadge(Canvas canvas, Paint mPaint) {

		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.BLACK);
		mPaint.setAntiAlias(true);

		// Centred horizontally with integer division. Example: viewWidth 200 and bubbleWidth 94
		// give a box from x=53 to x=147, from bubbleTop down to bubbleTop+bubbleHeight.
		RectF box = new RectF(
						(viewWidth - dimens.bubbleWidth) / 2,
						dimens.bubbleTop,
						(viewWidth + dimens.bubbleWidth) / 2,
						dimens.bubbleTop + dimens.bubbleHeight
		);
		canvas.drawRoundRect(box, dimens.cornerRadius, dimens.cornerRadius, mPaint);

		// Drawn in black with the baseline at bubbleTop, the top edge of the badge box.
		canvas.drawText("File", viewWidth/2 - 50, dimens.bubbleTop, mPaint);

	}

	private void drawTriangle(Canvas canvas) {

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);

		Path path = new Path();

		// The path runs along the band top to just left of centre, up arrowHalfWidth to the peak,
		// back down, on to the right edge, then down and across the bottom. Filling it gives a
		// band of height arrowHeight with a small upward point.
		path.moveTo(0, viewHeight - dimens.arrowHeight);
		path.lineTo(viewWidth / 2 - dimens.arrowHalfWidth, viewHeight - dimens.arrowHeight);
		path.lineTo(viewWidth / 2, viewHeight - dimens.arrowHeight - dimens.arrowHalfWidth);
		path.lineTo(viewWidth / 2 + dimens.arrowHalfWidth, viewHeight - dimens.arrowHeight);
		path.lineTo(viewWidth, viewHeight - dimens.arrowHeight);
		path.lineTo(viewWidth, viewHeight);
		path.lineTo(0, viewHeight);
		path.close();
		canvas.drawPath(path, paint);
		canvas.drawText(typeName, viewWidth/2 - 50,
						viewHeight - dimens.arrowHeight, paint);
	}

}
