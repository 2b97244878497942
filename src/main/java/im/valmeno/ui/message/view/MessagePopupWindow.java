/*
 * Extends PopupWindow, overriding only dismiss with its own body.
 */
package im.valmeno.ui.message.view;

import android.widget.PopupWindow;

public class MessagePopupWindow extends PopupWindow {


    @Override
    public void dismiss() {
        throw null;
    }
}
