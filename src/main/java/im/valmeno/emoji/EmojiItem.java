package im.valmeno.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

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

    /** The emoji's picture (the emoji library draws it from its sprite sheets, by no resource id). */
    public Drawable getDrawable(Context context) {
        return range.emoji.getDrawable(context);
    }

    public String getUnicode() {
        return range.emoji.getUnicode();
    }
}
