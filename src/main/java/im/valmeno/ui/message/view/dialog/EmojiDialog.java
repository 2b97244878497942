/*
 * Shows an emoji picker in a fixed-size dialog and reports the picked emoji together with a
 * message the caller attached. The constructor wraps the caller's OnEmojiClickListener in a grid
 * callback and records the screen width. setMessage stores the message that travels with each
 * pick, and showDialog builds the dialog sized from that width. A pick or a close tap dismisses
 * the dialog through hide.
 */
package im.valmeno.ui.message.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.emoji.ios9.StyleIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.input.EmojiGridView;

/**
 * emoji弹窗
 */

public class EmojiDialog {
    private Context context;
    private Dialog dialog;
    private EmojiGridView.ChoiceCallBack listener;
    private int screenWidth;
    /**
     * Read at the moment an emoji is picked, so it must be set through setMessage before the pick;
     * otherwise the listener receives null.
     */
    MessageVO message;

    public EmojiDialog(Context context, boolean showAnonymity, OnEmojiClickListener clickListener) {
        this.context = context;
        this.listener = new EmojiGridView.ChoiceCallBack() {
            @Override
            public void onEmojiSelected(String content, boolean isAnonymous) {
                clickListener.onEmojiClick(content, isAnonymous, message);
                hide();
            }

            @Override
            public void onCloseClick() {
                hide();
            }

            @Override
            public void onTabSelected(int id) {
            }
        };
        init();
    }

    private void measureScreenWidth() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Width in pixels of the default display, measured once at construction and not measured
        // again afterwards.
        screenWidth = metrics.widthPixels;
    }

    private void init() {
        measureScreenWidth();
    }

    public void setMessage(MessageVO message) {
        this.message = message;
    }

    public void showDialog() {
        // A new Dialog is built on every call, so hide dismisses only the most recent one; hide
        // relies on this method having run first.
        dialog = new Dialog(context, StyleIds.dialog_fill);
        dialog.show();

        EmojiGridView view = new EmojiGridView(context, listener, true);
        view.setCloseImgVisiblity(false);
        dialog.setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Leaves a 10dp margin in total across the width. For example, if 10dp converts to 30px on
        // a 1080px screen, the window is 1050px wide.
        params.width = screenWidth - DensityUtils.dpToPx(context, 10);
        params.height = DensityUtils.dpToPx(context, 290);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    public void hide() {
        dialog.dismiss();
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(String content, boolean isAnonymous, MessageVO message);
    }
}
