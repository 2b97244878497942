/*
 * Bundles static helpers for decoding, rotating, down-sampling, compressing and saving images, and
 * for announcing saved files to the media scanner. Most decoders first read only the bounds,
 * derive an inSampleSize from them, then decode a second time. EXIF orientation flows from
 * readExifOrientation through getRotationDegrees into the rotation matrices used by
 * loadAndRotateBitmap and compressAndWriteJpeg. Save paths copy or encode a file, then call
 * scanFile or broadcast ACTION_MEDIA_SCANNER_SCAN_FILE so the gallery picks it up. The class keeps
 * no state; the two synchronized compress methods share the class lock, so their calls run one at
 * a time.
 */
package im.valmeno.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import e.a.compress.BitmapCompressor;
import app.graphics.shape.ImageStorage;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.config.StorageConfig;

import com.solvonex.compress.JpegUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Adds a black view with the status bar's height to the activity's content; when the reported
     * height is 0 it uses 50 pixels instead.
     */
    public static View addStatusBarView(Activity activity) {
        View statusBar = new View(activity);
        statusBar.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams params;
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight == 0 ? 50 : statusBarHeight);
        activity.addContentView(statusBar, params);
        return statusBar;
    }

    /**
     * Copies the picture into the album folder via resolveSavePath and scans the copy, or the
     * original path if the returned path is blank; returns true or throws the IOException raised
     * for an empty path or a failed copy.
     */
    public static boolean addImageToAlbum(Context context, String pictureFullPath) throws IOException {
        String albumFullPath = resolveSavePath(pictureFullPath);
        scanFile(context, StringUtils.isBlank(albumFullPath) ? pictureFullPath : albumFullPath);
        return true;
    }

    /**
     * Reads only the header, so outWidth, outHeight and outMimeType are filled without allocating
     * pixels; a file that cannot be decoded leaves width and height at -1.
     */
    public static BitmapFactory.Options getImageBounds(String imagePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options;
    }

    public static String getImageMimeType(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options.outMimeType;
    }

    public static boolean fileExists(String path){
        File file = new File(path);
        return file.exists();
    }

    /**
     * Relies on BitmapFactory leaving outWidth at -1 when the header cannot be parsed, so any
     * format it can decode counts as an image.
     */
    public static boolean isImageFile(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Works out the album file name and copies the image there; for "/x/photo_temp" with no
     * extension and a PNG mime type the target name becomes "photo.png".
     */
    private static String resolveSavePath(String imagePath) throws IOException {
        if (imagePath == null || imagePath.equals("")) {
            throw new IOException("imagepath is null");
        }
        LogUtils.logDebug("saveImage path = " + imagePath);
        File file = new File(imagePath);
        String imageName = file.getName();
        // Strips the "_temp" marker so the album copy gets the plain name; everything after the
        // first "_temp" is dropped.
        if (file.getName().endsWith("_temp")) {
            imageName = imageName.split("_temp")[0];
        }
        String suffix = StringUtils.getFileExtension(imageName);
        // With no usable extension the format is guessed from the decoded mime type, defaulting to
        // ".jpg" for JPEG, unknown or undecodable files.
        if (StringUtils.isBlank(suffix) || suffix.equals("0")) {
            String mimeType = getImageMimeType(imagePath);
            suffix = ".jpg";
            if (mimeType != null && !"image/jpg".equalsIgnoreCase(mimeType)) {
                if (mimeType.endsWith("png")) {
                    suffix = ".png";
                } else if (mimeType.endsWith("gif")) {
                    suffix = ".gif";
                }
            }
            if (!imageName.endsWith(suffix) && !imageName.endsWith(suffix.toUpperCase())) {
                imageName+=suffix;
            }
        }
        // A file that already sits in the album folder under its final name is returned as is, so
        // it is never copied onto itself.
        if (file.getParent().equals(getAlbumDir()) && file.getName().equals(imageName)) {
            LogUtils.logVerbose("The picture that needs to be saved has already existed.");
            return file.getPath();
        }
        String savePath = FileUtils.getSafeParentPath(getAlbumDir() + File.separator + imageName);
        File saveFile = new File(savePath);
        copyFile(imagePath, saveFile);
        return saveFile.getPath();
    }


    /**
     * Returns false for a null, empty or missing source and true when target is the same file; an
     * existing other target is deleted first, and missing parent folders are created.
     */
    public static boolean copyFile(String source, File target) throws IOException {
        if (source == null || "".equals(source)) {
            return false;
        }
        File sourceFile = new File(source);
        if (!sourceFile.exists()) {
            return false;
        }

        if (target.exists()) {
            if (target.equals(sourceFile)) {
                return true;
            } else {
                target.delete();
            }
        } else {
            File parent = target.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }

        try {
            target.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        // Copies in 1 KB chunks until read returns -1 at end of file.
        byte[] b = new byte[1024];

        try {
            FileInputStream fis = new FileInputStream(sourceFile);
            FileOutputStream fos = new FileOutputStream(target);
            int len = fis.read(b);
            while (len > 0) {
                fos.write(b, 0, len);
                len = fis.read(b);
            }
            fos.flush();
            fos.close();
            fis.close();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Decodes the file sampled down to roughly screen size, then rotates it by the EXIF angle.
     */
    public static Bitmap loadAndRotateBitmap(String imagePath, Activity activity) {
        int orientation = getRotationDegrees(imagePath);
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap cameraBitmap = decodeBitmapWithinBounds(imagePath, DensityUtils.getScreenWidth(activity), DensityUtils.getScreenHeight(activity));
        Bitmap rotateBitmap = null;

        try {
            // Any exception in this block is printed and the method returns whatever rotateBitmap
            // holds, which stays null if the decode or createBitmap failed.
            rotateBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(), cameraBitmap.getHeight(), matrix, true);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(rotateBitmap);
            canvas.drawBitmap(cameraBitmap, matrix, paint);
            cameraBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotateBitmap;
    }

    /**
     * Renders the view's drawing cache to a PNG in DCIM/Camera under the given name, asks the
     * media scanner to index it and reports the path, or the exception, through the callback.
     */
    public static void saveViewAsImageWithCallback(Context context, View view, String name, BitmapCallback callback){
        view.setDrawingCacheEnabled(true);
        // Measures with UNSPECIFIED specs before the drawing cache is read.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        try {
            Bitmap bitmap = view.getDrawingCache();
            File file = getCameraFile(name, context);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            media.setData(uri);
            context.sendBroadcast(media);
            // Caching is switched off and the bitmap recycled only after the PNG is written, since
            // compress still reads the pixels.
            view.setDrawingCacheEnabled(false);
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            callback.onSuccess(file.getPath());
        } catch (Exception e) {            
            callback.onFailure(e);
        }
    }

    public static void notifyMediaScanner(Context context, String path) {
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri
                .parse("file://" + path);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Same steps as saveViewAsImageWithCallback, but returns the saved path, or an empty string
     * when any step throws.
     */
    public static String saveViewAsImage(Context context, View view, String name) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        try {
            Bitmap bitmap = view.getDrawingCache();
            File file = getCameraFile(name, context);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            media.setData(uri);
            context.sendBroadcast(media);
            view.setDrawingCacheEnabled(false);
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return file.getPath();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Like saveViewAsImageWithCallback except that no scan broadcast is sent, so the gallery is
     * not told about the file.
     */
    public static void saveViewToFileWithCallback(Context context, View view, String name, BitmapCallback callback){
        view.getLayoutParams();
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        try {
            Bitmap b = view.getDrawingCache();
            File file = getCameraFile(name, context);
            FileOutputStream fos = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            view.setDrawingCacheEnabled(false);
            if (null != b && !b.isRecycled()) {
                b.recycle();
            }

            callback.onSuccess(file.getPath());
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    /**
     * Returns a File under external storage's DCIM/Camera; mkdir creates only that last folder, so
     * its parent must already exist, and the file itself is not created here.
     */
    public static File getCameraFile(String imageName, Context context) {
        String photoPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        File appDir = new File(photoPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        return new File(photoPath + imageName);
    }

    /**
     * Encodes at JPEG quality 100, replacing any existing file and creating missing parent
     * folders; a null bitmap throws IOException.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String destPath) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null!");
        } else {
            File f = new File(destPath);
            if (f.exists()) {
                f.delete();
            } else {
                File dir = f.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
            }

            try {
                f.createNewFile();
            } catch (IOException e) {
                throw e;
            }

            BufferedOutputStream bos = null;

            try {
                // The stream is closed once inside the try and again in finally, which also covers
                // a compress that throws.
                bos = new BufferedOutputStream(new FileOutputStream(f));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    LogUtils.logVerbose(e.getMessage());
                }
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    /**
     * Picks the larger of two sample ratios, one from the longest side and one from file size.
     * Example: a 4000x3000 file of 5,000,000 bytes with limits 1280 and 1,000,000 gives ratios 4
     * and 5, so it decodes with inSampleSize 5; a limit of 0 or less skips that check.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int maxPictureLength, long maxPictureBytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float srcHeight = (float) options.outHeight;
        float srcWidth = (float) options.outWidth;
        int scale = 1;

        int i;
        if (maxPictureLength > 0) {
            i = calcSampleRatio(maxPictureLength, srcWidth, srcHeight);
            if (i > scale) {
                scale = i;
            }
        }

        if (maxPictureBytes > 0L) {
            i = (int) Math.ceil((double) (new File(imagePath)).length() / (double) maxPictureBytes);
            if (i > scale) {
                scale = i;
            }
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Rounds up so the sampled long side does not exceed the target: 4000/1280 = 3.125 becomes 4.
     * For an undecodable file both sides are -1, the ceil yields 0 and the floor of 1 applies.
     */
    private static int calcSampleRatio(int targetLength, float srcWidth, float srcHeight) {
        float maxLongSide = srcHeight > srcWidth ? srcHeight : srcWidth;
        int scale = (int) Math.ceil((double) (maxLongSide / (float) targetLength));
        if (scale <= 0) {
            scale = 1;
        }

        return scale;
    }

    /**
     * Encodes the bitmap into memory until it fits a size given in KB, then writes the bytes to
     * the file; the file name's "png" ending chooses lossless sampling over JPEG quality steps.
     */
    public static boolean compressBitmapToFileSize(Bitmap bitmap, int maxSize, File compressPicFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (compressPicFile.getName().toLowerCase().endsWith("png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            float sizeOri = (float) baos.size() / 1024.0F;
            // PNG output is allowed five times the KB limit, since its quality setting cannot
            // shrink it.
            float maxSizeByte = maxSize * 5;
            int scale = 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;

            // Each pass decodes the previous pass's PNG bytes, so with inSampleSize 2, 4, 8 the
            // sides shrink by 2, then by a further 4, then 8.
            for (Bitmap image = bitmap; sizeOri > maxSizeByte; sizeOri = (float) baos.size() / 1024.0F) {
                options.inSampleSize = scale;
                image = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
                scale *= 2;
                baos.reset();
                image.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            int quality = 100;
            // Steps quality down by 10 while the output exceeds maxSize KB; the check still passes
            // at 30, so the lowest quality tried is 20.
            while ((float) baos.size() / 1024.0F > (float) maxSize && quality >= 30) {
                quality -= 10;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
        }

        try {
            FileOutputStream fos = new FileOutputStream(compressPicFile);
            fos.write(baos.toByteArray());
            fos.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns a rotated copy and recycles the input; when createBitmap runs out of memory the
     * original is returned unrotated.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotate);
        Bitmap rotateBitmap = null;

        try {
            rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }

        if (rotateBitmap == null) {
            rotateBitmap = bitmap;
        }

        // Recycles only when a new bitmap was made, so the returned object is never recycled.
        if (bitmap != rotateBitmap) {
            bitmap.recycle();
        }

        return rotateBitmap;
    }

    /**
     * Returns the raw EXIF orientation tag, ORIENTATION_NORMAL when the tag is absent, or 0 when
     * the file cannot be read.
     */
    public static int readExifOrientation(String path) {
        int orientation = 0;

        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return orientation;
    }

    /**
     * Returns null for a null path instead of passing it on to the decoder.
     */
    public static byte[] compressImageIfNotNull(String picturePath, Activity activity) {
        return picturePath != null ? compressImageToBytes(picturePath, activity) : null;
    }

    public static synchronized boolean compressImageFile(String srcPath, String desPath) {
        return BitmapCompressor.compressFile(srcPath, desPath);
    }

    /**
     * Decodes with the long side sampled toward maxPictureLength and writes it to savePath. On
     * armeabi and armeabi-v7a it first tries JpegUtils at quality 80 and falls back to
     * compressBitmapFile when that throws or returns false; a missing source returns false at
     * once.
     */
    public static synchronized boolean compressImageFileToSize(String imagePath, String savePath, int maxPictureLength) {
        if (!fileExists(imagePath)) {
            return false;
        }else {
            boolean ret = false;
            Bitmap bitmap = null;
            String cpuArch = Build.CPU_ABI;
            try {
                bitmap = decodeSampledBitmap(imagePath, maxPictureLength, 0L);
                if (!cpuArch.equals("armeabi") && !cpuArch.equals("armeabi-v7a")) {
                    ret = compressBitmapFile(bitmap, savePath);
                } else {
                    try {
                        ret = JpegUtils.compressBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), savePath, 80);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (!ret) {
                        ret = compressBitmapFile(bitmap, savePath);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Any throwable leaves ret false; out-of-memory errors also request a garbage
                // collection before returning.
                if (e instanceof OutOfMemoryError) {
                    System.gc();
                }
            } finally {
                // The decoded bitmap is recycled on every path, so callers get only the result
                // flag.
                if (bitmap != null) {
                    bitmap.recycle();
                }

            }

            return ret;
        }
    }

    public static boolean compressBitmapFile(Bitmap bmp, String file) {
        return BitmapCompressor.compressBitmapToFile(bmp, file);
    }

    /**
     * Like saveBitmapAsJpeg with a caller-chosen quality, but it creates no parent folders, so
     * createNewFile throws if the folder is missing.
     */
    public static void saveBitmapAsJpegQuality(Bitmap bitmap, int quality, String destPath) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null!");
        } else {
            File f = new File(destPath);
            if (f.exists()) {
                f.delete();
            }

            f.createNewFile();
            BufferedOutputStream bos = null;

            try {
                bos = new BufferedOutputStream(new FileOutputStream(f));
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    LogUtils.logVerbose(e.getMessage());
                }
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    /**
     * Shrinks each side by 1/scale before blurring, e.g. scale 4 turns 400x200 into 100x50; a
     * source reporting width 0 or less is swapped for the placeholder.
     */
    public static Bitmap blurBitmap(Bitmap source, int radius, int scale, Bitmap placeHolder) {
        float squareSize = 1.0F / (float) scale;
        Matrix matrix = new Matrix();
        matrix.postScale(squareSize, squareSize);
        Bitmap bitmap = source;
        if (source.getWidth() <= 0) {
            bitmap = placeHolder;
        }

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return net.qiujuer.genius.blur.a.a(scaledBitmap, radius, true);
    }

    /**
     * Rewrites an EXIF-rotated image as an upright JPEG. When isSentFromMine is true the result
     * replaces the source in place; otherwise it is moved to the image folder under "appimage",
     * the current time in milliseconds and the source name. When no rewrite happened the source is
     * returned unchanged.
     */
    public static File prepareImageFile(Context context, String srcImagePath, boolean isSentFromMine) {
        File srcImageFile = new File(srcImagePath);
        String srcFileName = srcImageFile.getName();
        // Writes first to a unique ".tmp" file in the external cache so the source is not touched
        // until the encode succeeded.
        File cacheImageFile = DownFileUtils.getUniqueFile(context.getExternalCacheDir().getPath() + File.separator + srcFileName + ".tmp", 0);
        if (compressAndWriteJpeg(srcImagePath, cacheImageFile)) {
            if (isSentFromMine) {
                srcImageFile.delete();
                cacheImageFile.renameTo(srcImageFile);
                return srcImageFile;
            } else {
                ImageStorage.createImageDir(context);
                File destImageFile = new File(ImageStorage.imageDir, "appimage" + System.currentTimeMillis() + srcFileName);
                if (destImageFile.exists()) {
                    destImageFile.delete();

                    try {
                        destImageFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                cacheImageFile.renameTo(destImageFile);
                return destImageFile;
            }
        } else {
            return srcImageFile;
        }
    }

    // Writes a rotated JPEG only when the EXIF data asks for a rotation; returns false otherwise.
    public static boolean compressAndWriteJpeg(String srcImagePath, File destImageFile) {
        // Samples the long side down by ceil(side / 1280) before rotating.
        Bitmap bitmap = decodeSampledBitmap(srcImagePath, 1280, 0L);
        if (bitmap == null) {
            return false;
        }
        int degree = getRotationDegrees(srcImagePath);
        if (degree == 0) {
            return false;
        }
        bitmap = rotateBitmap(bitmap, degree);
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destImageFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Decodes with a sample size fitted to the bounds; inMutable lets a Canvas draw onto the
     * result.
     */
    public static Bitmap decodeBitmapWithinBounds(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Takes the larger rounded ratio of the two sides. Example: 4000x3000 against 1080x1920 gives
     * round(3.70)=4 for width and round(1.56)=2 for height, so 4; an image inside both bounds
     * keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = Math.round((float) height / (float) reqHeight);
            int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight > halfWidth ? halfHeight : halfWidth;
        }

        return inSampleSize;
    }

    /**
     * Maps the EXIF orientation values 3, 6 and 8 to clockwise rotations of 180, 90 and 270
     * degrees; mirrored and unknown values give 0.
     */
    public static int getRotationDegrees(String path) {
        int webCamera = readExifOrientation(path);
        switch(webCamera) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    public static byte[] compressImageToBytes(String imagePath, Activity activity) {
        return compressBitmapToBytes(loadAndRotateBitmap(imagePath, activity));
    }

    /**
     * Keeps the quality 100 JPEG when it is at most 61440 bytes (60 KB); otherwise re-encodes at
     * quality 40.
     */
    private static byte[] compressBitmapToBytes(Bitmap bm) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int maxSize = 61440;

        // lastSize starts at 0, so the first re-encode never breaks; the second gives the same
        // length, hits the break, and the quality 40 output is returned even if it is still over
        // the limit.
        for (int lastSize = 0; baos.toByteArray().length > maxSize; lastSize = baos.toByteArray().length) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            if (baos.toByteArray().length <= lastSize) {
                break;
            }
        }
        return baos.toByteArray();
    }

    /**
     * Stamps the file with the current time, then asks the system media scanner to index it.
     */
    public static void scanFile(@NonNull Context context, String filePath) {
        File file = new File(filePath);
        file.setLastModified(System.currentTimeMillis());
        try {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file.getAbsoluteFile()));
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                context.sendBroadcast(
                        new Intent(
                                Intent.ACTION_MEDIA_MOUNTED,
                                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
        }
        // The app-specific broadcast carries the path as the "path" extra and is sent whether or
        // not the system scan succeeded.
        Intent intent = new Intent("im.valmeno.file.action.MEDIA_SCANNER_SCAN_FILE");
        intent.putExtra("path", filePath);
        context.sendBroadcast(intent);
    }

    /**
     * Creates the download folder under external storage when it is missing; mkdir makes only that
     * last level.
     */
    public static String getAlbumDir() {
        File folder = new File(Environment.getExternalStorageDirectory(), StorageConfig.downloadDir);
        if (!folder.exists()) {
            folder.mkdir();
        }

        return folder.getAbsolutePath();
    }

    /**
     * Scales the source to exactly the desired size without keeping its aspect ratio and clips it
     * to a rounded rectangle; a null source returns null.
     */
    public static Bitmap createRoundedBitmap(Bitmap source, int desiredWidth, int desiredHeight, int roundRadius, float strokeWidth, @ColorInt int strokeColor) {

        if (source == null) {
            return null;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        float widthScale = (desiredWidth * 1.0f) / sourceWidth;
        float heightScale = (desiredHeight * 1.0f) / sourceHeight;

        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);

        Bitmap target = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);

        // Insets the shape by strokeWidth on each side; for 100x100 with stroke 2 it spans 2..98,
        // and the stroke, centred on that edge, covers 1..3, so it stays inside the bitmap.
        RectF rectF = new RectF(strokeWidth, strokeWidth, desiredWidth - strokeWidth, desiredHeight - strokeWidth);
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);

        if (strokeWidth > 0) {
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, strokePaint);
        }


        return target;
    }


    /**
     * Builds a new ARGB_8888 bitmap with one alpha for every pixel and keeps each RGB; the input
     * bitmap is not changed.
     */
    public static Bitmap setBitmapAlpha(Bitmap bitmap, int alpha) {
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());// 获得图片的ARGB值.
        // Expects a percentage from 0 to 100: 50 gives 50*255/100 = 127 after integer division.
        alpha = alpha * 255 / 100; // 根据透明度获得透明度值.
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (alpha << 24) | (argb[i] & 0x00FFFFFF);// 设置透明度值.
        }
        bitmap = Bitmap.createBitmap(argb, bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);// 根据透明度和RGB值创建新的图片.
        return bitmap;
    }


    // Fits the original size into the [min, max] box, keeping the aspect ratio where the limits allow it.
    public static int[] calculateScaledSize(float originalW, float originalH, float maxW, float maxH, float minW, float minH) {

        // A size already inside both ranges is returned unchanged, truncated to int.
        if (originalW <= maxW && originalW >= minW && originalH <= maxH && originalH >= minH) {
            return new int[]{(int) originalW, (int) originalH};
        }
        float newW;
        float newH;

        // Too narrow: widens to minW and scales the height to match. For 100x50 with min 200x200
        // and max 400x400 the height becomes 100, below minH, so it is raised to 200 and the width
        // recomputed as 400, giving [400, 200].
        if (originalW < minW) {
            newW = minW;
            newH = originalH * minW / originalW;
            if (newH > maxH) {
                newH = maxH;
            }else if (newH < minH) {
                newH = minH;
                newW = originalW * minH / originalH;
                if (newW > maxW) {
                    newW = maxW;
                }
            }

        } else {
            // Otherwise the width goes to maxW even when only the height was out of range. For
            // 300x1000 with max 400x400 and min 100x100: 1333 exceeds maxH, so the height becomes
            // 400 and the width 120, giving [120, 400].
            newW = maxW;
            newH = originalH * maxW / originalW;
            if (newH > maxH) {
                newH = maxH;
                newW = originalW * maxH / originalH;
                if (newW < minW) {
                    newW = minW;
                }
            } else if (newH < minH) {
                newH = minH;
            }
        }
        return new int[]{(int) newW, (int) newH};
    }

}
