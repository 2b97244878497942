/*
 * Callback that fills one menu item view with its content when it is bound.
 */
package im.valmeno.qtui.widget.popup;

import android.view.View;

public interface ItemBinder<T extends View> {
    void onBindView(T itemView);
}
