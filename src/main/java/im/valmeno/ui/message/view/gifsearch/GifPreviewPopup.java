/*
 * Shows a full-window popup that plays one GIF from a URL, with a loading ring until it is ready.
 * Callers construct it, call init once to inflate the layout and build the PopupWindow, then call
 * show and loadGif; both of those use views that init creates.
 */
package im.valmeno.ui.message.view.gifsearch;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import res.app.ui.values.ResIds;

import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.common.utils.LogUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.ui.message.view.expression.ExpressionLoader;

import pl.droidsonroids.gif.GifImageView;

public class GifPreviewPopup {

  private Activity activity;
  private int width;
  private int height;
  private int layoutId;
  public PopupWindow popupWindow;
  public View rootView;
  ExpressionLoader gifLoader;
  GifImageView gifView;
  ProgressBar progressBar;

  /**
   * Width and height size the popup window itself; the GIF view is sized separately in init.
   */
  public GifPreviewPopup(Activity activity, int width, int height, int layoutId) {

    this.activity = activity;
    this.width = width;
    this.height = height;
    this.layoutId = layoutId;
    gifLoader = new ExpressionLoader();
  }

  /**
   * Must run before show or loadGif, since it creates rootView, gifView, progressBar and
   * popupWindow.
   */
  public void init() {

    rootView = LayoutInflater.from(activity).inflate(layoutId, null);
    gifView = (GifImageView) rootView.findViewById(ResIds.giv_gif_view);
    progressBar = (ProgressBar) rootView.findViewById(ResIds.ring_loading_progress_bar);
    ViewGroup.LayoutParams layoutParams = gifView.getLayoutParams();
    // The GIF is a square as wide as the screen minus 90dp, for example 1080px minus 270px on a 3x
    // screen gives 810 by 810.
    int screenWith = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 90.0F);
    layoutParams.width = screenWith;
    layoutParams.height = screenWith;
    gifView.setLayoutParams(layoutParams);

    popupWindow = new PopupWindow(rootView, width, height);
    popupWindow.setOutsideTouchable(true);
    popupWindow.update();
    popupWindow.setTouchable(true);
    popupWindow.setFocusable(true);
    // A non-null background drawable is what lets the outside-touchable popup dismiss on outside
    // touches across platform versions.
    popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
  }

  public void show() {
    // On API level 24 the popup is anchored to its own root view; every other level anchors it to
    // the activity's decor view, both at offset 0,0.
    if (Build.VERSION.SDK_INT == 24) {
      int[] location = new int[2];
      rootView.getLocationOnScreen(location);
      int xpos = location[0];
      int ypos = location[1];
      ypos = ypos - rootView.getHeight();
      popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    } else {
      popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
  }

  /**
   * The ring appears at once and only the success callback hides it, so it stays visible if
   * loading never succeeds.
   */
  public void loadGif(String url) {
    progressBar.setVisibility(View.VISIBLE);
    gifLoader.load(activity, url, false, gifView, -1, new SimpleCallback<String>() {
      @Override
      public void onSuccess(String pictureReadyModel) {
        LogUtils.debug("加载成功");
        progressBar.setVisibility(View.GONE);
      }
    });
  }
}
