/*
 * Binds sign-in rows with a name, round avatar, sign-in time and an optional invitation label. The
 * time appears only for a member who has signed in with a positive time. bindUninvited shows or
 * removes the label according to showUninvited.
 */
package im.valmeno.ui.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class TaskSignAdapter extends BaseQuickAdapter<TaskMemberDO, BaseViewHolder> {


    /**
     * Read on each bind, so setting it affects rows bound afterwards.
     */
    private boolean showUninvited = false;
    public TaskSignAdapter(@Nullable List<TaskMemberDO> data) {
        super(LayoutRes2.item_task_sign_code, data);
    }
    private void bindUninvited(BaseViewHolder holder, TaskMemberDO entity){
        if (showUninvited){
            TextView tvSignIn = holder.getView(ResourceIds.tv_uninvited);
            tvSignIn.setVisibility(View.VISIBLE);
            // uninvited of 1 takes priority. Otherwise executorType 1 shows the task_invited text,
            // and any other value uses task_cc.
            if (entity.uninvited == 1) {
                tvSignIn.setText(mContext.getText(StringIds.task_uninvited));
            }else {
                if (entity.executorType == 1L) {
                    tvSignIn.setText(mContext.getText( StringIds.task_invited));
                }else {
                    tvSignIn.setText(mContext.getText(StringIds.task_cc));
                }
            }

        }else {
            holder.setGone(ResourceIds.tv_uninvited,false);

        }
    }

    public void setShowUninvited(boolean showUninvited) {
        this.showUninvited = showUninvited;
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskMemberDO entity) {
        helper.setText(ResourceIds.tv_name, entity.userName);
        TextView tvSignIn = helper.getView(ResourceIds.tv_time);
        // Both checks must pass, so a signed-in state with a zero time still hides the view.
        if (entity.signInState == 1 && entity.signInTime > 0){
            tvSignIn.setVisibility(View.VISIBLE);
            tvSignIn.setText(DateUtils2.formatDateWithYesterdayOrTomorrow(entity.signInTime));
        }else {
            tvSignIn.setVisibility(View.GONE);
        }
        bindUninvited(helper,entity);
        ImageView ivAvatar = helper.getView(ResourceIds.iv_avatar);
        AvatarUtil.loadRoundAvatar(mContext, ivAvatar, entity.avatar);
    }

}
