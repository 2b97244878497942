/*
 * Shows a bottom list dialog that offers share and save-photo actions, or only save when hideShare
 * is set, and forwards the chosen action to a listener. The dialog is built in the constructor and
 * rebuilt in show() if it is missing. The listener is read at click time, so it can be set after
 * construction.
 */
package im.valmeno.views.ui.view;

import android.app.Activity;
import android.app.Dialog;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.StringResources;

public class QrCodeMenuPopWindow {
    Dialog dialog;
    boolean hideShare;

    public interface DetailMenuListener {
        void share();

        void save();
    }

    private DetailMenuListener menuListener;

    private Activity activity;

    public QrCodeMenuPopWindow(Activity activity, boolean hideShare) {
        this.activity = activity;
        this.hideShare = hideShare;
        init();
    }

    private void init() {
        String[] content = hideShare ? new String[]{activity.getString(StringResources.save_photo)}
                : new String[]{activity.getString(StringResources.share), activity.getString(StringResources.save_photo)};

        // The tapped row is identified by comparing its text with the share string, and every
        // other row counts as save; with no listener set, a tap just closes the dialog.
        dialog = DialogFactory.createBottomListDialog(activity, "", content, (dialog, which) -> {
            dialog.dismiss();
            if (content[which].equals(activity.getString(StringResources.share))) {
                if (menuListener != null) {
                    menuListener.share();
                }
            } else {
                if (menuListener != null) {
                    menuListener.save();
                }
            }
        }, null);
    }


    public void setDetailMenuListener(DetailMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void show() {
        if (dialog == null) {
            init();
        }
        dialog.show();
    }
}
