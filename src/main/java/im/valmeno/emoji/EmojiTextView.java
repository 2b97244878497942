/*
 * TextView counterpart of EmojiEditText: one EmojiInputFilter, set up from XML attributes and the
 * text size, turns emoji in text given to the view into EmojiSpans.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    EmojiInputFilter emojiInputFilter;

    public EmojiTextView(Context context) {
        super(context);
        init(null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (emojiInputFilter != null) {
            return;
        }
        emojiInputFilter = new EmojiInputFilter(getContext());
        emojiInputFilter.setup(attrs, getTextSize());
        setFilters(new InputFilter[]{emojiInputFilter});
        // Re-setting the current text passes XML-given text through the filter just installed.
        setText(getText());
    }

    /**
     * Affects only spans created after the call; existing ones keep their size.
     */
    public void setEmojiSize(int emojiSize) {
        if (emojiInputFilter != null) {
            emojiInputFilter.setEmojiSize(emojiSize);
        }
    }
}
