/*
 * Backs the preview pager with one newly built PreviewLocalView per page, loaded with the file at
 * that position of the list given at construction.
 */
package im.valmeno.album.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.widget.PreviewLocalView;

import java.util.List;

/**
 * One PreviewLocalView a file of the gallery.
 */
public class PreviewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<AlbumFile> files;

    public PreviewPagerAdapter(Context context, List<AlbumFile> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are not reused: each page gets a new view, which is added to the container and
        // returned as the page's key; destroyItem removes it again.
        PreviewLocalView view = new PreviewLocalView(context);
        view.loadFile(files.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page's key is the view itself, so identity is enough.
        return view == object;
    }
}
