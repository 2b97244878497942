/*
 * Callbacks for panel item clicks, long presses and touches, plus navigation bar clicks.
 * `PagedItemAdapter` calls the first three.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.view.MotionEvent;
import android.view.View;

public interface OnItemClickListener {
    void clickItem(Object item);

    void onTouchClick(View v,int position, MotionEvent event);

    void longClickItem(Object item );

    void clickNavigationBarItem(int position);
}
