/*
 * Writes one bitmap as a JPEG to a fixed file in the app's private files directory on a background
 * thread. It then reports the saved path, or null on failure, to the callback on the main thread.
 */
package app.album.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.FileOutputStream;

import e.a.a.util.MediaUtils;

public class BitmapSaveTask extends AsyncTask<Bitmap, Void, String> {


    String filePath;
    SaveCallback callback;
    public interface SaveCallback {
        void onSaved(String path);
    }


    public BitmapSaveTask(Context context,SaveCallback callback) {
        // Every task writes the same Crop.jpg, so a later save overwrites the earlier file.
        filePath = context.getFilesDir() + "/Crop.jpg";
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        // Only the first bitmap is used, and calling execute with none throws here.
        Bitmap bitmap = bitmaps[0];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            filePath = null;
        } finally {
            // The bitmap is recycled whether or not the write succeeded, so the caller must not
            // draw or reuse it after execute.
            if (bitmap != null) {
                bitmap.recycle();
            }
            MediaUtils.closeQuietly(fos);
        }
        return filePath;
    }

    @Override
    protected void onPostExecute(String path) {
        if (callback != null)
            callback.onSaved(path);
    }

}
