/*
 * Wraps an EmojiBottomLayout in a PopupWindow shown at the bottom of the input field's window.
 * Only item clicks are handled: an emoji is written at the cursor and the placeholder item
 * deletes. Navigation, touch and long clicks do nothing.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import im.valmeno.emoji.EmojiItem;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.emojipannel.EmojiBottomLayout;

/**
 * The emoji panel under a page's own input field, as InputPopWindow has it for its own field: an
 * emoji goes in at the cursor, the panel's delete key takes out the character before it.
 */
public class InputEmojiPopWindow {
    private final EditText input;
    private final EmojiBottomLayout emojiBottomLayout;
    private PopupWindow popupWindow;

    public InputEmojiPopWindow(BaseLoginedSupportActivity activity, EditText input) {
        this.input = input;
        emojiBottomLayout = new EmojiBottomLayout(activity);
        emojiBottomLayout.setPannelCallBack(new OnItemClickListener() {
            @Override
            public void clickItem(Object item) {
                if (item instanceof EmojiItem) {
                    int index = input.getSelectionStart();
                    String unicode = ((EmojiItem) item).getUnicode();
                    // getSelectionStart returns -1 when the field has no selection, so the emoji
                    // then goes at the end instead of at an invalid index.
                    if (index < 0 || index > input.getText().length()) {
                        input.getText().append(unicode);
                    } else {
                        input.getText().insert(index, unicode);
                    }
                } else if (item instanceof PannelPlaceholder) {
                    // A delete key-down sent to the field removes the character before the cursor,
                    // as the keyboard's backspace does.
                    input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }

            @Override
            public void clickNavigationBarItem(int position) {
            }

            @Override
            public void onTouchClick(View v, int position, MotionEvent event) {
            }

            @Override
            public void longClickItem(Object item) {
            }
        });
    }

    public void showPopup() {
        if (popupWindow == null) {
            // The window is created once and reused; not being focusable lets the input field keep
            // the focus.
            popupWindow = new PopupWindow(emojiBottomLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(true);
        }
        // Each call shows the window again and reopens the emoji panel.
        popupWindow.showAtLocation(input, Gravity.BOTTOM, 0, 0);
        emojiBottomLayout.openEmojiPanel();
    }
}
