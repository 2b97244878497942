package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The app's card: a CardView with its rounded corners and shadow.
 */
public class QtCardView extends CardView {

    public QtCardView(Context context) {
        super(context);
    }

    public QtCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
