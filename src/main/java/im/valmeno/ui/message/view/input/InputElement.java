package im.valmeno.ui.message.view.input;

import android.text.SpannableStringBuilder;

/**
 * A piece of input that renders itself as spanned text, with a type and content.
 */
public interface InputElement {

    SpannableStringBuilder toSpannableBuilder();

    int getType();

    String getContent();

    /** getContent (the conversation's target id), under the name the panel menu calls it by. */
    default String getTargetId() {
        return getContent();
    }
}
