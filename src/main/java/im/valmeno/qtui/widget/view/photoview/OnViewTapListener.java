package im.valmeno.qtui.widget.view.photoview;

import android.view.View;

/** A tap anywhere on the view, in its pixels. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
