/*
 * Runs a full-screen crop screen over the bitmap that the caller leaves in
 * BitmapHolder.sharedBitmap, then reports back through the isSave extra. onCreate builds the
 * views, links ImageCropView and CropSelectView to each other and loads the shared bitmap, and
 * only then binds the listeners. Editing the crop selection switches the reduction button on, and
 * switching it off resets the image. Confirming stores the cropped bitmap back in the same static
 * slot before finishing, so on isSave true the caller must read BitmapHolder.sharedBitmap.
 */
package im.valmeno.imageeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import im.valmeno.imageeditor.view.CropSelectView;
import im.valmeno.imageeditor.view.ImageCropView;
import im.valmeno.imageeditor.view.TextButton;

public class ImageCropActivity extends Activity {

    private ImageView okButton;
    private ImageView cancelButton;
    private ImageView rotateButton;
    private ImageCropView cropView;
    private TextButton reductionButton;
    private CropSelectView cropSelectView;


    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed closes the activity, so the caller sees
        // isSave false when the back key ends the screen.
        returnCanceled();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_image_crop);
        initViews();
        loadImage();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropView.rotateBitmap(90);
            }
        });
        reductionButton.setOnActiveStateChangeListener(new TextButton.ActiveStateListener() {
            @Override
            public void onActiveChanged(boolean active) {
                // Only the change to inactive acts here. Crop edits turn the button on, so turning
                // it off undoes them by restoring the image.
                if (!active) {
                    cropView.resetImageBitmap();
                }
            }
        });
        cropSelectView.setOnCropEditListener(new CropSelectView.CropEditListener() {
            @Override
            public void onCropEdited() {
                reductionButton.setActive(true);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveResult runs before finish(), so the shared bitmap and the isSave extra are
                // in place when the activity closes.
                Bitmap resultBitmap = cropView.getCroppedBitmap();
                saveResult(resultBitmap, cropView.getCropRect(), cropView.getCurrentRotation());
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnCanceled();
                finish();
            }
        });
    }

    private void initViews() {
        rotateButton = findViewById(ViewIds.btn_rotate);
        cropSelectView = findViewById(ViewIds.crop_select_area);
        cropView = findViewById(ViewIds.img_main);
        // The two views hold references to each other, and both links are made before loadImage
        // sets the bitmap.
        cropView.setCropSelectView(cropSelectView);
        cropSelectView.setImageCropView(cropView);
        cancelButton = findViewById(ViewIds.btn_cancel);
        okButton = findViewById(ViewIds.btn_ok);
        reductionButton = findViewById(ViewIds.btn_reduction);
        reductionButton.setColors(
                getResources().getColor(ColorRes2.text_color_positive),
                getResources().getColor(ColorRes2.text_color_negative));
        // Starts inactive until a crop edit sets it active.
        reductionButton.setActive(false);
    }

    private void loadImage() {
        cropView.setImageBitmap(BitmapHolder.sharedBitmap);
    }

    private void saveResult(Bitmap imageBitmap, RectF cropRect, int rotate) {
        Intent intent = new Intent();
        intent.putExtra("isSave", true);
        BitmapHolder.sharedBitmap = imageBitmap;
        // the caller checks the isSave extra rather than the result code
        setResult(Activity.RESULT_CANCELED, intent);
    }

    private void returnCanceled() {
        Intent intent = new Intent();
        intent.putExtra("isSave", false);
        setResult(Activity.RESULT_CANCELED, intent);
    }
}
