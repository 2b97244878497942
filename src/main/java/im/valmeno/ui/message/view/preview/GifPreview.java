/*
 * Previews an animated GIF by decoding the local file into a GifDrawable shown in a GifImageView,
 * and stops the animation on release.
 */
package im.valmeno.ui.message.view.preview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.facade.ImageSource2;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifPreview<T> extends BasePreview<T> {
    private GifImageView gifView;

    public GifPreview(Activity activity, ImageSource2<T> previewFacade) {
        super(activity, previewFacade);
    }

    @Override
    protected void initProgressBar() {
        super.initProgressBar();
        // Looked up here because initView calls initProgressBar after inflating the layout.
        gifView = (GifImageView) findViewById(ViewIds.giv_gif_view);
    }

    @Override
    public void release() {
        Drawable drawable = gifView.getDrawable();
        // Only a GifDrawable is stopped; a failed-image resource set by showLoadFailed is left
        // alone.
        if (drawable != null && drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.stop();
        }
    }

    @Override
    public void resetView() {

    }

    @Override
    protected void showLoadFailed() {
        gifView.setImageResource(DrawableIds.ic_load_failed);
    }

    @Override
    public int getViewResource() {
        return LayoutRes2.fragment_preview_gif;
    }

    @Override
    protected void showContent() {
        gifView.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean loadFile(String localPath) {
        try {
            // An IOException shows the failed image and returns false, which lets BasePreview.load
            // try the URL instead.
            GifDrawable gifDrawable = new GifDrawable(localPath);
            gifView.setImageDrawable(gifDrawable);
            return true;
        } catch (IOException e) {
            showLoadFailed();
            return false;
        }
    }
}
