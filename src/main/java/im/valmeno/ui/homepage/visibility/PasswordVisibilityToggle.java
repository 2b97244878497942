/*
 * Switches an EditText between masked and visible password input, using the ImageView's tag as the
 * current state and swapping its icon to match.
 */
package im.valmeno.ui.homepage.visibility;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import im.valmeno.ui.homepage.EmojiIosIds;

public class PasswordVisibilityToggle {
    public static void toggle(EditText editText, ImageView imageView) {
        // The tag must already hold a Boolean; a missing tag fails when unboxed.
        boolean visibility = (boolean) imageView.getTag();
        if (visibility) {
            imageView.setTag(false);
            imageView.setImageResource(EmojiIosIds.icon_invisible_active);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            imageView.setTag(true);
            imageView.setImageResource(EmojiIosIds.icon_visiable_active);
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Keeps the cursor at the end of the text after the input type change.
        editText.setSelection(editText.getText().length());
    }
}
