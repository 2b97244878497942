/*
 * Hosts the image editor. It reads the imagePath extra, decodes the file through
 * AppHelper.executeIo, shows the result in ImageEditView, and hands the current bitmap to
 * ImageCropActivity through BitmapHolder when crop is tapped. onCreate wires the views first, then
 * the listeners, then starts loading. When the crop screen returns with isSave true, the editor
 * clears its step history and replaces its image with the cropped bitmap.
 */
package im.valmeno.imageeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import im.valmeno.common.AppHelper;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.imageeditor.view.BottomControlPanelView;
import im.valmeno.imageeditor.view.EditTextView;
import im.valmeno.imageeditor.view.ImageEditView;

public class ImageEditActivity extends Activity {

    private String imagePath;

    private ImageEditView editView;
    private EditTextView textEditView;
    private BottomControlPanelView bottomPanel;
    private TextView saveButton;
    private TextView cancelButton;

    private void openCropActivity() {
        Intent intent = new Intent(this, ImageCropActivity.class);
        editView.deselect();
        BitmapHolder.sharedBitmap = editView.getImageEditorDrawable().getCurrentBitmap();
        // Request code 0 is not checked in onActivityResult, which acts on any result that comes
        // back.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored because the crop screens report RESULT_CANCELED on every path.
        // Only isSave, which defaults to false, decides whether to apply the result.
        Boolean isSave = Boolean.valueOf(data.getBooleanExtra("isSave", false));
        if (!isSave) {
            return;
        }
        // Old steps are dropped before the cropped bitmap replaces the image, so the history does
        // not carry edits made on the uncropped image.
        editView.getStepManager().clear();
        editView.setImageBitmap(BitmapHolder.sharedBitmap);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_image_edit_test);
        initViews();
        bindListeners();
        loadImage();
    }

    private void loadImage() {
        imagePath = this.getIntent().getStringExtra("imagePath");
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapUtils.loadBitmap(imagePath);
                // The decoded bitmap is set back on the UI thread, since Android views may only be
                // touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private void bindListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editView.saveImage();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bottomPanel.setOnCropClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCropActivity();
            }
        });
    }

    private void initViews() {
        editView = findViewById(ViewIds.img_view);
        editView.setDrawingCacheEnabled(true);
        bottomPanel = findViewById(ViewIds.bottom_control_view);
        // The panel is linked to the edit view before resetDefaults runs.
        bottomPanel.setImageEditView(editView);
        bottomPanel.resetDefaults();
        textEditView = findViewById(ViewIds.ev_text);
        editView.setEditTextView(textEditView);
        saveButton = findViewById(ViewIds.btn_save);
        cancelButton = findViewById(ViewIds.btn_cancel);
    }
}
