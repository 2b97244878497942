/*
 * A clickable view that switches between two background drawables read from styled attributes,
 * optionally growing by 4 pixels in width and height while active. A click either flips the state
 * directly or, once a listener is set, is handed to that listener with the current state, so that
 * an outside owner decides what becomes active. activate and deactivate do nothing when already in
 * the target state, so the size change happens once per transition.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import im.valmeno.imageeditor.ToggleStyleables;

public class ToggleView extends View {

    Drawable normalBackground;
    Drawable activeBackground;
    /**
     * Read from the isScale attribute, which defaults to true when absent.
     */
    private boolean scaleOnToggle = true;
    private boolean active = false;
    private OnToggleListener listener;

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ToggleStyleables.ToggleViewAttrs);
        normalBackground = typedArray.getDrawable(ToggleStyleables.ToggleViewAttrs_normal_background);
        activeBackground = typedArray.getDrawable(ToggleStyleables.ToggleViewAttrs_active_background);
        scaleOnToggle = typedArray.getBoolean(ToggleStyleables.ToggleViewAttrs_isScale, true);
        // The typed array is recycled only after all three values are read, and it must not be
        // used afterwards.
        typedArray.recycle();
        setBackground(normalBackground);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the view flips itself. With one, the state is left unchanged
                // and the listener receives the state from before the click.
                if (listener == null) {
                    toggle();
                } else {
                    listener.onToggle(v, active);
                }
            }
        });
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        if (!active) {
            active = true;
            // The guard on active keeps growth and shrinking paired: calling activate twice
            // enlarges only once, so a 48x48 view becomes 52x52 and returns to 48x48 after
            // deactivate. It relies on layout params already being set.
            if (scaleOnToggle) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width += 4;
                params.height += 4;
                setLayoutParams(params);
            }
            setBackground(activeBackground);
        }
    }

    public void deactivate() {
        if (active) {
            active = false;
            if (scaleOnToggle) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width -= 4;
                params.height -= 4;
                setLayoutParams(params);
            }
            setBackground(normalBackground);
        }
    }

    public void toggle() {
        if (active) {
            deactivate();
        } else {
            activate();
        }
    }

    public void setOnToggleListener(OnToggleListener l) {
        listener = l;
    }

    public interface OnToggleListener {
        void onToggle(View view, boolean active);
    }

}
