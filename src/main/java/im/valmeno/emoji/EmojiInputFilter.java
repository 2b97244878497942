/*
 * InputFilter that replaces incoming text with a Spannable carrying EmojiSpans, sized and aligned
 * from values that setup reads from the Emoji XML attributes. setup must run before filtering,
 * because until then the text and emoji sizes stay 0. When emojiUseSystemDefault is true, text
 * passes through unchanged.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;

public class EmojiInputFilter implements InputFilter {

    private Context context;
    private int alignment;
    private int emojiSize;
    private int textSize;

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setEmojiSize(int emojiSize) {
        this.emojiSize = emojiSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Replaces the emoji characters of the incoming text with emoji spans.
     */
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Spans are applied to the whole source sequence; start, end and the destination are not
        // used.
        return filterText(charSequence);
    }

    public EmojiInputFilter(Context context) {
        this.context = context;
    }

    public EmojiInputFilter setup(AttributeSet attrs, float textSize) {
        // The px text size is truncated to int; with no attributes the emoji matches the text size
        // and alignment stays 0, ALIGN_BOTTOM.
        this.textSize = (int) textSize;
        if (attrs == null) {
            this.emojiSize = (int) textSize;
            return this;
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emoji);

            // getDimension converts the emojiSize dimension to px, defaulting to the truncated
            // text size.
            this.emojiSize = (int) a.getDimension(R.styleable.Emoji_emojiSize, this.textSize);
            // The default ALIGN_BASELINE has value 1, which EmojiSpan.draw treats as centring
            // between line top and bottom.
            this.alignment = a.getInt(R.styleable.Emoji_emojiAlignment, DynamicDrawableSpan.ALIGN_BASELINE);
            int start = a.getInteger(R.styleable.Emoji_emojiTextStart, 0);
            int length = a.getInteger(R.styleable.Emoji_emojiTextLength, -1);
            useSystemDefault = a.getBoolean(R.styleable.Emoji_emojiUseSystemDefault, false);

            // Recycling returns the TypedArray for reuse, so it must come after all reads.
            a.recycle();
            return this;
        }
    }

    public Context getContext() {
        return context;
    }

    private boolean useSystemDefault = false;

    public CharSequence filterText(CharSequence text) {
        // Empty text is returned as is.
        if (!useSystemDefault && !(text.length() == 0)) {
            EmojiProcessor.SpanOptions options = new EmojiProcessor.SpanOptions(alignment,emojiSize,textSize);
            Spannable spannable = EmojiProcessor.applyEmojiSpans(getContext(), text, options);
            return spannable;
        }
        return text;
    }


}
