/*
 * Crops one image file. It reads the input path, output path and aspect ratio from the launching
 * Intent. It decodes the image off the main thread while a progress dialog is shown, then hands
 * the bitmap to the crop view. The OK button writes the cropped bitmap to the output path and
 * returns RESULT_OK. Cancel and back return RESULT_CANCELED. The views must be looked up before
 * loadImage and bindListeners use them.
 */
package im.valmeno.views.image;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ViewIds;
import im.valmeno.imageeditor.util.BitmapUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommonCropActivity extends Activity  {

    private ImageView rotateButton;
    private TextButton reductionButton;
    private ImageCropViewV2 cropView;
    private ImageView cancelButton;
    private ImageView okButton;

    private String inputPath;
    private String outputPath;
    private float ratio;

    @Override
    public void onBackPressed() {
        setCanceledResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView, so the layout is laid out without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_common_crop);
        initViews();
        loadImage();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        // The bitmap is saved on the main thread, and the result is set before finish() so the
        // caller receives RESULT_OK.
        okButton.setOnClickListener(v -> {
            Bitmap result = cropView.getCroppedBitmap();
            saveCroppedImage(result);
            this.finish();
        });
        cropView.setOnCropControlListener(new ImageCropViewV2.OnCropControlListener() {
            @Override
            public void onCropInteraction() {
                reductionButton.setActive(true);
            }
        });
        cancelButton.setOnClickListener(v -> {
            setCanceledResult();
            this.finish();
        });
        rotateButton.setOnClickListener(v -> {
            // Despite the button's name, this only turns cropping back on.
            cropView.enableCropImage();
        });
        reductionButton.setOnActiveStateChangeListener(new TextButton.OnActiveStateChangeListener() {
            @Override
            public void onActiveStateChanged(boolean isActive) {
                if (!isActive) {
                    cropView.disableCropImage();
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
        // The two colors are presumably the active and inactive tints. The button starts inactive
        // until the user touches the crop area.
        reductionButton.setColors(getResources().getColor(ColorRes2.app_color), getResources().getColor(ColorRes2.color_50_222222));
        reductionButton.setActive(false);
    }


    private void setCanceledResult() {
        // An empty Intent is still passed, so the caller gets a non-null data Intent with
        // RESULT_CANCELED.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
    }

    private void loadImage() {
        inputPath = getIntent().getStringExtra("input_path");
        outputPath = getIntent().getStringExtra("output_path");
        // The ratio defaults to 1.0 (square) when the extra is absent. The activity closes at once
        // if either path is missing or empty.
        ratio = getIntent().getFloatExtra("ratio",1.0f);
        if (TextUtils.isEmpty(inputPath) || TextUtils.isEmpty(outputPath)) {
            this.finish();
            return;
        }
        cropView.setRatio(ratio);
        Dialog dialog = DialogFactory.createCancelableProgress(this, false);
        dialog.show();
        // Decoding runs on the io scheduler and the result is delivered on the main thread. The
        // dialog is dismissed only on success.
        Single.create((SingleOnSubscribe<Bitmap>) emitter -> emitter.onSuccess(BitmapUtils.decodeSampledBitmap(inputPath))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                cropView.setImageBitmap(bitmap);
                dialog.dismiss();
            }
        });

    }

    private void saveCroppedImage(Bitmap bitmap) {
        BitmapUtils.saveBitmap(bitmap, outputPath);
        setResult(RESULT_OK, new Intent());
    }

}
