/*
 * Pages the note detail screen's pre-inflated views. It loads each page's bitmap with Glide when
 * the pager instantiates that position and hands the result to a NoteImageTarget. The item views
 * come from NoteDetailActivity.bindNoteData, one per image URL, and the count is read from the
 * same presenter list.
 */
package cn.valmeno.ui.note_book.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios2.ViewIds;

import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;

import noteimage.NoteImageLoader;

import java.util.List;

class NoteImagePagerAdapter extends PagerAdapter {
    final List items;

    final NoteDetailActivity activity;


    NoteImagePagerAdapter(NoteDetailActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // The view at this index stays in items and is added again when the pager re-instantiates
        // that position.
        viewGroup.removeView((View) items.get(i));
    }

    @Override
    public int getCount() {
        return activity.presenter.noteDetail.noteImageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = (View) items.get(i);
        final ImageView imageView = view.findViewById(ViewIds.iv);
        ProgressBar progressBar = view.findViewById(ViewIds.pb_load);
        // Each instantiation shows the spinner and blocks taps until NoteImageTarget receives the
        // bitmap.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setClickable(false);
        // The application context is used for the Glide request. asBitmap makes the result a
        // Bitmap for NoteImageTarget, and the target carries the page index that the viewer needs.
        Glide.with(activity.getApplicationContext()).using(NoteImageLoader.Factory.create(activity.getLander()))
                .load(new ImgUrl(activity.presenter.noteDetail.noteImageList.get(i)))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .into(new NoteImageTarget(this, imageView, i, progressBar));
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself, so the pager can match views by identity.
        return view == obj;
    }
}
