/*
 * Each setter wraps the given listener in the library's own listener type. The cast selects the
 * base class's overload, so the call does not resolve back to the same-named method here. The
 * photo-tap wrapper casts the view to ImageView, and the view-tap wrapper passes its arguments
 * through unchanged.
 */
package im.valmeno.qtui.widget.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Zoomable image view (the served PhotoView library's) with tap listeners that name the image view.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnPhotoTapListener((uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener)
                (view, x, y) -> listener.onPhotoTap((ImageView) view, x, y));
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        setOnViewTapListener((uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener) listener::onViewTap);
    }
}
