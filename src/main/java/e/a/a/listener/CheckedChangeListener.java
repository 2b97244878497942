/*
 * Callback that reports a compound button's checked change together with its item position.
 */
package e.a.a.listener;

import android.widget.CompoundButton;

public interface CheckedChangeListener {
    void onChecked(CompoundButton compoundButton, int position);
}
