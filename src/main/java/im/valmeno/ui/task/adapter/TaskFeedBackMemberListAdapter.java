/*
 * Binds task member rows whose extra fields depend on mode. Mode 0 shows an unread marker, mode 1
 * can show an attendance badge, and any other mode shows a refuse reason under a visibility rule.
 * Every row first gets a circular avatar and the user name. Each branch then hides the fields it
 * does not use, so a recycled row never keeps another mode's views.
 */
package im.valmeno.ui.task.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.task.model.TaskMemberDO;

public class TaskFeedBackMemberListAdapter extends BaseQuickAdapter<TaskMemberDO, BaseViewHolder> {

    /**
     * Set once in the constructor. Only 0 and 1 are matched; every other value takes the
     * refuse-reason branch.
     */
    private int mode;
    private LanderContainer session;
    private String creatorId;
    /**
     * Checked at bind time, and only in mode 1, so a change affects rows bound afterwards.
     */
    private boolean attendTypeVisible = false;
    public void setAttendTypeVisible(boolean attendTypeVisible) {
        this.attendTypeVisible = attendTypeVisible;
    }
    public TaskFeedBackMemberListAdapter(int mode, LanderContainer session,String creatorId) {
        super(LayoutRes2.item_feed_back_member_view);
        this.mode = mode;
        this.session = session;
        this.creatorId = creatorId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskMemberDO item) {
        ImageView ivAvatar = helper.getView(ResourceIds.iv_user_avatar);
        // Glide gets the application context, so the load is not tied to an activity's lifecycle.
        // DiskCacheStrategy.ALL keeps both source and transformed images on disk.
        Glide.with(mContext.getApplicationContext()
        ).load(item.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(mContext))
                .into(ivAvatar);
        helper.setText(ResourceIds.tv_user_name,item.userName);
        if (mode == 0){
            helper.setGone(ResourceIds.tv_colon,false);
            helper.setGone(ResourceIds.tv_reason,false);
            // The unread marker is visible only while isRead is 0.
            helper.setGone(ResourceIds.tv_unread, item.isRead == 0);
            helper.setGone(ResourceIds.tv_attend_type,false);
        } else if (mode == 1){
            helper.setGone(ResourceIds.tv_colon,false);
            helper.setGone(ResourceIds.tv_reason,false);
            helper.setGone(ResourceIds.tv_unread, false);
            if (attendTypeVisible) {
                helper.setVisible(ResourceIds.tv_attend_type, true);
                TextView tvAttendType = helper.getView(ResourceIds.tv_attend_type);
                bindAttendType(tvAttendType,item);
            }else {
                helper.setGone(ResourceIds.tv_attend_type,false);
            }

        }else {
            helper.setGone(ResourceIds.tv_attend_type, false);
            helper.setGone(ResourceIds.tv_unread, false);
            // The refuse reason is shown only to the creator and to the member it belongs to
            if (TextUtils.isEmpty(item.refuseReason) || (!session.getId().equals(creatorId)&&!item.accountId.equals(session.getId()))) {
                // item.accountId is dereferenced only when the reason is non-empty and the viewer
                // is not the creator, so it must be non-null in that case.
                helper.setGone(ResourceIds.tv_colon, false);
                helper.setGone(ResourceIds.tv_reason, false);
            } else {
                helper.setGone(ResourceIds.tv_colon, true);
                helper.setGone(ResourceIds.tv_reason, true);
                helper.setText(ResourceIds.tv_reason, item.refuseReason);
            }
        }
    }
    /**
     * Only a confirmAttendType of 1 gets the scene-confirmed text, colour and background. 0 and
     * every other value fall to the video-confirmed style.
     */
    private void bindAttendType(TextView tvAttendType, TaskMemberDO item) {
        if (item.confirmAttendType == 1L) {
            tvAttendType.setText(mContext.getResources().getString(StringIds.task_attend_scene_confirmed));
            tvAttendType.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_4D79F3));
            tvAttendType.setBackground(mContext.getResources().getDrawable(DrawableIds.bg_task_mode_scene));
        } else {
            tvAttendType.setText(mContext.getResources().getString(StringIds.task_attend_video_confirmed));
            tvAttendType.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_FFBF47));
            tvAttendType.setBackground(mContext.getResources().getDrawable(DrawableIds.bg_task_mode_video));
        }
    }
}
