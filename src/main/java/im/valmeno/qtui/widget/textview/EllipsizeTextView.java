/*
 * Middle truncation is the default. Once setEllipsizeText is called, each layout replaces an
 * overlong text with a shortened head, the ellipsis text and the kept tail.
 */
package im.valmeno.qtui.widget.textview;

import android.text.SpannableStringBuilder;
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

    private String ellipsisText;
    private int keepEnd;

    /** Cuts an overlong text before its last keepEnd characters, which stay, putting ellipsisText there. */
    public void setEllipsizeText(String ellipsisText, int keepEnd) {
        this.ellipsisText = ellipsisText;
        this.keepEnd = keepEnd;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        CharSequence text = getText();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Leaves the text as it is when no ellipsis text is set, the view has no width yet,
        // keepEnd exceeds the text, or the whole text already fits.
        if (ellipsisText == null || width <= 0 || keepEnd > text.length()
                || getPaint().measureText(text, 0, text.length()) <= width) {
            return;
        }
        CharSequence tail = text.subSequence(text.length() - keepEnd, text.length());
        int cut = text.length() - keepEnd;
        SpannableStringBuilder fitted;
        // Each pass keeps one head character fewer. For a 16-character name with keepEnd 4, it
        // tries 12 head characters, then 11, and so on, stopping at the first that fits or at one
        // head character.
        do {
            fitted = new SpannableStringBuilder(text.subSequence(0, cut)).append(ellipsisText).append(tail);
        } while (--cut > 0 && getPaint().measureText(fitted, 0, fitted.length()) > width);
        // This triggers another layout; if the shortened text fits, that pass returns early.
        setText(fitted);
    }
}
