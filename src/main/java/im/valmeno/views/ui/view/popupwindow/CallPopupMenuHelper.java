/*
 * Builds a fresh PopupMenu on each show: item 0 for a call and, only when enableVideoMeeting is
 * set, item 1 for a video meeting; a tap on either opens its page through the router.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.cisdi.im.R;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;

/**
 * The call menu of the recent-chat title: a call, and a video meeting where an enterprise of the
 * account allows one.
 */
public class CallPopupMenuHelper {
    private final Activity activity;
    private final boolean enableVideoMeeting;

    public CallPopupMenuHelper(Activity activity, LanderContainer lander, boolean enableVideoMeeting) {
        this.activity = activity;
        this.enableVideoMeeting = enableVideoMeeting;
    }

    public void show(View anchor) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        popup.getMenu().add(Menu.NONE, 0, 0, R.string.qt_call);
        if (enableVideoMeeting) {
            popup.getMenu().add(Menu.NONE, 1, 1, R.string.home_meeting);
        }
        popup.setOnMenuItemClickListener(item -> {
            // Id 1 is the only other item, so any id but 0 opens the meeting page.
            RouteBuilder.of(activity, item.getItemId() == 0 ? "/call/qtcall" : "/video_conferencing/home/index").navigate();
            return true;
        });
        popup.show();
    }
}
