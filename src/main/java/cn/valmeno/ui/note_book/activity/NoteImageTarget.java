/*
 * Receives one pager page's bitmap from Glide. On success it shows the image, hides the spinner
 * and makes the image open the full-screen viewer through NoteImageClickListener. On failure it
 * shows a failure icon and leaves the image not clickable.
 */
package cn.valmeno.ui.note_book.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.emoji.ios2.DrawableIds;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class NoteImageTarget extends SimpleTarget<Bitmap> {

    final NoteImagePagerAdapter adapter;
    final ImageView imageView;
    final int position;
    final ProgressBar progressBar;

    NoteImageTarget(NoteImagePagerAdapter adapter, ImageView imageView, int position, ProgressBar progressBar) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        imageView.setImageResource(DrawableIds.ic_load_failed);
        // A failed page stays not clickable, so the viewer cannot open on an image that never
        // loaded.
        imageView.setClickable(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
        imageView.setImageBitmap(resource);
        // The listener is attached only here, so only pages whose bitmap arrived can open the
        // viewer, at this target's position.
        imageView.setOnClickListener(new NoteImageClickListener(this));
        progressBar.setVisibility(View.GONE);
    }

}
