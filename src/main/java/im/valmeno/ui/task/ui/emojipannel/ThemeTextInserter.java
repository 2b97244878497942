/*
 * Inserts a localized theme label plus a full-width colon at the cursor. Newlines are added where
 * the neighbouring characters are not already newlines, so the label sits on its own line.
 * insertAtCursor chooses among empty text, cursor at the start, cursor at the end, and cursor in
 * the middle, and each helper then moves the cursor as it needs.
 */
package im.valmeno.ui.task.ui.emojipannel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import app.emoji.ios12.StringIds;

import im.valmeno.views.ui.MyEditText;

public class ThemeTextInserter {
    private MyEditText editText;
    private Context context;

    public ThemeTextInserter(Context context, MyEditText editText) {
        this.editText = editText;
        this.context = context;
    }

    private void appendAtEnd(Editable text, int start, String charSequence) {
        // Appends at the end of the text. A newline goes first only when the last character is not
        // one, and the cursor is not moved.
        if (editText.getText().charAt(start - 1) != '\n') {
            text.append("\n");
        }
        text.append(charSequence);
    }

    private void insertAtStart(Editable text, int start, String charSequence) {
        // With "abc" and the cursor at 0, the result is "L\nabc", with the cursor just after L.
        if (editText.getText().charAt(start) != '\n') {
            text.insert(0, charSequence);
            text.insert(charSequence.length(), "\n");
        } else {
            text.insert(0, charSequence);
        }
        editText.setSelection(charSequence.length());
    }

    private void insertInMiddle(Editable text, int start, String charSequence) {
        // A newline on both sides already puts the label on its own line, so only the label is
        // inserted.
        if (editText.getText().charAt(start - 1) == '\n' && editText.getText().charAt(start) == '\n') {
            text.insert(start, charSequence);
        } else if (editText.getText().charAt(start - 1) == '\n') {
            text.insert(start, charSequence);
            text.insert(charSequence.length() + start, "\n");
            editText.setSelection(start + charSequence.length());
        } else if (editText.getText().charAt(start) == '\n') {
            // When a newline follows but none precedes, only the leading newline is added, and the
            // cursor is left where it was.
            text.insert(start, "\n");
            text.insert(start + 1, charSequence);
        } else {
            insertWithLineBreaks(text, start, charSequence);
        }
    }

    public void insertThemeText() {
        insertAtCursor(context.getResources().getString(StringIds.task_theme)+"：");
    }

    private void insertAtCursor(String charSequence) {
        int start = editText.getSelectionStart();
        Editable text = editText.getText();
        // In empty text the label is inserted alone, without newlines.
        if (TextUtils.isEmpty(text)) {
            // 内容为空
            text.insert(0, charSequence);
        } else {
            if (start == 0) {
                // 光标为起始位置
                insertAtStart(text, start, charSequence);
            } else if (start >= text.length()) {
                // 光标为结尾位置
                appendAtEnd(text, start, charSequence);
            } else {
                // 光标在中间位置
                insertInMiddle(text, start, charSequence);
            }
        }
    }

    /**
     * The label is framed by newlines on both sides. For start 2 and a label of length 3, the
     * newline goes at 2, the label at 3..6, and the newline at 6, and the cursor ends at 6, before
     * the trailing newline.
     */
    private void insertWithLineBreaks(Editable text, int start, String charSequence) {
        text.insert(start, "\n");
        text.insert(start + 1, charSequence);
        text.insert(charSequence.length() + start + 1, "\n");
        editText.setSelection(start + 1 + charSequence.length());
    }


}
