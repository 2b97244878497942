/*
 * Draws a text watermark near the bottom-right corner of a copy of a bitmap, and saves bitmaps as
 * PNG files under an external storage folder named after the app. addWatermark scales the text
 * size by how the image compares with the screen, then measures the text. It hands the position
 * and paint to drawWatermarkText, which draws on a mutable copy, so the input bitmap is left as it
 * was.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import im.valmeno.common.AppResources;

public class WatermarkUtils {

    /**
     * 根据位图,文字和文字颜色给图片添加水印
     * @param src 要添加水印的位图
     * @param markText 水印文字
     * @param markTextColor 水印文字的颜色
     * @param markTextMarginRight 文字距右边的水平距离，ｄｐ为单位
     * @param markTextMarginBottom 文字距底部的垂直距离，ｄｐ为单位
     * @return 加载水印后的位图
     */
    public static Bitmap addWatermark(Context context, Bitmap src, String markText,
                                      int markTextColor,int markTextMarginRight,int markTextMarginBottom) {
        // 根据图片与屏幕的尺寸比例动态计算水印字体大小
        int width = src.getWidth();
        int height = src.getHeight();

        // The smaller of the width and height ratios to the screen is used, so the text follows
        // the dimension that is relatively smaller.
        float factor = Math.min(
                (float) width / DensityUtils.getScreenWidth(context),
                (float) height / DensityUtils.getScreenHeight(context));
        // 11 字体大小
        float textSize = Math.round(spToPx(context, 11) * factor);

        // 创建抗锯齿画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(markTextColor);
        paint.setTextSize(dpToPx(context,
                textSize));

        Rect bounds = new Rect();
        paint.getTextBounds(markText, 0, markText.length(), bounds);

        // 文字的x坐标
        float textX = src.getWidth() - bounds.width() - dpToPx(context, markTextMarginRight);
        // 文字的y坐标
        float textY = src.getHeight() - dpToPx(context, markTextMarginBottom);

        return drawWatermarkText(context,src,markText,paint,bounds,(int)textX,(int)textY);
    }

    private static Bitmap drawWatermarkText(Context context,Bitmap src,String markText,Paint paint, Rect bounds,int textX,int  textY) {
        Bitmap.Config bitmapConfig = src.getConfig();
        // 设置防抖动和位图过滤
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            // A bitmap whose config is unknown is copied as ARGB_8888.
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        src = src.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(src);

        // draw text at the given position
        canvas.drawText(markText, textX, textY, paint);

        return src;
    }

    public static int dpToPx(Context context,float dp) {
        float densityDpi = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5 + 0.5, giving 28.
        return (int) (dp * densityDpi + 0.5f);
    }

    private static float spToPx(Context context,int sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (sp * fontScale + 0.5f);
    }

    public static String saveBitmap(Context context,Bitmap bitmap, String fileName) {
        String app_name = context.getResources().getString(AppResources.app_name);
        // The folder is <external storage>/<app name>/water, and any missing parents are created.
        String folder = Environment.getExternalStorageDirectory() + File.separator
                + app_name + File.separator + "water";
        LogUtils.logDebug("folder=" + folder);
        File folderFile = new File(folder);
        if (!folderFile.exists()) {// 如果文件夹不存在
            boolean creatFile = folderFile.mkdirs();
            LogUtils.logDebug("创建文件夹路径是否成功=" + creatFile);
        }
        String target = folder + File.separator + fileName;
        LogUtils.logDebug("target=" + target);
        File file = new File(target);
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtils.logInfo("在保存图片时出错：" + e.toString());
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        try {
            outStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return target;
    }

}
