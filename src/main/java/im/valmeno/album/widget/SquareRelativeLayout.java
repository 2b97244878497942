/*
 * Makes a RelativeLayout square by reusing one measure spec for both dimensions: the width spec in
 * portrait and the height spec in landscape.
 */
package im.valmeno.album.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareRelativeLayout extends RelativeLayout {

    /**
     * Taken once when the view is built; onMeasure does not read the configuration again.
     */
    private Configuration configuration = this.getResources().getConfiguration();

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            default:
                // An undefined or other orientation value makes measurement throw an
                // AssertionError rather than fall back to a size.
                throw new AssertionError("This should not be the case.");
        }
    }
}
