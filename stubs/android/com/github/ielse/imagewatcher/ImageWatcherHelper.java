/*
 * Stand-in for ImageWatcherHelper (com.github.ielse.imagewatcher), which has no served artifact:
 * puts an ImageWatcher over an activity's content to show pictures, and takes it away again on
 * back. Only the members this app calls.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        loadingUIProvider = provider;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    /**
     * Shows all the pictures of uris, starting at the one whose position imageGroupList gives to
     * the tapped image view (the first where it gives none).
     */
    public void show(ImageView image, SparseArray<ImageView> imageGroupList, List<Uri> uris) {
        int index = imageGroupList.indexOfValue(image);
        int position = index < 0 ? 0 : imageGroupList.keyAt(index);
        removeWatcher();
        watcher = new ImageWatcher(activity, loader, loadingUIProvider, longPressListener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(uris, position);
    }

    /** Closes the pictures if they are showing; true when back was used for that. */
    public boolean handleBackPressed() {
        return removeWatcher();
    }

    private boolean removeWatcher() {
        if (watcher == null || !(watcher.getParent() instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) watcher.getParent()).removeView(watcher);
        watcher = null;
        return true;
    }
}
