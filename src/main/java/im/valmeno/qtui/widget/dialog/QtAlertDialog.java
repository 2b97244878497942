/*
 * An AlertDialog that takes its content from the builder that created it and checks its activity
 * before showing. show() returns quietly when the activity is finishing or destroyed. Otherwise it
 * shows the dialog, then installs the builder's root view and sets the window size. List dialogs
 * can also refresh their items while showing.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.util.Log;
import android.view.View;

import im.valmeno.common.utils.DensityUtils;

public class QtAlertDialog extends AlertDialog {

    private BaseDialogBuilder builder;
    private Activity activity;

    public QtAlertDialog(Activity actviity, int style,BaseDialogBuilder builder) {
        super(actviity, style);
        this.builder = builder;
        this.activity = actviity;
    }

    public View getContentView() {
        return null == builder ? null : builder.getRootView();
    }
    protected void setUpContent() {
        if (builder != null && getContentView() != null) {
            setContentView(getContentView());
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content; the
            // width is a DensityUtils measurement minus 110 dp converted to pixels.
            int width = DensityUtils.getScreenHeight(getContext()) - DensityUtils.dp2px(getContext(), 220f / 2);
            getWindow().setLayout(width, -2);
        } else {
            Log.e("QtAlertDialog", "QtAlertDialog's builder not be null");
        }
    }

    @Override
    public void show() {
        // isDestroyed exists only from API 17 onward, so older versions check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        super.show();
        // The content is set after super.show(), once AlertDialog has built its own layout, so the
        // builder's view replaces that layout.
        setUpContent();
    }

    public void updateItems(String[] items) {
        // Does nothing unless the dialog is showing and was built by a ListQtDialogBuilder.
        if (builder != null && isShowing()) {
            //仅列表对话框支持更新条目
            if (builder instanceof ListQtDialogBuilder) {
                ((ListQtDialogBuilder) builder).updateItems(items, this);
            }
        }
    }
}
