/*
 * Builds a bottom sheet that shows one block of text and is 60% as tall as the screen below the
 * status bar. setText2 stores the text. create() puts it into the inflated layout, wraps the
 * layout in a Dialog from DialogManager, then resizes the window, anchors it at the bottom and
 * applies the bottom animation. The dialog is returned without being shown.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import im.valmeno.common.utils.DensityUtils;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleRes;

public class BottomTextDialogBuilder {

    private Activity         activity;
    private String text;

    public BottomTextDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public BottomTextDialogBuilder setText2(String text) {
        this.text = text;
        return this;
    }

    public Dialog create() {
        View view = LayoutInflater.from(activity).inflate(LayoutRes2.qtui_dialog_bottom_text, null);
        TextView textView = view.findViewById(IdRes2.tv_content);
        textView.setText(text);

        // This must come before getLayoutParams, because the view only gets FrameLayout params
        // after the dialog adopts it as content.
        final Dialog dialog = DialogManager.getInstance().show(view);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        int windowHeight = DensityUtils.getScreenHeight(activity);
        int statusBarHeight = DensityUtils.getStatusBarHeight((Context) activity);
        int height = windowHeight - statusBarHeight;
        // For example, a 1280-pixel screen with a 40-pixel status bar gives (1280 - 40) * 0.6 =
        // 744 pixels.
        params.height = (int) (height * 0.6);
        view.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(StyleRes.dialog_bottom_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

}
