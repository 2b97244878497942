/*
 * Menu entry model that adds a click listener to MenuDO. By default, a click opens the entry's
 * event string through AppLauncher whenever that string is set.
 */
package im.valmeno.ui.webview.model;

import android.app.Activity;

import androidx.annotation.Keep;

import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.views.util.AppLauncher;

import java.util.List;

@Keep
public class MenuVO extends MenuDO<MenuVO> {

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Default listener, which setListener replaces. Nothing happens on click when getEvent returns
     * null.
     */
    OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(Activity activity) {
            String url = getEvent();
            if (url != null) {
                AppLauncher.launch(activity, url);
            }
        }
    };

    @Override
    public List<MenuVO> getSubButton() {
        return super.getSubButton();
    }

    public interface OnClickListener {
        void onClick(Activity activity);
    }
}
