/*
 * Edit field that installs one EmojiInputFilter, set up from the view's XML attributes and current
 * text size, so text put into it gets emoji spans.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

public class EmojiEditText extends EditText {
    EmojiInputFilter emojiInputFilter;

    public EmojiEditText(Context context) {
        super(context);
        init(null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Guard so a second init call keeps the existing filter instead of building another.
        if (emojiInputFilter != null) {
            return;
        }
        emojiInputFilter = new EmojiInputFilter(getContext());
        emojiInputFilter.setup(attrs, getTextSize());
        // Replaces the whole filter array, so any filter set earlier on this view is dropped.
        setFilters(new InputFilter[]{emojiInputFilter});
        // Re-setting the current text runs it through the new filter, so text given in XML before
        // init also gets spans.
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Log.i("onTextChanged", "start:" + start + "," +
                "lengthBefore:" + lengthBefore + "," +
                "lengthAfter:" + lengthAfter);
    }

    /**
     * Only spans made after this call take the new size; spans already in the text keep theirs.
     */
    public void setEmojiSize(int emojiSize) {
        if (emojiInputFilter != null) {
            emojiInputFilter.setEmojiSize(emojiSize);
        }
    }
}
