/*
 * Menu entry that adds a replaceable click action on top of MenuDO; by default a click launches
 * the entry's event string through AppLauncher.
 */
package im.valmeno.ui.message.model;

import android.app.Activity;

import androidx.annotation.Keep;

import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.views.util.AppLauncher;

import java.util.List;

@Keep
public class MenuVO extends MenuDO<MenuVO> {
    OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(final Activity activity) {
            String event = getEvent();
            // A null event makes the default click do nothing.
            if (null != event) AppLauncher.launch(activity, event);
        }
    };

    public OnClickListener getListener() {
        return listener;
    }

    public interface OnClickListener {
        void onClick(final Activity activity);
    }

    /**
     * Replaces the default launch behaviour entirely.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public List<MenuVO> getSubButton() {
        return super.getSubButton();
    }
}
