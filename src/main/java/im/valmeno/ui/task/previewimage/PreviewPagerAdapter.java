/*
 * Supplies BasePreview pages to the ViewPager and reuses them: destroyItem recycles a removed page
 * into viewCache keyed by view type, and instantiateItem takes the first cached view of that type
 * or builds a new one. Every position reports type 0, so all pages share one pool of ImgPreview
 * views.
 */
package im.valmeno.ui.task.previewimage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.valmeno.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewPagerAdapter extends PagerAdapter {
    List<PreviewImageItem> items;

    Activity activity;
    PreviewFacade<PreviewImageItem> previewFacade;
    Map<Integer, List<View>> viewCache = new HashMap<>();

    public PreviewPagerAdapter(Activity activity, List<PreviewImageItem> items, PreviewFacade<PreviewImageItem> previewFacade) {
        this.activity = activity;
        this.items = items;
        this.previewFacade = previewFacade;
    }

    public View obtainView(ViewGroup container, int position, View reusableView) {
        LogUtils.logDebug("position:" + position);
        // Only a fresh view runs initView; a cached view keeps its layout and listeners from
        // before.
        if (reusableView == null) {
            switch (getViewType(position)) {
                case 0: {
                    reusableView = new ImgPreview(this.activity, previewFacade);
                    break;
                }
            }
            ((BasePreview) reusableView).initView();
            LogUtils.logDebug("position onCreateView:" + position);
        }
        // When pendingPosition matches, binding is skipped once and the marker goes back to -1;
        // otherwise the page is bound to its item, which also resets a reused view.
        if (pendingPosition == position && pendingPosition != -1) {
            pendingPosition = -1;
        } else {
            ((BasePreview) reusableView).bind(items.get(position));
        }
        return reusableView;
    }

    private int pendingPosition = -1;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BasePreview view = (BasePreview) object;
        container.removeView(view);
        int viewType = getViewType(position);
        if (!viewCache.containsKey(viewType)) {
            viewCache.put(viewType, new ArrayList<View>());
        }
        // onRecycle runs before caching so the view drops its monitors before it is handed to
        // another position.
        view.onRecycle();
        viewCache.get(viewType).add(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getViewType(position);
        View view = obtainView(container, position, (viewCache.containsKey(viewType) && viewCache.get(viewType).size() > 0) ? viewCache.get(viewType).remove(0) : null);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a plain identity check
        // suffices.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public int getViewType(int position) {
        return 0;
    }
}
