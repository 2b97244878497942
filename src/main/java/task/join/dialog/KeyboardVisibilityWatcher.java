/*
 * Detects the soft keyboard being shown and hidden by measuring the window's visible frame height
 * on every global layout of the decor view. The first measured height becomes the baseline. Later
 * drops or rises of more than 200 pixels are reported to the listener as the keyboard height, and
 * the baseline then moves to the new height. The listener can be set after construction and may be
 * absent.
 */
package task.join.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityWatcher {

    /**
     * Zero means no height has been measured yet.
     */
    int previousHeight;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public KeyboardVisibilityWatcher(View rootView, Activity activity) {
        final View activityRootView = activity.getWindow().getDecorView();

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);

                int height = r.height();
                //获取当前页面可视化的高度
                System.out.println("" + height);
                // Example: with a baseline of 1800, a new height of 1000 is a difference of 800
                // and is reported as shown with height 800; a later 1800 is reported as hidden
                // with 800. Changes of 200 or less leave the baseline unchanged, so small shifts
                // are measured against the old value.
                if (previousHeight == 0) {
                    //如果是第一次调用，先将当前的高度赋值给previousHeight
                    previousHeight = height;
                } else if (previousHeight == height) {
                    return;
                } else if (previousHeight - height > 200) {//软键盘显示 高度差大于200可显示 防误差
                    if (listener != null) {
                        //软键盘高度
                        listener.onKeyboardShown(previousHeight - height);
                    }
                    previousHeight = height;

                } else if (height - previousHeight > 200) {//键盘隐藏 高度差大于200可隐藏 防误差
                    if (listener != null) {
                        //当前高度-上次高度 就是隐藏时键盘高度
                        listener.onKeyboardHidden(height - previousHeight);
                    }
                    previousHeight = height;
                }
            }
        });
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
