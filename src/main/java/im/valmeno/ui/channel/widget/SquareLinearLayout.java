/*
 * LinearLayout that forces a square size by passing one of its measure specs for both dimensions.
 * The choice is fixed by the orientation read once in the constructor: height in landscape, width
 * in portrait. Any other orientation value throws AssertionError during measuring. There is no
 * Context-only constructor, so the view is built with an AttributeSet, as when inflated from XML.
 */
package im.valmeno.ui.channel.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 正方形LinearLayout
 */
public class SquareLinearLayout extends LinearLayout {

    private Configuration configuration;

    public SquareLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once at construction, so later orientation changes only apply if the view is
        // recreated.
        configuration = getResources().getConfiguration();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // Reusing the height spec for the width makes the side length follow the available
                // height.
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            default:
                throw new AssertionError("This should not be the case.");
        }

    }
}
