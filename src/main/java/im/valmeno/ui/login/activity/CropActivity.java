/*
 * Shows an image from the "path" parameter inside a crop frame and, on confirm, writes the cropped
 * bitmap to crop.png in the app's files directory and returns that path as the "crop_path" extra
 * with RESULT_OK. Frame size comes from the "cropWidth" and "cropHeight" string parameters,
 * falling back to 80% of the screen width. Encoding and writing run on an io scheduler; the result
 * is set and the activity finished on the main thread. Cancel simply finishes without setting a
 * result.
 */
package im.valmeno.ui.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import im.valmeno.imageeditor.util.IOUtils;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.ViewIds;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.ui.login.crop.CropLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

@Route(path = "/login/avatar/crop")
public class CropActivity extends BaseUserLoginRegisterActivity {
    private CropLayout cropLayout;
    private String imagePath;

    private int cropWidth;
    private int cropHeight;



    @Override
    protected void initData2() {
        super.initData2();

        // finish() only schedules closing, so the rest of the setup still runs for a missing file.
        imagePath = getDataParams().getString("path");
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            finish();
        }

        String width = getDataParams().getString("cropWidth");
        String height = getDataParams().getString("cropHeight");
        // A non-numeric value makes Integer.parseInt throw NumberFormatException.
        if(!TextUtils.isEmpty(width)){
            cropWidth = Integer.parseInt(width);
        }

        if(!TextUtils.isEmpty(height)){
            cropHeight = Integer.parseInt(height);
        }

        // Missing, empty or "0" values fall back; on a 1080 px wide screen the size becomes
        // (int)(0.8f × 1080) = 864.
        if(cropWidth == 0){
            cropWidth = (int)(0.8f * DensityUtils.getScreenWidth(getApplicationContext()));
        }

        if(cropHeight == 0){
            // Height also derives from screen width, so the default frame is square.
            cropHeight = (int)(0.8f * DensityUtils.getScreenWidth(getApplicationContext()));
        }


    }

    @Override
    protected void initView() {
        super.initView();
        cropLayout = findViewById(ViewIds.cropLayout);
    }

    @Override
    protected void bindContent() {
        super.bindContent();
        findViewById(ViewIds.tv_cancel).setOnClickListener(this);
        findViewById(ViewIds.tv_crop).setOnClickListener(this);
        // Glide loads asynchronously, while the frame size and centering are applied immediately.
        Glide.with(this).load(imagePath).fitCenter().into(cropLayout.getImageView());
        cropLayout.setCropWidth(cropWidth);
        cropLayout.setCropHeight(cropHeight);
        cropLayout.centerCropArea();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ViewIds.tv_crop) {
            saveCroppedImage();
        }else if(id == ViewIds.tv_cancel){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_crop_image;
    }

    private void saveCroppedImage() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Bitmap bitmap = null;
                FileOutputStream out = null;
                try {
                    bitmap = cropLayout.getCroppedBitmap();
                    // Fixed file name, so each save overwrites the previous crop.
                    String path = getFilesDir() + "/crop.png";
                    out = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    // closeQuietly in finally also closes the stream on paths that fail before
                    // this line.
                    out.close();
                    emitter.onNext(path);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    // Recycled on both the success and failure paths.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    IOUtils.closeQuietly(out);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Intent data = new Intent();
                        data.putExtra("crop_path", s);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }

    @Override
    public boolean isCanSlide() {
        return false;
    }
}
