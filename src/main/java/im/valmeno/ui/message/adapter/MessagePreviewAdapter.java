/*
 * Pages through message previews, one MsgImgView per MessagePreviewVO, for a ViewPager. Each page
 * object is the view itself. destroyItem removes a page, cancels its download and keeps it in a
 * recycle list of at most two views keyed by position. instantiateItem reuses a kept view only
 * when the same position comes back; otherwise bindPreview creates a new view, and either way it
 * binds the preview at that position.
 */
package im.valmeno.ui.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.adapter.preview.MsgImgView;
import im.valmeno.ui.message.facade.MessagePreviewHelper;
import im.valmeno.ui.message.model.MessagePreviewVO;
import im.valmeno.ui.message.view.preview.msg.MsgBasePreview;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>消息预览适配器</p>
 */
public class MessagePreviewAdapter extends PagerAdapter {

    /**
     * Kept in step with recycledPositions: the view at index i was removed from the position at
     * index i.
     */
    List<View> recycledViews = new ArrayList<>();
    List<MessagePreviewVO> previews;

    List<Integer> recycledPositions = new ArrayList<>();

    Activity activity;
    MessagePreviewHelper previewFacade;
    private int pendingPosition = -1;

    public MessagePreviewAdapter(Activity activity, List<MessagePreviewVO> previews, MessagePreviewHelper previewFacade) {
        new HashSet<>();
        this.activity = activity;
        this.previews = previews;
        this.previewFacade = previewFacade;
    }

    public View bindPreview(ViewGroup container, int position, View view) {
        LogUtils.logDebug("position:" + position);
        // A new image preview page is built when no recycled view matched this position.
        if (view == null) {
            MsgImgView imgView = new MsgImgView(activity, previewFacade);
            imgView.initView();
            LogUtils.logDebug("position onCreateView:" + position);
            view = imgView;
        }

        // The pending position is reset once that position has been bound.
        if (pendingPosition != -1 && pendingPosition == position) {
            pendingPosition = -1;
        }
        ((MsgBasePreview) view).bindPreview(previews.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MsgBasePreview preview = (MsgBasePreview) object;
        container.removeView(preview);
        // A removed page stops its download before it is kept for reuse.
        preview.cancelDownload();
        recycledViews.add(preview);
        recycledPositions.add(position);
        // Only the two most recently removed pages are kept; the oldest pair is dropped from both
        // lists together.
        if (recycledPositions.size() > 2) {//清除多余缓存
            recycledPositions.remove(0);
            recycledViews.remove(0);
        }
    }

    @Override
    public int getCount() {
        return previews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, since instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // A reused view stays in the recycle lists, so a later destroy of the same position adds a
        // second entry for it.
        if (recycledPositions.contains(position)) {
            int index = recycledPositions.indexOf(position);
            view = recycledViews.get(index);
        }
        view = bindPreview(container, position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void setPendingPosition(int position) {
        this.pendingPosition = position;
    }
}
