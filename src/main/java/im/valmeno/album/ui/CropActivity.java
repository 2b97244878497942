/*
 * Shows the image at the path passed in the intent inside a crop layout with a square frame, and
 * returns the saved path of the cropped image to the caller. onCreate checks the path first and
 * only then wires the views, so initViews always sees an existing file. The crop button hands the
 * cropped bitmap to BitmapSaveTask, whose callback sets RESULT_OK with the saved path and closes
 * the screen.
 */
package im.valmeno.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.album.LayoutIds;
import app.res.ViewIds;
import app.album.loader.BitmapSaveTask;
import e.a.a.util.MediaUtils;

import im.valmeno.ui.login.crop.CropLayout;

import java.io.File;

/**
 * 图片裁剪
 */

public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    private CropLayout cropLayout;
    private String cropPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_album_crop);

        cropPath = getIntent().getStringExtra("KEY_CROP_PATH");
        // An empty path or a missing file ends the screen at once without setting a result, so the
        // caller gets the default cancelled result.
        if (TextUtils.isEmpty(cropPath) || !new File(cropPath).exists()) {
            finish();
        } else {
            initViews();
        }
    }

    protected void initViews() {
        cropLayout = findViewById(ViewIds.cropLayout);
        findViewById(ViewIds.tv_cancel).setOnClickListener(this);
        findViewById(ViewIds.tv_crop).setOnClickListener(this);

        app.res.AlbumManager.getConfig().getImageLoader()
                .loadImage(cropLayout.getImageView(), cropPath, false);

        // The square frame is 80% of the screen width; for example, a width of 1080 gives an 864
        // by 864 frame.
        int width = (int) (MediaUtils.getScreenWidth(getApplicationContext()) * 0.8f);
        cropLayout.setCropWidth(width);
        cropLayout.setCropHeight(width);
        // Both sizes must be set before the frame is centred.
        cropLayout.centerCropArea();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_crop) {
            cropImage();
        } else if (id == ViewIds.tv_cancel) {
            finish();
        }
    }

    /**
     * 裁剪图片
     */
    private void cropImage() {
        new BitmapSaveTask(getApplicationContext(), new BitmapSaveTask.SaveCallback() {
            @Override
            public void onSaved(String path) {
                // If the screen is already finishing, for example after cancel, the saved path is
                // dropped and no result is set.
                if (!isFinishing()) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_CROP_RESULT_PATH", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }).execute(cropLayout.getCroppedBitmap());
    }
}
