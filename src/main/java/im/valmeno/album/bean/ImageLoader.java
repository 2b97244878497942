/*
 * Contract for filling an ImageView from an AlbumFile, with a LoadCallback that receives a
 * Drawable, or from a path with an isHeic flag. NO_OP, the fallback AlbumConfig uses, ignores
 * every call and never invokes the callback.
 */
package im.valmeno.album.bean;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {
    ImageLoader NO_OP = new ImageLoader() {

        @Override
        public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, LoadCallback callback) {

        }

        @Override
        public void loadImage(ImageView imageView, String path, boolean isHeic) {

        }
    };

    void loadAlbumFile(ImageView imageView, AlbumFile albumFile, LoadCallback callback);

    void loadImage(ImageView imageView, String path, boolean isHeic);

    interface LoadCallback {
        void onLoaded(Drawable drawable);
    }
}
