// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: the view a video
// stream is drawn in; with no media it stays blank.
package com.ainemo.sdk.otf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class OpenGLTextureView extends TextureView {
    private String sourceID;
    private boolean content;

    public OpenGLTextureView(Context context) {
        super(context);
    }

    public OpenGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    public void setContent(boolean content) {
        this.content = content;
    }

    /** No frames to draw. */
    public void requestRender() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
