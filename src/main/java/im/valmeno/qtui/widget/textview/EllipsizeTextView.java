package im.valmeno.qtui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that cuts an overlong text in its middle, so a file name keeps its extension.
 */
public class EllipsizeTextView extends AppCompatTextView {
    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
}
