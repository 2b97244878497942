package im.valmeno.qtui.widget.view.photoview;

import android.widget.ImageView;

/** A tap on the shown image; x and y are fractions of its width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
