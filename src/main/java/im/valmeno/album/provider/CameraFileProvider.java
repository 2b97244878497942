/*
 * FileProvider subclass whose authority, built by getAuthority, is the app's package name plus a
 * fixed suffix.
 */
package im.valmeno.album.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * 相机文件
 */
public class CameraFileProvider extends FileProvider {

    public static String getAuthority(Context context) {

        return context.getPackageName() + ".app.file.provider";
    }
}
