/*
 * Receives a broadcast carrying a file path and records it through FileUtils.addLocalFileRecord,
 * ignoring empty paths and paths ending in "_temp".
 */
package im.valmeno.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import im.valmeno.manager.file.image.FileUtils;

public class FileInsertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra("path");

        if (!TextUtils.isEmpty(path) && !path.endsWith("_temp")) {
            FileUtils.addLocalFileRecord(context, path);
        }
    }
}
