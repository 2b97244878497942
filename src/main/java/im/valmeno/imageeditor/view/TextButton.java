/*
 * A TextView that acts as an on/off button by switching its text between two colours and reporting
 * each setActive call to a listener. setColors should run before setActive, since both colours
 * start at 0, which is transparent.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 表现为文本Button，包含两种颜色的状态，通过改变TextView的颜色表现
 */
public class TextButton extends TextView {
    /**
     * false 代表未激活
     * true 代表激活
     */
    private boolean active;

    private @ColorInt int activeColor;
    private @ColorInt int inactiveColor;

    public TextButton(Context context) {
        this(context,null);
    }

    /**
     * Applies the matching colour and notifies the listener on every call, even when the value is
     * unchanged.
     */
    public void setActive(boolean active) {
        if (active){
            this.active = true;
            setTextColor(activeColor);
        }else {
            this.active = false;
            setTextColor(inactiveColor);
        }
        stateListener.onActiveChanged(active);
    }

    public interface ActiveStateListener{
        void onActiveChanged(boolean active);
    }

    /**
     * 激活状态监听器
     */
    private ActiveStateListener stateListener = new ActiveStateListener() {
        // No-op default so setActive can notify without a null check.
        @Override
        public void onActiveChanged(boolean active) {

        }
    };

    public void setOnActiveStateChangeListener(ActiveStateListener listener){
        this.stateListener = listener;
    }

    public TextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void setColors(@ColorInt int activeColor, @ColorInt int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    public TextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //处理点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only turns an active button off; an inactive one stays inactive until
                // setActive(true) is called.
                if (active){
                    setActive(false);
                }
            }
        });
    }
}
