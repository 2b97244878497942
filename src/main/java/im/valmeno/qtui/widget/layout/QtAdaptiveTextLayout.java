/*
 * A RelativeLayout that inflates a label view and two views for body text, then chooses how the
 * body is shown from its line count. setContentText writes into a hidden shadow view and runs
 * refreshVisibility 50 ms later, after layout has measured the text. One line stays in the shadow
 * view; longer text is copied to the content view. getText always reads the shadow view, and the
 * constructor copies android:text into the label.
 */
package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleableIds;

public class QtAdaptiveTextLayout extends RelativeLayout {

    private TextView mainTextView;
    private TextView contentTextView;
    private TextView shadowTextView;

    public QtAdaptiveTextLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Text spanning more than one line moves from the hidden shadow view into the content view.
    private void refreshVisibility() {
        // getLineCount is 0 until the view has been laid out, which is why this runs from the
        // delayed callback and not straight after setText.
        if (this.shadowTextView.getLineCount() > 1) {
            this.shadowTextView.setVisibility(INVISIBLE);
            this.contentTextView.setText(this.shadowTextView.getText());
            this.contentTextView.setVisibility(VISIBLE);
            return;
        }
        // One line, or a line count still at 0, keeps the text in place; GONE makes the content
        // view take no space.
        this.shadowTextView.setVisibility(VISIBLE);
        this.contentTextView.setVisibility(GONE);
    }

    public TextView getContentTextView() {
        return this.contentTextView;
    }

    public TextView getMainTextView() {
        return this.mainTextView;
    }

    public CharSequence getText() {
        return this.shadowTextView.getText();
    }

    public void setContentText(CharSequence charSequence) {
        // INVISIBLE rather than GONE keeps the shadow view in layout, so its line count is
        // computed without the new text flashing.
        this.shadowTextView.setVisibility(INVISIBLE);
        this.shadowTextView.setText(charSequence);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                QtAdaptiveTextLayout.this.refreshVisibility();
            }
        }, 50L);
    }

    public QtAdaptiveTextLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(LayoutRes2.layout_widget_adaptive_text, this, true);
        findViews();
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.QtAdaptiveTextLayout);
        String string = obtainStyledAttributes.getString(StyleableIds.QtAdaptiveTextLayout_android_text);
        if (!TextUtils.isEmpty(string)) {
            this.mainTextView.setText(string);
        }
    }

    private void findViews() {
        this.mainTextView = (TextView) findViewById(IdRes2.tv_main);
        this.contentTextView = (TextView) findViewById(IdRes2.tv_content);
        this.shadowTextView = (TextView) findViewById(IdRes2.tv_shadow_content);
    }
}
