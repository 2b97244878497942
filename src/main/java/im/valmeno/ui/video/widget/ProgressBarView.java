package im.valmeno.ui.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import im.valmeno.qtui.widget.progressview.CircleProgressView;

/**
 * The ring over an outgoing short video that shows its upload, 0 to 100; a tap on it cancels the
 * upload.
 */
public class ProgressBarView extends CircleProgressView {

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }
}
