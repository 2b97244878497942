/*
 * Offers a second full-screen crop screen in which ImageCropViewV2 alone shows the image and
 * handles the crop, with no separate selection view. It takes its input from
 * BitmapHolder.sharedBitmap. On confirm it writes the cropped result back to that slot with isSave
 * true, while cancel and back report isSave false. onCreate finds the views, starts loading the
 * image, then binds listeners. The view's crop-control callback switches the reduction button on,
 * and switching it off calls resetCrop.
 */
package im.valmeno.imageeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import im.valmeno.common.AppHelper;
import im.valmeno.imageeditor.view.TextButton;
import im.valmeno.imageeditor.view.v2.ImageCropViewV2;

public class ImageCropV2Activity extends Activity {

    private ImageView okButton;
    private ImageView cancelButton;
    private ImageView rotateButton;
    private TextButton reductionButton;
    private ImageCropViewV2 cropView;

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so the caller gets isSave false when the back key closes
        // the screen.
        returnCanceled();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_image_crop_v2);
        initViews();
        loadImage();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap resultBitmap = cropView.getCroppedBitmap();
                saveResult(resultBitmap);
                finish();
            }
        });
        cropView.setOnCropControlListener(new ImageCropViewV2.CropControlListener() {
            @Override
            public void onCropControl() {
                reductionButton.setActive(true);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnCanceled();
                finish();
            }
        });
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotation goes through the view's rotateCrop, which takes no angle argument,
                // unlike rotateBitmap(90) on the first crop screen.
                cropView.rotateCrop();
            }
        });
        reductionButton.setOnActiveStateChangeListener(new TextButton.ActiveStateListener() {
            @Override
            public void onActiveChanged(boolean active) {
                // Acts only when the button turns inactive; turning it active again does nothing
                // here.
                if (!active) {
                    cropView.resetCrop();
                }
            }
        });
    }

    private void initViews() {
        rotateButton = findViewById(ViewIds.btn_rotate);
        cropView = findViewById(ViewIds.img_main);
        cancelButton = findViewById(ViewIds.btn_cancel);
        okButton = findViewById(ViewIds.btn_ok);
        reductionButton = findViewById(ViewIds.btn_reduction);
        reductionButton.setColors(getResources().getColor(ColorRes2.text_color_positive),
                getResources().getColor(ColorRes2.text_color_negative));
        reductionButton.setActive(false);
    }

    private void loadImage() {
        // setImageBitmap is handed to AppHelper.executeCompute rather than run inline, so the
        // image may not be set yet when bindListeners runs right after.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                cropView.setImageBitmap(BitmapHolder.sharedBitmap);
            }
        });
    }

    private void saveResult(Bitmap imageBitmap) {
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
