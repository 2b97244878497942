/*
 * Makes a CardView square by passing one measure spec for both width and height: the width spec in
 * portrait and the height spec in landscape, so the side follows the width or the height.
 */
package im.valmeno.album.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class SquareCardView extends CardView {

    /**
     * Read once when the view is created; onMeasure uses this captured orientation rather than
     * reading the current one.
     */
    private Configuration configuration = this.getResources().getConfiguration();

    public SquareCardView(@NonNull Context context) {
        this(context, null);
    }

    public SquareCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
                // Any orientation other than portrait or landscape, such as undefined, fails
                // measurement with an AssertionError.
                throw new AssertionError("This should not be the case.");
        }
    }
}
