/*
 * Supplies holders with the hosting activity and lander, and receives file clicks, outside touches
 * and requests to toggle horizontal scrolling.
 */
package im.valmeno.ui.message.view.handy;

import android.view.MotionEvent;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.views.ui.BaseActivity;

public interface HandyFileListener {

    void onFileClick(HandyFileDO file);

    void onTouchOutside(MotionEvent event);

    BaseActivity getActivity();

    void setCanScrollHorizontally(boolean flag);

    LanderContainer getLander();
}
