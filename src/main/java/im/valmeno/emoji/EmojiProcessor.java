/*
 * Static helpers over one shared instance of the emoji library's bridge: findEmojis wraps each
 * found EmojiRange in an EmojiItem, and applyEmojiSpans covers each emoji range of a text with an
 * EmojiSpan. SpanOptions carries the alignment, emoji size and line height that each new span
 * takes.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vanniktech.emoji.EmojiBridge;
import com.vanniktech.emoji.EmojiRange;

import java.util.ArrayList;
import java.util.List;

public class EmojiProcessor extends EmojiBridge {
    static EmojiProcessor bridge = new EmojiProcessor();

    @NonNull
    public static List<EmojiItem> findEmojis(@Nullable final CharSequence text) {
        List<EmojiItem> emojiItems = new ArrayList<>();
        List<EmojiRange> all = bridge._findAllEmojis(text);
        for (EmojiRange range : all) {
            emojiItems.add(new EmojiItem(range));
        }
        return emojiItems;
    }

    /**
     * A Spannable input is changed in place and returned, while other input is copied into a new
     * SpannableString. For Spannable input an emoji whose start already holds an EmojiSpan is
     * skipped, so filtering the same text again does not stack spans: with a span at 4, a range 4
     * to 6 is left alone and one at 10 to 12 gets a span.
     */
    public static Spannable applyEmojiSpans(Context context, final CharSequence input, SpanOptions options) {
        Spannable spannable;
        if (input instanceof Spannable) {
            spannable = (Spannable) input;
            EmojiSpan[] spans = spannable.getSpans(0, spannable.length(), EmojiSpan.class);
            List<Integer> ids = new ArrayList<>(spans.length);
            for (EmojiSpan span : spans) {
                ids.add(spannable.getSpanStart(span));
            }
            List<EmojiRange> emojies = bridge._findAllEmojis(spannable);
            for (int index = 0; index < emojies.size(); index++) {
                EmojiRange emojiRange = emojies.get(index);
                // contains compares boxed Integers by equals, so the int start matches a stored
                // start of the same value.
                if (!ids.contains(emojiRange.start)) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of an emoji out of
                    // its span; textSize becomes the span's lineHeight.
                    spannable.setSpan(new EmojiSpan(context, emojiRange.emoji, options.size, options.alignment, options.textSize), emojiRange.start, emojiRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            spannable = new SpannableString(input);
            List<EmojiRange> emojies = bridge._findAllEmojis(spannable);
            for (int index = 0; index < emojies.size(); index++) {
                EmojiRange emojiRange = emojies.get(index);
                spannable.setSpan(new EmojiSpan(context, emojiRange.emoji, options.size, options.alignment, options.textSize), emojiRange.start, emojiRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    public static class SpanOptions {
        public int alignment;
        public int textSize;
        public int size;

        /**
         * Argument order is alignment, size, textSize, which differs from the field order.
         */
        public SpanOptions(int alignment, int size, int textSize) {
            this.alignment = alignment;
            this.size = size;
            this.textSize = textSize;
        }


    }
}
