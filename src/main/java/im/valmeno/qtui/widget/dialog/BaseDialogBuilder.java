/*
 * Holds the settings the dialog builders share: title, message, two buttons with their listeners,
 * custom content, and the cancel and auto-close flags. Subclasses read these in create() to build
 * a QtAlertDialog. Each setter only stores its value and returns the builder, so calls chain and
 * their order before create() does not matter. create() is expected to fill rootView, which
 * QtAlertDialog later fetches through getRootView() when it is shown.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialogBuilder {
    /**
     * True by default, so a dialog can be cancelled unless a caller turns this off.
     */
    protected boolean cancelable = true;
    protected Activity context;
    /**
     * True by default; MessageDialogBuilder reads it to decide whether to dismiss the dialog
     * before it calls a button listener.
     */
    protected boolean autoClose = true;
    protected String title;
    protected String message;
    protected String positiveButtonText;
    protected DialogInterface.OnClickListener positiveButtonClickListener;
    protected String negativeButtonText;
    protected DialogInterface.OnClickListener negativeButtonClickListener;
    /**
     * Each create() sets this to its inflated layout; it stays null until then, so a dialog shown
     * before create() runs has no content to install.
     */
    protected View rootView;
    /**
     * Only MessageDialogBuilder places this view in a dialog, and only when no message is set.
     */
    protected View contentView;
    protected boolean colorOfLastItemSameWithOthers = false;

    public abstract QtAlertDialog create();

    public BaseDialogBuilder(Activity context) {
        this.context = context;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Returns 80% of the default display's width, truncated to int; a 1080-pixel-wide display
     * gives 864. The window is used only to reach its WindowManager.
     */
    public int getShowWidth(Window window) {
        int width = 0;
        int height = 0;
        WindowManager mWindowManager = window.getWindowManager();
        Display mDisplay = mWindowManager.getDefaultDisplay();
        // Display.getSize is not available before API 13, so older devices use getWidth and
        // getHeight instead.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            width = mDisplay.getWidth();
            height = mDisplay.getHeight();
        } else {
            Point point = new Point();
            mDisplay.getSize(point);
            width = point.x;
            height = point.y;
        }
        width = (int) ((float) width * 0.8f);
        return width;
    }

    /**
     * 点击按钮后是否自动关闭
     */
    public BaseDialogBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public BaseDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * iOS style 最后一个item和其他item文字颜色一样
     */
    public BaseDialogBuilder setColorOfLastItemSameWithOthers(boolean colorOfLastItemSameWithOthers) {
        this.colorOfLastItemSameWithOthers = colorOfLastItemSameWithOthers;
        return this;
    }

    public BaseDialogBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public BaseDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseDialogBuilder setNegativeButton(int id, DialogInterface.OnClickListener listener) {
        // The resource is resolved to text at once through the activity, so the builder stores
        // plain text just as the String overload does.
        this.negativeButtonText = (String) this.context.getText(id);
        this.negativeButtonClickListener = listener;
        return this;
    }

    public BaseDialogBuilder setPositiveButton(int id, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = (String) this.context.getText(id);
        this.positiveButtonClickListener = listener;
        return this;
    }

    public void setRootView(View view) {
        this.rootView = view;
    }

    public BaseDialogBuilder setTitle(int id) {
        this.title = (String) this.context.getText(id);
        return this;
    }

    public BaseDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = text;
        this.negativeButtonClickListener = listener;
        return this;
    }

    public BaseDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = text;
        this.positiveButtonClickListener = listener;
        return this;
    }
}
