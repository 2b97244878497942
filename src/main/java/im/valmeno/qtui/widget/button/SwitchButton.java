package im.valmeno.qtui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the settings screens, with no text on it: a SwitchCompat whose state can also be set without
 * telling its listener (setCheckedState with notify false), as a screen does when it puts a switch
 * back after a failed change.
 */
public class SwitchButton extends SwitchCompat {

    private OnCheckedChangeListener listener;
    private boolean clickSwitch = true;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowText(false);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** setCheckedState, under the name the settings screens also call it by. */
    public void setChecked(boolean checked, boolean notify) {
        setCheckedState(checked, notify);
    }

    /** setCheckedState, under the name the assistant screens call it by. */
    public void updateChecked(boolean checked, boolean notify) {
        setCheckedState(checked, notify);
    }

    public void setCheckedState(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    /** With false, a tap no longer flips the switch: the screen sets its state from the server's reply. */
    public void setClickSwitch(boolean clickSwitch) {
        this.clickSwitch = clickSwitch;
    }

    @Override
    public void toggle() {
        if (clickSwitch) {
            super.toggle();
        }
    }
}
