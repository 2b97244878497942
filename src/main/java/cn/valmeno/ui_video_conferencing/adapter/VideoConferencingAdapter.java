/*
 * Backs a list of video tiles, each bound to an XYVideoView and started or paused according to its
 * playing flag. The adapter registers itself on the EventBus passed in, so list changes arrive as
 * add, count-change, remove-from-end and replace-by-participant events rather than direct calls.
 * The owner must call onDestroy to unregister. setAllPlaying flips every item's flag and rebinds,
 * and convert then starts or pauses each view.
 */
package cn.valmeno.ui_video_conferencing.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.ui_video_conferencing.event.VideoViewAddEvent;
import cn.valmeno.ui_video_conferencing.event.VideoViewCountChangeEvent;
import cn.valmeno.ui_video_conferencing.event.VideoViewRemoveEvent;
import cn.valmeno.ui_video_conferencing.event.VideoViewReplaceEvent;
import cn.valmeno.ui_video_conferencing.model.VideoViewVO;
import cn.valmeno.ui_video_conferencing.view.XYVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.common.emoji.R;

import im.valmeno.common.utils.LogUtils;

import java.util.Map;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会议画面列表适配器
 */
public class VideoConferencingAdapter extends BaseQuickAdapter<VideoViewVO, BaseViewHolder> {

    private EventBus eventBus;//事件分发类

    public VideoConferencingAdapter(@Nullable List<VideoViewVO> data, EventBus eventBus) {
        super(R.layout.item_video_view, data);
        this.eventBus = eventBus;
        // Registering in the constructor means events are delivered as soon as the adapter exists;
        // without a matching onDestroy the bus keeps a reference to it.
        eventBus.register(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoViewVO item) {
        XYVideoView videoView = holder.getView(R.id.xyv_item);
        // The video info is set before start or pause, so the view plays the item's source;
        // rebinding re-applies the playing state.
        videoView.setVideoInfo(item.getVideoInfo());
        if (item.isPlaying()) {
            videoView.start();
        } else {
            videoView.pause();
        }
    }

    /**
     * 解除订阅关系
     */
    public void onDestroy() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onVideoViewAddEvent(VideoViewAddEvent event) {
        // An empty batch is dropped so no empty insert is notified.
        if (event.views.isEmpty()) {
            return;
        }
        addData(event.views);
    }

    @Subscribe
    public void onVideoViewCountChangeEvent(VideoViewCountChangeEvent event) {
        // With a positive previousCount, a range of that size is notified as inserted, starting at
        // size - 1 - previousCount; for 8 items and previousCount 2 that is position 5, count 2.
        // Otherwise currentCount items are taken off the end of mData.
        if (event.previousCount > 0) {
            notifyItemRangeInserted(mData.size() - 1 - event.previousCount, event.previousCount);
        } else {
            for (int i = 0; i < event.currentCount; i++) {
                mData.remove(mData.size() - 1);
            }
            notifyItemRangeRemoved(mData.size() - 1, 1);
        }
    }
    /**
     * 从列表末尾移除指定数量的画面
     */
    @Subscribe
    public void onVideoViewRemoveEvent(VideoViewRemoveEvent event) {
        // event.position is used as a count, not an index: position 3 on 10 items removes indices
        // 9, 8 and 7, leaving 7. Each remove notifies its own removal.
        for (int i = 0; i < event.position; i++) {
            remove(getData().size() - 1);
            LogUtils.logInfo("已移除1项，剩余" + getData().size() + "项");
        }
    }

    /**
     * 按参与者 id 替换列表中对应的画面
     */
    @Subscribe
    public void onVideoViewReplaceEvent(VideoViewReplaceEvent event) {
        LogUtils.logInfo("adapter替换需要替换的数据:\n");
        for (VideoViewVO videoViewVO : event.views.values()) {
            LogUtils.logInfo(" - " + videoViewVO.getVideoInfo().getRemoteName() + " - " + videoViewVO.getVideoInfo().getDataSourceID());
        }
        LogUtils.logInfo("list替换之前:\n");
        for (VideoViewVO videoViewVO : mData) {
            LogUtils.logInfo(" - " + videoViewVO.getVideoInfo().getRemoteName() + " - " + videoViewVO.getVideoInfo().getDataSourceID());
        }
        // Each tile is matched against the map by participant id, and setData replaces it in place
        // and notifies that position. Tiles whose id is not in the map are left unchanged.
        for (int i = 0; i < mData.size(); i++) {
            VideoViewVO videoViewVO = mData.get(i);
            for (Map.Entry<Integer, VideoViewVO> integerVideoViewVOEntry : event.views.entrySet()) {
                int participantId = integerVideoViewVOEntry.getKey();
                VideoViewVO value = integerVideoViewVOEntry.getValue();
                //通过id判断是哪一条要替换
                if (videoViewVO.getVideoInfo().getParticipantId() == participantId) {
                    //替换（在原有的list中替换掉）
                    setData(i, value);
                    //一次对应仅替换一项
                    break;
                }
            }
        }
        LogUtils.logInfo("list替换之后:\n");
        for (VideoViewVO videoViewVO : mData) {
            LogUtils.logInfo(" - " + videoViewVO.getVideoInfo().getRemoteName());
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        eventBus.unregister(holder.itemView);
        super.onViewRecycled(holder);
    }

    /**
     * 设置所有画面停止或恢复播放
     *
     * @param playing true 所有画面恢复播放，false 所有画面停止播放
     */
    public void setAllPlaying(boolean playing) {
        // Only the flags change here; notifyDataSetChanged makes convert run again, and that is
        // where start or pause is actually called on each view.
        for (VideoViewVO videoViewVO : getData()) {
            videoViewVO.setPlaying(playing);
        }
        notifyDataSetChanged();
    }
}
