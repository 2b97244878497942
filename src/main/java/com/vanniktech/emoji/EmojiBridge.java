/*
 * Wraps a process-wide EmojiManager. Building a bridge installs the iOS emoji provider and keeps
 * the manager instance, and each underscore method passes one call through to it, so the instance
 * methods rely on the constructor's install having run.
 */
package com.vanniktech.emoji;

import android.content.Context;
import android.text.Spannable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.util.List;
import java.util.regex.Pattern;

public class EmojiBridge {
    protected EmojiManager emojiManager;

    public EmojiBridge() {
        // The install runs on every construction, before the next line reads the shared instance.
        EmojiManager.install(new IosEmojiProvider());
        this.emojiManager = EmojiManager.getInstance();
    }

    /**
     * This is static and acts on the global manager, while existing bridges keep the reference
     * they already hold in emojiManager.
     */
    protected static void _destroy() {
        EmojiManager.destroy();
    }

    @NonNull
    protected List<EmojiRange> _findAllEmojis(@Nullable CharSequence charSequence) {
        return emojiManager.findAllEmojis(charSequence);
    }

    @Nullable
    protected Emoji _findEmoji(@NonNull CharSequence charSequence) {
        return emojiManager.findEmoji(charSequence);
    }

    protected EmojiCategory[] _getCategories() {
        return emojiManager.getCategories();
    }

    protected Pattern _getEmojiRepetitivePattern() {
        return emojiManager.getEmojiRepetitivePattern();
    }

    protected void _replaceWithImages(Context context, Spannable spannable, float f) {
        // The single size f goes into both size arguments.
        emojiManager.replaceWithImages(context, spannable, f, f);
    }

    protected void _verifyInstalled() {
        emojiManager.verifyInstalled();
    }
}
