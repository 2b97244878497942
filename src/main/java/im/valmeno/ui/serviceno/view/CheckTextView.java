/*
 * Shows a line of text with a check mark beside it. setCheck shows or hides the mark, and
 * getContent returns the text trimmed of surrounding whitespace. Both constructors inflate the
 * layout before looking up the children, so the accessors work right after construction.
 */
package im.valmeno.ui.serviceno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

public class CheckTextView extends LinearLayout {

    private TextView contentView;
    private ImageView checkView;

    public CheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckTextView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context ctx) {
        // With a non-null root and no attach flag, inflate attaches the layout to this view.
        LayoutInflater.from(ctx).inflate(LayoutIds.layout_check_textview, this);

        contentView = (TextView) findViewById(ViewIds.tv_content);
        checkView = (ImageView) findViewById(ViewIds.iv_check);
    }

    public String getContent() {
        return contentView.getText().toString().trim();
    }

    /**
     * GONE, rather than INVISIBLE, removes the mark's space, so the text can take that width when
     * unchecked.
     */
    public void setCheck(boolean flag) {
        checkView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
