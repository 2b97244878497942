/*
 * Declares three load calls, one each for plain, big photo and gif views; PreviewAdapter picks
 * between them by item type.
 */
package im.valmeno.function.preview;

import android.widget.ImageView;

import im.valmeno.qtui.widget.view.BigPhotoView;

import pl.droidsonroids.gif.GifImageView;

public interface PreviewLoader {

    /**
     * Initialized by calling the static begin$() below, which builds a do-nothing anonymous
     * implementation, discards it and returns true.
     */
    boolean begin$ = begin$();

    void loadImage(PreviewVO item, ImageView imageView, PreviewCallback callback);

    void loadBigImage(PreviewVO item, BigPhotoView imageView, PreviewCallback callback);


    void loadGif(PreviewVO item, GifImageView imageView, PreviewCallback callback);

    static boolean begin$(){
        new PreviewLoader() {
            @Override
            public void loadImage(PreviewVO item, ImageView imageView, PreviewCallback callback) {

            }

            @Override
            public void loadBigImage(PreviewVO item, BigPhotoView imageView, PreviewCallback callback) {

            }

            @Override
            public void loadGif(PreviewVO item, GifImageView imageView, PreviewCallback callback) {

            }

        };
        return true;
    }
}
