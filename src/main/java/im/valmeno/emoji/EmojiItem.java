package im.valmeno.emoji;

import androidx.annotation.DrawableRes;

import com.vanniktech.emoji.EmojiRange;

/**
 * Exposes the drawable resource and unicode of one emoji found in text.
 */
public class EmojiItem {
    EmojiRange range;

    public EmojiItem() {
    }

    EmojiItem(EmojiRange range) {
        this.range = range;
    }

    @DrawableRes
    public int getResourceId() {
        return range.emoji.getResource();
    }

    public String getUnicode() {
        return range.emoji.getUnicode();
    }
}
