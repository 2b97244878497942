/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which has no served artifact: a
 * full-screen viewer that pages through a list of pictures, loads each through the app's Loader
 * while the app's loading view shows, and reports long presses. Only the members this app calls or
 * implements.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImageWatcher extends FrameLayout {

    private final ViewPager pager;
    private final Loader loader;
    private final LoadingUIProvider loadingUIProvider;
    private final OnPictureLongPressListener longPressListener;

    ImageWatcher(Context context, Loader loader, LoadingUIProvider loadingUIProvider,
                 OnPictureLongPressListener longPressListener) {
        super(context);
        this.loader = loader;
        this.loadingUIProvider = loadingUIProvider;
        this.longPressListener = longPressListener;
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void show(List<Uri> uris, int position) {
        pager.setAdapter(new PictureAdapter(uris));
        pager.setCurrentItem(position, false);
    }

    private class PictureAdapter extends PagerAdapter {
        private final List<Uri> uris;

        PictureAdapter(List<Uri> uris) {
            this.uris = uris;
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            ImageView picture = new ImageView(context);
            // Here each picture is only fitted to its page. The library's viewer also lets a
            // picture be zoomed by gesture and dragged away to close the viewer, and this stub
            // does neither.
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View loading = loadingUIProvider == null ? null : loadingUIProvider.initialView(context);
            if (loading != null) {
                page.addView(loading);
            }
            Uri uri = uris.get(position);
            if (longPressListener != null) {
                picture.setOnLongClickListener(v -> {
                    longPressListener.onPictureLongPress(picture, uri, position);
                    return true;
                });
            }
            container.addView(page);
            loader.load(context, uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    picture.setImageDrawable(resource);
                    stopLoading(loading);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    picture.setImageDrawable(placeholder);
                    if (loading != null) {
                        loadingUIProvider.start(loading);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    picture.setImageDrawable(errorDrawable);
                    stopLoading(loading);
                }
            });
            return page;
        }

        private void stopLoading(View loading) {
            if (loading != null) {
                loadingUIProvider.stop(loading);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Loads one picture and tells the callback how it went. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Makes the view shown while a picture loads, and shows and hides it. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }
}
