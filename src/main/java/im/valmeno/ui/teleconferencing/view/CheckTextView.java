/*
 * Text view that works as a toggle. Every constructor sets the gray background and installs a
 * click listener. Each click flips the checked flag, swaps between the gray and blue backgrounds
 * and then notifies the optional listener. State starts unchecked and changes only through clicks.
 */
package im.valmeno.ui.teleconferencing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.emoji.ios14.DrawableIds;

@SuppressLint("AppCompatCustomView")
public class CheckTextView extends TextView {
    /**
     * There is no setter; only the click handler changes this.
     */
    private boolean checked;
    private OnStatusChangeListener statusListener;

    /**
     * The callback carries no state, so the receiver calls isChecked to read the new value.
     */
    public interface OnStatusChangeListener {
        void onChange();
    }


    public CheckTextView(Context context) {
        super(context);
        initView();
    }

    public CheckTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CheckTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener){
        this.statusListener = listener;
    }

    @SuppressLint("ResourceType")
    private void initView() {
        Drawable drawable = getResources().getDrawable(DrawableIds.bg_check_textview_gray);
        setBackground(drawable);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checked) {
                    checked = false;
                    setBackground(getResources().getDrawable(DrawableIds.bg_check_textview_gray));
                }else {
                    checked = true;
                    setBackground(getResources().getDrawable(DrawableIds.bg_check_textview_blue));
                }
                // Called after the flag and background are updated, so isChecked already returns
                // the new state.
                if (statusListener != null){
                    statusListener.onChange();
                }
            }
        });
    }

    public boolean isChecked() {
        return this.checked;
    }
}
