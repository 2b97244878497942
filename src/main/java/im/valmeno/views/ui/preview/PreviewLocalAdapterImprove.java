/*
 * Pager adapter that supplies one PreviewLocalFragment per PictureModel in the list it shares with
 * PreviewLocalFacade. Being a FragmentStatePagerAdapter, it destroys off-screen fragments and
 * keeps their saved state, logging each load and destroy by position. Because the list is shared,
 * the ViewPager rules require notifyDataSetChanged after it changes.
 */
package im.valmeno.views.ui.preview;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览的FragmentStatePagerAdapter
 */

public class PreviewLocalAdapterImprove extends FragmentStatePagerAdapter {

    List<PictureModel> paths;

    public PreviewLocalAdapterImprove(FragmentManager fm, List<PictureModel> paths) {
        super(fm);
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        LogUtils.logInfo(String.format("Fragment销毁，Position = %s", position));
    }

    @Override
    public int getCount() {
        // A null list is replaced by an empty one, so a null list gives zero pages rather than an
        // exception.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        return paths.size();
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.logInfo(String.format("加载Fragment，Postion  = %s", position));
        return PreviewLocalFragment.newInstance(paths.get(position));
    }
}
