/*
 * Shows an image for cropping, can scan it for a QR code, and returns the cropped file path as the
 * activity result. onCreate reads parameters before touching views: initData cancels and finishes
 * when either path is empty, and onCreate then returns before findView. Once the image loads, a
 * first scan tries each corner region of the crop view and rotates the image by the index of the
 * first corner that yields a code. Confirming writes the crop to outPath and returns the path,
 * plus any QR text if scanning was requested, with RESULT_OK.
 */
package im.valmeno.ui.webview.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.utils.DensityUtils;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.cropper.view.CropImageView;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.jsapi.controller.image.ScanQRCode;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.io.File;
import java.io.IOException;

@Route(path = "/web/image/crop/auto")
public class CropActivity extends LoginedTitleActivity {

    private static final String EXTRA_FROM_ALBUM = "extra_from_album";
    private static final String EXTRA_CROPPED_FILE = "extra_cropped_file";

    ScanQRCode scanQRCode;
    File tempFile;
    File mCroppedFile;
    boolean isScanQrCode;
    String qrCodeResult;
    /**
     * Corner index of a found code; while it is -1 the OK handler scans again before returning.
     */
    int qrCodePoint = -1;
    String title;

    CropImageView ivCrop;
    RelativeLayout btnCancel;
    TextView btnOk;
    TextView btnRotation;
    TextView btnContRotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        setCanSlide(false);
        if (!initData()) {
            return;
        }

        findView();
        initListener();

        // If decoding yields null, no image is set and no scan runs, so qrCodeResult stays null.
        Bitmap cropImg = ImageUtils.decodeSampledBitmap(tempFile.getPath(), 4096, 0x280000L);
        if (cropImg != null) {
            ivCrop.setImageToCrop(cropImg);
            qrCodeResult = scanQrCode();
        }
    }

    private boolean initData() {
        String inPath = getDataParams().getString("inPath");
        String outPath = getDataParams().getString("outPath");
        // Any value but a case-insensitive "true", a missing one included, leaves scanning off.
        isScanQrCode = Boolean.parseBoolean(getDataParams().getString("scanQrCode"));
        title = getDataParams().getString("title");
        if (TextUtils.isEmpty(inPath) || TextUtils.isEmpty(outPath)) {
            setResult(RESULT_CANCELED);
            finish();
            return false;
        }
        tempFile = new File(inPath);
        mCroppedFile = new File(outPath);
        scanQRCode = new ScanQRCode(inPath);
        return true;
    }

    private void findView() {
        ivCrop = findViewById(R.id.iv_crop);
        ViewGroup.LayoutParams layoutParams = ivCrop.getLayoutParams();
        // Width and height both take the screen width, giving a square crop area.
        layoutParams.width = DensityUtils.getScreenWidth(getActivity());
        layoutParams.height = DensityUtils.getScreenWidth(getActivity());
        ivCrop.setLayoutParams(layoutParams);
        btnCancel = findViewById(R.id.rl_back);
        btnOk = findViewById(R.id.tv_ok);
        btnRotation = findViewById(R.id.btn_rotation);
        btnContRotation = findViewById(R.id.btn_cont_rotation);
        TextView title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        } else {
            title.setText(R.string.crop_title);
        }
        btnOk.setText(R.string.ok);
        btnOk.setTextColor(getResources().getColor(R.color.high_text_color));
    }

    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivCrop.isCropValid()) {
                    Bitmap croppedBitmap = ivCrop.getCroppedBitmap();
                    if (croppedBitmap != null) {
                        try {
                            // If the JPEG write throws, compressBitmapFile is tried on the same
                            // path; the result is RESULT_OK either way.
                            ImageUtils.saveBitmapAsJpeg(croppedBitmap, mCroppedFile.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                            ImageUtils.compressBitmapFile(croppedBitmap, mCroppedFile.getPath());
                        }
                        LogUtils.logDebug("输出文件大小："
                            + FileUtils.formatFileSize(String.valueOf(mCroppedFile.length())));
                        Intent intent = new Intent();
                        if (isScanQrCode) {
                            if (qrCodePoint == -1) {
                                qrCodeResult = scanQrCode();
                            }
                            if (qrCodeResult != null) {
                                intent.putExtra("qrCodeResult", qrCodeResult);
                            }
                        }
                        intent.putExtra("croppedFile", mCroppedFile.getPath());
                        setResult(RESULT_OK, intent);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                } else {
                    // The activity stays open so the user can adjust the crop and confirm again.
                    Toast.makeText(CropActivity.this, "cannot crop correctly", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCrop.rotateClockwise();
            }
        });
        btnContRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCrop.rotateCounterClockwise();
            }
        });
    }

    private String scanQrCode() {
        Rect[] cornerRectArray = ivCrop.getCornerRect();
        // k maps crop-view bitmap pixels to source-file pixels, since ScanQRCode reads the file at
        // inPath. Rects are scaled only when the file is larger: a 4000 px wide file shown as a
        // 1000 px bitmap gives k = 4, so a rect from 10 to 250 becomes 40 to 1000.
        float k = getRectRadio();
        for (int i = 0; i < cornerRectArray.length; i++) {
            Rect rect = cornerRectArray[i];
            if (k > 1) {
                toUpRect(rect, k);
            }
            // Corners are tried in array order and the first readable code wins; its index picks
            // the rotation.
            String qrCodeResult = scanRectQrCode(scanQRCode, rect);
            if (qrCodeResult != null) {
                setRotationFromQrCode(i);
                return qrCodeResult;
            }
        }
        return null;
    }

    @Nullable
    private String scanRectQrCode(ScanQRCode scanQRCode, Rect rect) {
        String qrCodeResult = null;
        Bitmap bitmap;
        try {
            bitmap = scanQRCode.loadBitmap(rect);
            if (bitmap != null) {
                qrCodeResult = scanQRCode.scan(bitmap);
            }
        } catch (IOException e) {
            // A read failure counts as no code in this region, and the loop moves on to the next
            // corner.
            e.printStackTrace();
        }
        return qrCodeResult;
    }

    // 图片宽/cropview宽
    private float getRectRadio() {
        // Divides the file width by the width of the bitmap held by the crop view, not its
        // on-screen width.
        Bitmap bitmap = ivCrop.getBitmap();
        int cropviewWidth = bitmap.getWidth();
        int i = getSourceImgWidth();
        return (float) i / cropviewWidth;
    }

    private int getSourceImgWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so the width is known without allocating pixels; on a decode
        // error outWidth is -1, which makes k negative and skips the scaling.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(tempFile.getPath(), options);
        return options.outWidth;
    }

    private void toUpRect(Rect rect, float k) {
        // Compound assignment casts each product back to int, truncating: 33 * 1.5 = 49.5 gives
        // 49.
        rect.left *= k;
        rect.right *= k;
        rect.bottom *= k;
        rect.top *= k;
    }

    private void setRotationFromQrCode(int point) {
        // Index 0 leaves the image as is; 1 turns it a quarter counterclockwise, 2 a half turn, 3
        // a quarter clockwise.
        if (point == 1) {
            ivCrop.rotateCounterClockwise();
        } else if (point == 2) {
            ivCrop.rotateCounterClockwise();
            ivCrop.rotateCounterClockwise();
        } else if (point == 3) {
            ivCrop.rotateClockwise();
        }
    }

    /**
     * Stores the album flag and the File itself, as a Serializable extra, under this class's
     * private keys.
     */
    public static Intent getJumpIntent(Context context, boolean fromAlbum, File tempFile) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra(EXTRA_FROM_ALBUM, fromAlbum);
        intent.putExtra(EXTRA_CROPPED_FILE, tempFile);
        return intent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
