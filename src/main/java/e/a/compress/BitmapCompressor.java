/*
 * Shrinks images and writes them to disk as JPEG. compressFile decodes a file downsampled toward a
 * longer side of 1280 pixels, while compressBitmap takes a caller's Bitmap. Both try the native
 * JpegUtils encoder at quality 80 on armeabi and armeabi-v7a devices. Otherwise, or if that
 * encoder fails, they fall back to compressAndSave, which redraws at an integer divisor and lowers
 * JPEG quality until the output fits about 512 KB. Both entry points are synchronized on the
 * class, so only one compression runs at a time, and both recycle the Bitmap they worked on.
 */
package e.a.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

import com.solvonex.compress.JpegUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressor {

  /**
   * Returns false for a missing source. A decode failure or any other Throwable is printed and
   * also yields false, with System.gc() after an OutOfMemoryError. Passing maxFileSize 0 turns off
   * the file-size rule during decoding.
   */
  public synchronized static boolean compressFile(String sourcePath,
                                                  String destPath)
  {
    if (!fileExists(sourcePath)) {
      return false;
    }

    boolean success = false;
    Bitmap bitmap = null;
    int width;
    int height;
    String CPU_ABI = Build.CPU_ABI;
    try {
      bitmap = decodeSampledBitmap(sourcePath, 1280, 0);
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      if (CPU_ABI.equals("armeabi")
          || CPU_ABI.equals("armeabi-v7a"))
      {
        try {
          // The native encoder gets the decoded dimensions unchanged, because decoding has already
          // downsampled them.
          success = JpegUtils.compressBitmap(
              bitmap, width, height, destPath, 80);
        }
        catch (Throwable ex1) {
          ex1.printStackTrace();
        }
      }
      if (!success) {
        success = compressAndSave(bitmap, destPath, 1280);
      }
    }
    catch (Throwable ex) {
      ex.printStackTrace();
      if (ex instanceof OutOfMemoryError) {
        System.gc();
      }
    }
    finally {
      if (bitmap != null) bitmap.recycle();
    }
    return success;
  }

  /**
   * 压缩图片，并写入硬盘
   *
   *
   * @param bitmap 需要压缩存储的Bitmap

   * @return 如果存储成功（此处不关心压缩率），返回true；如果压缩失败，返回false
   */
  public synchronized static boolean compressBitmap(Bitmap bitmap,
                                                   String destPath,
                                                   int maxSize)
  {
    int width, height;
    // The native encoder gets the longer side scaled to maxSize with the aspect kept: 2560x1440
    // with maxSize 1280 becomes 1280x720. The fallback computes its own integer divisor instead.
    int[] size = scaledSize(bitmap.getWidth(), bitmap.getHeight(), maxSize);
    width = size[0];
    height = size[1];

    String CPU_ABI = Build.CPU_ABI;
    boolean success = false;
    try {
      if (CPU_ABI.equals("armeabi") || CPU_ABI.equals("armeabi-v7a")) {
        try {
          success = JpegUtils.compressBitmap(bitmap, width, height, destPath, 80);
        }
        catch (Throwable ex1) {
          ex1.printStackTrace();
        }
      }
      if (!success) {
        success = compressAndSave(bitmap, destPath, maxSize);
      }
    }
    catch (Throwable ex) {
      ex.printStackTrace();
      if (ex instanceof OutOfMemoryError)
        System.gc();
    }
    finally {
      // The caller's bitmap is recycled here on every path, so callers must not draw or reuse it
      // afterwards.
      if (bitmap != null) bitmap.recycle();
    }

    return success;
  }

  /**
   * 判断图片是否存在
   *
   * @param sourcePath 图片路径
   */
  public static boolean fileExists(String sourcePath) {
    File file = new File(sourcePath);
    return file.exists();
  }

  /**
   * 压缩图片
   *
   * @param bitmap      Bitmap
   * @param destPath    压缩文件路径
   */
  public static boolean compressBitmapToFile(Bitmap bitmap, String destPath)
  {
    int size = 1280;
    // Uses the same 1280 limit as compressFile and, through compressBitmap, recycles the passed
    // bitmap.
    return compressBitmap(bitmap, destPath, size);
  }

  /**
   * 根据路径获得图片并压缩，返回bitmap用于显示 
   * 
   * @param filePath 文件路径
   * @param maxSize 压缩尺寸
   * @param maxFileSize 设置图片最大文件大小
   *
   * @return bitmap 
   */
  private static Bitmap decodeSampledBitmap(String filePath,
                                            int maxSize,
                                            long maxFileSize)
  {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
      // returns no bitmap, so the null message prints on this pass.
      options.inJustDecodeBounds = true;
      Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
      if (bitmap == null)
          System.out.println("bitmap为空");
      float realWidth = options.outWidth;
      float realHeight = options.outHeight;
      System.out.println("真实图片高度：" + realHeight + "宽度:" + realWidth);
      
      // 计算图片需要压缩的大小
      int inSampleSize = 1;
      if (maxSize > 0) {
          // Example: a 4000x3000 image with maxSize 1280 gives ceil(4000 / 1280) = 4, which
          // decodes to about 1000x750.
          inSampleSize = calcSampleSize(maxSize, realWidth, realHeight);
      }
      if (maxFileSize > 0) {
          File file = new File(filePath);
          // The file-size rule can only raise the sample: a 3,000,000-byte file with maxFileSize
          // 500,000 gives 6, which replaces any smaller value.
          int sizeMax = (int) (file.length() / maxFileSize);
          if (sizeMax > inSampleSize) {
              inSampleSize = sizeMax;
          }
      }
      
      options.inSampleSize = inSampleSize;
      // Decode bitmap with inSampleSize set
      options.inJustDecodeBounds = false;
      bitmap = BitmapFactory.decodeFile(filePath, options);
      // If the second decode fails, bitmap is null and this line throws; compressFile catches that
      // and returns false.
      int thumbWidth = bitmap.getWidth();
      int thumbHeight = bitmap.getHeight();
      System.out.println("缩略图高度：" + thumbHeight + "宽度:" + thumbWidth);
      return bitmap;
  }
  
  private static int calcSampleSize(int size, float realWidth, float realHeight) {
      // Divides the longer side by size and rounds up, with a minimum of 1; 1000x700 with size
      // 1280 gives 1.
      int sampleSize = (int) (Math.ceil((realHeight > realWidth ? realHeight : realWidth) / size) * 1.0);
      return sampleSize <= 0 ? 1 : sampleSize;
  }

  private static boolean compressAndSave(Bitmap image,
                                         String destPath,
                                         int maxSize)
  {
    int image_width = image.getWidth();    //图片原始宽度
    int image_height = image.getHeight();   //图片原始高度
    
    // Example: 3000x2000 with maxSize 1280 gives a divisor of 3, so the redraw target is 1000x666
    // after integer division.
    int compressedSize = computeSampleSize(image_width, image_height, maxSize);
    
    int dest_width = image_width / compressedSize;    //图片压缩宽度
    int dest_height = image_height / compressedSize;   //图片压缩高度
    
    Bitmap tmpBitmap = Bitmap.createBitmap(dest_width, dest_height, Bitmap.Config.ARGB_8888);

    ByteArrayOutputStream baos = null;
    boolean success = false;
    try {
      // 压缩图片
      Canvas canvas = new Canvas(tmpBitmap);
      canvas.drawBitmap(image, null, new Rect(0, 0, dest_width, dest_height), null);

      // 压缩图片成字节数组
      baos = new ByteArrayOutputStream();
      tmpBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      int options = 100;
      // Quality starts at 100 and drops by 10 on each pass. The loop ends once length / 1024 is
      // 512 or less, that is, below 525,312 bytes.
      while (baos.toByteArray().length / 1024 > 512)
      {   //循环判断如果压缩后图片是否大于512kb,大于继续压缩
        baos.reset();//重置baos即清空baos
        options -= 10;//每次都减少10
        tmpBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);


      }

      // 字节数组写成文件
      FileOutputStream fos = null;
      try {
        File destFile = new File(destPath);
        File parentFile = destFile.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
          parentFile.mkdirs();
        }

        fos = new FileOutputStream(destFile);
        fos.write(baos.toByteArray());
        // success is set only after the whole byte array is written; a failure to open or write
        // leaves it false.
        success = true;
      }
      catch (FileNotFoundException ex) {
        ex.printStackTrace();
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
      finally {
        if (fos != null) {
          try {
            fos.close();
          }
          catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      }
    }
    finally {
      if (baos != null) {
        try {
          baos.close();
        }
        catch (IOException ex) {
          ex.printStackTrace();
        }
      }

      // 回收bitmap
      if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
        // Only the temporary bitmap is recycled here; the source image belongs to the caller.
        tmpBitmap.recycle();
      }
    }
    return success;
  }

  /**
   * 用于计算应该压缩的比例
   */
  public static int computeSampleSize(float realWidth,
                                      float realHeight,
                                      int maxSize)
  {
    int sampleSize = 1;
    // The longer side decides the divisor, ceil(longer / maxSize): 1400x3000 with maxSize 1280
    // gives 3. An image within maxSize keeps 1.
    if (realWidth > realHeight && realWidth > maxSize) {
      sampleSize = (int) (Math.ceil(realWidth / maxSize) * 1.0);
    }
    else if (realWidth < realHeight && realHeight > maxSize) {
      sampleSize = (int) (Math.ceil(realHeight / maxSize) * 1.0);
    }

    sampleSize = sampleSize <= 0 ? 1 : sampleSize;

    return sampleSize;
  }

  /**
   * 依据图片宽高与最长边要求，计算压缩后的图片宽高
   *
   * @return 压缩后的图片宽高
   */
  private static int[] scaledSize(int realWidth, int realHeight, int maxSize)
  {
    int[] sizeArr = new int[2];

    // Both sides are multiplied by maxSize / longer side and truncated; images already within
    // maxSize keep their size.
    int max = (realWidth > realHeight) ? realWidth : realHeight;
    if (max > maxSize) {
      float ratio = maxSize * 1.0f / max;
      realWidth = (int) (realWidth * ratio);
      realHeight = (int) (realHeight * ratio);
    }

    sizeArr[0] = realWidth;
    sizeArr[1] = realHeight;
    return sizeArr;
  }

}
