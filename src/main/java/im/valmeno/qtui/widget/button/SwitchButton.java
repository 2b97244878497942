package im.valmeno.qtui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch of the settings screens: a tap toggles it and tells its checked listener; a
 * state set from the screen's data can be set without telling it.
 */
public class SwitchButton extends SwitchCompat {
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
        setShowText(false);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a bare switch: no on and off words on its thumb
        setShowText(false);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state; the checked listener hears of it only when notify is true. */
    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
