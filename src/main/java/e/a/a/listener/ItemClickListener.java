/*
 * Callback for a click on a view at an item position.
 */
package e.a.a.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);
}
