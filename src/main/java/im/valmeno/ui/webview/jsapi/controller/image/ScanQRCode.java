/*
 * Reads a QR code from the top-left quarter of an image file. scan(String) first reads the image
 * size, then decodes only that corner at RGB_565, and passes the bitmap to
 * CaptureActivity.scanningQRCode. It returns the code text, or null when the file cannot be opened
 * or no code is found.
 */
package im.valmeno.ui.webview.jsapi.controller.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import im.valmeno.views.ui.scan.CaptureActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ScanQRCode {

    private String filePath;

    public ScanQRCode(String filePath) {
        this.filePath = filePath;
    }

    /**
     * An IOException while opening or reading the file yields null; other exceptions propagate to
     * the caller.
     */
    public static String scan(String filePath) {
        try {
            ScanQRCode scanQRCode = new ScanQRCode(filePath);
            Rect QRCodeRect = scanQRCode.scanQRCodeRect();
            Bitmap bitmap = scanQRCode.loadBitmap(QRCodeRect);
            String scanResult = scanQRCode.scan(bitmap);

            return scanResult;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private Rect scanQRCodeRect() {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read here, so no pixel memory is allocated for the full image.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);
        int w = options.outWidth;
        int h = options.outHeight;

        // Scanning corner code.
        Rect QRCodeRect = new Rect(0, 0, w / 4, h / 4);
        return QRCodeRect;
    }

    public Bitmap loadBitmap(Rect rect) throws IOException {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
            Bitmap fullImageBitmap;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            // When region decoding throws, it falls back to BitmapFactory.decodeStream on the same
            // input stream.
            try {
                // Decode only the given region.
                fullImageBitmap = decoder.decodeRegion(rect, options);
            } catch (Exception e) {
                fullImageBitmap = BitmapFactory.decodeStream(in);
            }

            return fullImageBitmap;
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * ZXing format, checksum and not-found errors are logged and turned into null, the same as a
     * null result.
     */
    public String scan(Bitmap bitmap) {
        try {
            Result result = null;
            result = CaptureActivity.scanningQRCode(bitmap);

            if (result != null) {
                return result.getText();
            }
        } catch (FormatException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
