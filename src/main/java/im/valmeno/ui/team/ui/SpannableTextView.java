/*
 * Draws a TextView limited to two lines, shortening its own text before drawing when the layout
 * needs more.
 */
package im.valmeno.ui.team.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpannableTextView extends TextView {
    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 超过两行时截断并以省略号结尾
        if (getLineCount() > 2) {
            CharSequence charSequence = this.getText();
            int end = getLayout().getLineVisibleEnd(1);
            if (charSequence.length() > end) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(charSequence.subSequence(0, end - 4)).append("...");
                this.setText(spannableStringBuilder);
            }
        }
        super.onDraw(canvas);
    }
}
