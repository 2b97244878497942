package im.valmeno.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import e.a.a.util.MediaUtils;
import lib.modules.album.ValueProvider;

import java.io.File;

/**
 * Takes one photo with the system camera into the path given as "KEY_INPUT_FILE_PATH" (the default
 * image path when none is given) and returns that path as "KEY_RETURN_TAKE_IMAGE".
 * CameraBuilder starts it.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Set by CameraBuilder right before it starts this screen.
     */
    public static ValueProvider<String> filePathFunction;
    public static ValueProvider<String> fileNameFunction;

    private static final int CODE_TAKE_IMAGE = 1;

    private String filePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("KEY_INPUT_FILE_PATH");
            return;
        }
        filePath = getIntent().getStringExtra("KEY_INPUT_FILE_PATH");
        if (TextUtils.isEmpty(filePath)) {
            filePath = MediaUtils.getDefaultImagePath();
        }
        MediaUtils.startImageCapture(this, CODE_TAKE_IMAGE, new File(filePath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_TAKE_IMAGE && resultCode == Activity.RESULT_OK) {
            Intent result = new Intent();
            result.putExtra("KEY_RETURN_TAKE_IMAGE", filePath);
            setResult(Activity.RESULT_OK, result);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("KEY_INPUT_FILE_PATH", filePath);
    }
}
