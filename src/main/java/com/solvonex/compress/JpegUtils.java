package com.solvonex.compress;

import android.graphics.Bitmap;

public class JpegUtils {

    static {
        // Loads the native library when the class is first used; compressBitmap depends on it.
        System.loadLibrary("qt-image-compress-lib");
    }

    /**
     * 图片压缩并缩放
     *
     * @param bitmap     bitmap
     * @param quality    压缩质量 0-100
     * @param newWidth   缩放的宽度
     * @param targetPath 生成的jpeg文件
     * @return 是否成功
     */
    public static native boolean compressBitmap(Bitmap bitmap, int quality, int newWidth, String targetPath, int angel);

}
