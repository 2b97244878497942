/*
 * A FrameLayout with no behaviour of its own; its two-argument constructor is the one that XML
 * layout inflation calls.
 */
package im.valmeno.ui.message.view.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExpressionPannelFrameLayout extends FrameLayout {

    public ExpressionPannelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
