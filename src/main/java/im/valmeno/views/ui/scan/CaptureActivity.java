package im.valmeno.views.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * The QR code scanner. Its camera screen is a device view that this build does not have; a code in
 * a stored picture is read with ZXing.
 */
public class CaptureActivity extends Activity {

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
}
