package im.valmeno.views.ui.scan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QrWhitelistHandler;
import im.valmeno.common.event.CloseCaptureActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.R;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.util.ParamEncoder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The QR code scanner. Its camera is a device that this build does not have, so the viewfinder
 * stays empty; a code is read with ZXing from a picture chosen from the album. With "isHandle"
 * false the scanned text goes back to the screen that asked (a task screen's scan, "fromTask",
 * with the result code it checks); else the scanner handles it as a picture's code is handled:
 * the app's own links through the QR whitelist, other links in the web view, other text shown.
 */
@Route(path = "/commonview/scan")
public class CaptureActivity extends BaseLoginedActivity {
    static final int CHOOSE_PICTURE = 0x2601;
    /** The result code a task screen's scan is answered with. */
    static final int RESULT_TASK = 0x3334;

    /** The QR code in the picture at path, or null when there is none. */
    public static Result scanningQrCode(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        try {
            return scanningQRCode(bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /** The QR code in bitmap; ZXing's exceptions when it holds none it can read. */
    public static Result scanningQRCode(Bitmap bitmap) throws NotFoundException, ChecksumException, FormatException {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;
        setContentView(R.layout.activity_capture);
        AppHelper.eventBus.register(this);
        findViewById(R.id.tv_capture_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(CaptureActivity.this, "/commonview/choosepicture");
                builder.putValue("maxSize", 1);
                builder.navigateForResult(CHOOSE_PICTURE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CHOOSE_PICTURE || resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<String> chosen = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
        Result result = chosen == null || chosen.isEmpty() ? null : scanningQrCode(this, chosen.get(0));
        if (result == null) {
            QtToast.showToast(this, getString(StringResources.scan_picture_qrcode), 2000);
        } else {
            onScanned(result.getText());
        }
    }

    /** What is done with a scanned code's text. */
    void onScanned(String text) {
        if (!getIntent().getBooleanExtra("isHandle", true)) {
            setResult(getIntent().getBooleanExtra("fromTask", false) ? RESULT_TASK : Activity.RESULT_OK,
                    new Intent().putExtra("result", text));
            finish();
        } else if (ParamEncoder.isBlocked(text)) {
            QtToast.showToast(this, getString(StringResources.not_sign), 2000);
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            // the whitelist closes this screen (CloseCaptureActivityEvent) when it opens the code's page
            if (!new QrWhitelistHandler(this, text, getLander()).handleUrl()) {
                RouteBuilder builder = RouteBuilder.of(this, "/web/web");
                builder.putString("url", text);
                builder.navigate();
                finish();
            }
        } else if (!TextUtils.isEmpty(text)) {
            DialogFactory.createTitledDialog(this, getString(StringResources.scan_text_content_title), text,
                    getString(StringResources.copy_content), getString(StringResources.close), false,
                    (dialog, which) -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                        QtToast.showToast(this, getString(StringResources.copy_borad_success), 2000);
                    }, null).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseCaptureActivity(CloseCaptureActivityEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCaptureActivity(FinishCaptureActivityEvent event) {
        finish();
    }
}
