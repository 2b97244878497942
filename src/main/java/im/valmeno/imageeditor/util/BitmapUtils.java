/*
 * Static helpers for the editor's bitmaps and frames: decoding files with downsampling and
 * enlarging of small images, saving as JPEG, Base64 conversion, drawing a drawable or view into a
 * new bitmap, and Rect/RectF geometry. The methods keep no state. expandRect, expandRectF,
 * adjustToRatio and scaleRect edit their argument in place, while makeRect, computeDragRect and
 * swapRectAxes return a new RectF.
 */
package im.valmeno.imageeditor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import im.valmeno.imageeditor.action.ImageAction;
import im.valmeno.imageeditor.action.TextAction;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {


    private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Grows the rectangle in place by num on every side, so each dimension grows by 2*num; a
     * negative num shrinks it.
     */
    public static void expandRect(Rect rect, int num) {
        rect.bottom += num;
        rect.right += num;
        rect.top -= num;
        rect.left -= num;
    }

    public static void expandRectF(RectF rect, float num) {
        rect.bottom += num;
        rect.right += num;
        rect.top -= num;
        rect.left -= num;
    }

    // 采样加载
    public static Bitmap decodeSampledBitmap(String path) {
        // The first pass reads only the dimensions into outWidth/outHeight; no pixels are decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        float inSampleSize;
        // Integer division against a 1920 x 1080 bound: a 4000 x 3000 image gives max(4000/1920,
        // 3000/1080) = 2. An image within the bound gives 0, which the decoder treats as 1.
        int heightRatio = options.outHeight / 1080;
        int widthRatio = options.outWidth / 1920;
        inSampleSize = Math.max((float) heightRatio, (float) widthRatio);
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeFile(path, options);
        // 图片太小则放大
        if (bitmap == null) {
            return null;
        }
        // The image is enlarged only when both sides are under 500 px; a 300 x 800 image stays as
        // decoded.
        if (bitmap.getWidth() < 500 && bitmap.getHeight() < 500) {
            bitmap = scaleToFit(bitmap);
        }
        return bitmap;
    }


    public static File saveBitmap(Bitmap bitmap, String path) {
        // An IOException is only printed, so the File is returned even when writing failed.
        IOUtils.prepareFile(path);
        File imageFile = new File(path);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(imageFile));
            bitmap.compress(compressFormat, 80, bos);

            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    public static Bitmap loadBitmap(String bitmapPath) {
        try {
            // Decodes at full size with no sampling; a path that cannot be opened returns null.
            FileInputStream fis = new FileInputStream(bitmapPath);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            IOUtils.closeQuietly(fis);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 等比缩放，使较长边为500
    private static Bitmap scaleToFit(Bitmap bitmap) {

        // The smaller factor makes the longer side exactly 500: a 200 x 400 bitmap gives min(2.5,
        // 1.25) = 1.25 and becomes 250 x 500.
        float min = Math.min(500 / (float) bitmap.getWidth(), 500 / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(min, min);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    public static RectF makeRect(float leftX, float leftY, float rightX, float rightY) {
        RectF rectF = new RectF();
        // Orders each axis so that left <= right and top <= bottom: points (50, 10) and (20, 40)
        // give left 20, top 10, right 50, bottom 40.
        if (leftX > rightX) {
            rectF.left = rightX;
            rectF.right = leftX;
        } else {
            rectF.left = leftX;
            rectF.right = rightX;
        }

        if (leftY > rightY) {
            rectF.top = rightY;
            rectF.bottom = leftY;
        } else {
            rectF.top = leftY;
            rectF.bottom = rightY;
        }
        return rectF;
    }

    /**
     * The frame dragged from a fixed anchor corner to the finger. With a ratio (width / height)
     * above 0 its height follows its width, on the finger's side of the anchor.
     */
    public static RectF computeDragRect(float anchorX, float anchorY, float x, float y, float ratio) {
        if (ratio <= 0) {
            return makeRect(anchorX, anchorY, x, y);
        }
        // Height comes from the horizontal distance only: anchor (100, 100), finger (160, 20) and
        // ratio 2 give a height of 30 placed above the anchor, so the result is (100, 70, 160,
        // 100).
        float height = Math.abs(x - anchorX) / ratio;
        return makeRect(anchorX, anchorY, x, y >= anchorY ? anchorY + height : anchorY - height);
    }

    /**
     * Shrinks the rectangle about its centre to the ratio (width / height); a ratio of 0 or less
     * leaves it as it is.
     */
    public static void adjustToRatio(RectF rect, float ratio) {
        // A height of zero or less is skipped, which also keeps width / height from dividing by
        // zero.
        if (ratio <= 0 || rect.height() <= 0) {
            return;
        }
        float width = rect.width(), height = rect.height();
        // The side that is too long is cut: 400 x 100 at ratio 2 becomes 200 x 100 about the same
        // centre.
        if (width / height > ratio) {
            width = height * ratio;
        } else {
            height = width / ratio;
        }
        float centerX = rect.centerX(), centerY = rect.centerY();
        rect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
    }

    public static RectF swapRectAxes(RectF rectF) {
        // Builds a new rectangle with width and height exchanged about the same centre; the
        // argument is left unchanged.
        PointF center = new PointF(rectF.centerX(), rectF.centerY());
        RectF newRectF = new RectF();
        newRectF.left = center.x - rectF.height() / 2;
        newRectF.right = center.x + rectF.height() / 2;
        newRectF.top = center.y - rectF.width() / 2;
        newRectF.bottom = center.y + rectF.width() / 2;
        return newRectF;
    }

    /**
     * 将Drawable绘制到新的Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void scaleRect(RectF rect, float scaleFactor) {
        float newWidth = rect.width() * scaleFactor;
        float newHeight = rect.height() * scaleFactor;
        float offsetWidth = (newWidth - rect.width()) / 2f;
        float offsetHeight = (newHeight - rect.height()) / 2f;
        // Edges are rounded inward: a 10..20 span scaled by 1.25 grows to 8.75..21.25 and ends as
        // 9..21.
        rect.left = (float) Math.ceil(rect.left - offsetWidth);
        rect.top = (float) Math.ceil(rect.top - offsetHeight);
        rect.right = (float) Math.floor(rect.right + offsetWidth);
        rect.bottom = (float) Math.floor(rect.bottom + offsetHeight);
    }

    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The view draws at the canvas origin, so any content beyond width or height is cut off.
        view.draw(canvas);
        return bitmap;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap yields null. Otherwise the bitmap is encoded as lossless PNG, and
            // Base64.DEFAULT wraps the text with line breaks.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static Bitmap base64ToBitmap(String base64) {
        // Uses the same Base64 flags as bitmapToBase64; decodeByteArray returns null for bytes
        // that are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static ImageAction toItemState(TextAction item) {
        // The item's position gives left/top and its origin gives right/bottom, paired with the
        // item's bitmap.
        return new ImageAction(new RectF(item.getPositionX(), item.getPositionY(), item.getOriginX(), item.getOriginY()), item.getBitmap());
    }

    public static Rect toRect(RectF rectF) {
        // Casts truncate toward zero: 10.7 becomes 10 and -0.5 becomes 0.
        return new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

}
