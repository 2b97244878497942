package im.valmeno.ui.file.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog at the bottom of the screen, as wide as the screen and as high as setHeight says
 * (a layout size such as -2 for wrap content). Its view slides up when shown and down when
 * dismissed, over the given durations.
 */
public class BottomSheetDialog extends Dialog {
    private View view;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private long enterDuration;
    private long exitDuration;
    private boolean leaving;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setView(View view) {
        this.view = view;
        setContentView(view);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setEnterDuration(long enterDuration) {
        this.enterDuration = enterDuration;
    }

    public void setExitDuration(long exitDuration) {
        this.exitDuration = exitDuration;
    }

    /** setView, setHeight, setEnterDuration and setExitDuration in the chained form the date dialog calls. */
    public BottomSheetDialog contentView(View view) {
        setView(view);
        return this;
    }

    public BottomSheetDialog heightParam(int height) {
        setHeight(height);
        return this;
    }

    public BottomSheetDialog inDuration(long enterDuration) {
        setEnterDuration(enterDuration);
        return this;
    }

    public BottomSheetDialog outDuration(long exitDuration) {
        setExitDuration(exitDuration);
        return this;
    }

    @Override
    public void show() {
        super.show();
        leaving = false;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (view != null) {
            view.setTranslationY(getContext().getResources().getDisplayMetrics().heightPixels);
            view.animate().translationY(0).setDuration(enterDuration).start();
        }
    }

    @Override
    public void dismiss() {
        if (view == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (leaving) {
            return;
        }
        leaving = true;
        view.animate().translationY(view.getHeight()).setDuration(exitDuration)
                .withEndAction(BottomSheetDialog.super::dismiss).start();
    }
}
