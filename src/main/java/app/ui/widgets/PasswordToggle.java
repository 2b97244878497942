/*
 * Flips an EditText between masked and plain password display and swaps the eye icon to match,
 * keeping the current state in the toggle view's tag.
 */
package app.ui.widgets;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.emoji.ios8.IosEmojiIds;

public class PasswordToggle {

    /**
     * 切换显示状态
     */
    public static void toggleVisibility(EditText editText, ImageView toggleView){
        // The tag must already hold a Boolean before the first call, because it is cast and
        // unboxed directly. True means the text is currently shown, and each call stores the
        // opposite value.
        boolean showPassword = (boolean) toggleView.getTag();
        if (showPassword) {
            toggleView.setTag(false);
            toggleView.setImageResource(IosEmojiIds.icon_invisible_active);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            toggleView.setTag(true);
            toggleView.setImageResource( IosEmojiIds.icon_visiable_active);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the text after the display mode changes.
        editText.setSelection(editText.getText().length());
    }
}
