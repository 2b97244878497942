/*
 * Makes an AppCompatImageView square by measuring with a single spec for both sides: the width
 * spec in portrait and the height spec in landscape.
 */
package im.valmeno.album.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    /**
     * Captured at construction, so measurement keeps using the orientation the view was created
     * under.
     */
    private Configuration configuration = this.getResources().getConfiguration();

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
                // Orientations other than portrait and landscape are not handled and make
                // measurement throw an AssertionError.
                throw new AssertionError("This should not be the case.");
        }
    }
}
