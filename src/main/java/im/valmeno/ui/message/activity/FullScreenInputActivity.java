/*
 * Full-screen editor for text held in a shared EditableHolder, which is looked up per lander. The
 * stored editable is loaded on create and written back on back, on OK and again on destroy. The
 * result code tells the caller whether OK was pressed; the returned intent carries no extras.
 */
package im.valmeno.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;
import app.message.helper.EditableHolder;

import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.MyEditText;

public class FullScreenInputActivity extends BaseLoginedActivity {

    private MyEditText inputEdit;
    TextView okView;

    public Editable inputText;

    private void findView() {
        inputEdit = findViewById(ViewIds.ed_input);
        okView = findViewById(ViewIds.tv_ok);
    }

    private void initData() {
        inputText = EditableHolder.getInstance(getLander()).getEditable();
        inputEdit.setText(inputText);
        // The cursor is placed at the end of the existing text.
        inputEdit.setSelection(inputText.length());

    }

    private void initView() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
    }

    private void onBack() {
        EditableHolder.getInstance(getLander()).setEditable(inputEdit.getText());

        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void onOk() {
        EditableHolder.getInstance(getLander()).setEditable(inputEdit.getText());

        // The text is stored before finishing, so the caller reads it from EditableHolder rather
        // than from the intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_full_screen_input);
        findView();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Storing the text again here keeps edits when the activity is destroyed without back or
        // OK.
        onBack();
    }

}
