/*
 * Renders task rows for a vlayout DelegateAdapter, inflating one layout per item and binding each
 * TaskVO's TaskDO fields into a cached TaskViewHolder. onBindViewHolder delegates the text, read
 * badge, name, time, avatar and feedback label to private helpers, then applies send-status and
 * type-based styling itself. The task list and the LayoutHelper are supplied by the caller, and
 * taps are forwarded to a TaskActionListener set through setListener. Every branch sets visibility
 * both ways because holders are recycled across rows.
 */
package im.valmeno.ui.task.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.emoji.EmojiTextView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.ui.task.model.TaskVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class TaskListAdapter extends DelegateAdapter.Adapter<TaskListAdapter.TaskViewHolder> {

    private final Context context;
    /**
     * Compared against each task's originatorId in updateFeedbackState, so rows created by this
     * user never show the join label.
     */
    private LanderContainer currentUser;
    LayoutHelper layoutHelper;
    /**
     * Indexed directly by adapter position; getItemCount reads its size, so it must be non-null.
     */
    List<TaskVO> tasks;

    public TaskListAdapter(Context context, LayoutHelper layoutHelper, LanderContainer currentUser, List<TaskVO> tasks) {
        this.context = context;
        this.currentUser = currentUser;
        this.layoutHelper = layoutHelper;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Only swaps the reference; the caller still has to notify the adapter before rows redraw.
     */
    public void setTasks(List<TaskVO> tasks) {
        this.tasks = tasks;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_task_list, parent, false);
        TaskViewHolder holder = new TaskViewHolder(view);
        return holder;
    }

    /**
     * context.getDrawable(int) in the send-failure branch needs API 21, which is why the method
     * carries the RequiresApi marker.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        final TaskVO task = tasks.get(position);

        bindContent(holder.contentView, task.taskDO.content, task.taskDO.cancelState);
        // 标记是否已读
        setReadState(holder.readBadge, task.taskDO.isRead == 1);
        // 设置创建人的名字
        setOriginatorName(holder.cancelledNameView, holder.originatorNameView, task.taskDO.originatorName);
        // 设置任务时间
        bindTime(holder.timeView, holder.timeIcon, task.taskDO.taskDatetime, task.taskDO.taskEndTime, task.type);
        // 加载头像
        loadAvatar(holder.avatarView, task.taskDO.avatar);
        updateFeedbackState(holder.feedbackStateView, task.taskDO.feedbackState, task.type, task.taskDO.originatorId);

        // The listener captures this row's task; listener must be set before any tap, and rows
        // still sending (createStatus 2) only show a toast instead of opening.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (task.taskDO.createStatus == 2) {
                    //正在发送 不支持复制
                    QtToast.showToast(context.getApplicationContext(), StringIds.not_copy_send);
                } else {
                    listener.onItemClick(task.taskDO);
                }
            }
        });
        // Returning false leaves the long press unconsumed, so the view also delivers the ordinary
        // click when the finger lifts.
        holder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(task.taskDO);
                return false;
            }
        });

        // executorType 2 shows the CC tag; the GONE branch clears a tag left over from a recycled
        // row.
        if(task.taskDO.executorType == 2){
            holder.ccTagView.setVisibility(View.VISIBLE);
        }else {
            holder.ccTagView.setVisibility(View.GONE);
        }

        // 2: 发送中, 4: 发送失败
        if (task.taskDO.createStatus == 2) {
            holder.sendingView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.sendingView.setText(context.getResources().getString(StringIds.sending));
            holder.sendingView.setTextColor(context.getResources().getColor(ColorRes2.middle_text_color));
            // Removes a failure icon that a recycled row may still carry from status 4.
            holder.sendingView.setCompoundDrawables(null, null, null, null);
        } else if (task.taskDO.createStatus == 3) {
            holder.sendingView.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
        } else if (task.taskDO.createStatus == 4) {
            holder.sendingView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.sendingView.setText(context.getResources().getString(StringIds.task_list_send_fail));
            holder.sendingView.setTextColor(context.getResources().getColor(ColorRes2.send_fail));
            Drawable drawable = this.context.getDrawable(DrawableIds.icn_send_task_fail);
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.sendingView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.sendingView.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
        }

        // Type 0 rows get 16dp text in the high-emphasis color and the "a" time icon; every other
        // type gets 15dp low-emphasis text and the "b" icon.
        if (task.type == 0) {
            holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.contentView.setTextColor(context.getResources().getColor(ColorRes2.high_text_color));
            holder.originatorNameView.setTextColor(context.getResources().getColor(ColorRes2.middle_text_color));
            holder.timeView.setTextColor(context.getResources().getColor(ColorRes2.middle_text_color));
            holder.timeIcon.setImageResource(DrawableIds.icn_time_a_normal);
        } else {
            holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.contentView.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            holder.originatorNameView.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            holder.timeView.setTextColor(context.getResources().getColor(ColorRes2.low_text_color));
            holder.timeIcon.setImageResource(DrawableIds.icn_time_b_normal);
        }
    }

    /**
     * The label is visible only when the task was created by someone else, feedbackState is 2 and
     * type is 0; every other combination hides it.
     */
    private void updateFeedbackState(TextView feedbackView, int feedbackState, int type, String originatorId) {
        // originatorId must be non-null, since equals is called on it.
        if (originatorId.equals(currentUser.getId())) {
            feedbackView.setVisibility(View.GONE);
        } else {
            if (feedbackState == 1) {
                feedbackView.setVisibility(View.GONE);
            } else if (feedbackState == 2 && type == 0) { // 显示立即参加title
                feedbackView.setVisibility(View.VISIBLE);
                feedbackView.setText(context.getResources().getString(StringIds.task_join_task_list));
            } else if (feedbackState == 3 && type == 1) {
                feedbackView.setVisibility(View.GONE);
            } else {
                feedbackView.setVisibility(View.GONE);
            }
        }
    }

    private void loadAvatar(ImageView vAvatar, String url) {
        AvatarUtil.loadAvatar(context, vAvatar, url);
    }

    private void setOriginatorName(TextView cancelledNameView, TextView nameView, String originatorName) {
        nameView.setText(originatorName);
        nameView.setVisibility(View.VISIBLE);
        cancelledNameView.setVisibility(View.GONE);
    }

    /**
     * Type 1 tasks pick a format by comparing today with the end time, or with the start time when
     * no end is stored (endtime 0); same day uses the with-time format, otherwise the day label.
     * All other types always use the with-time format.
     */
    private void bindTime(TextView timeTxt, ImageView timeIcon, long taskDateTime, long endtime, int type) {
        timeIcon.setVisibility(View.VISIBLE);
        timeTxt.setVisibility(View.VISIBLE);
        String time = "";

        if (type == 1) {
            boolean sameDay;
            if (endtime == 0) {
                sameDay = DateUtils2.isSameDay(AppHelper.getCurrentTime(), taskDateTime);
            } else {
                sameDay = DateUtils2.isSameDay(AppHelper.getCurrentTime(), endtime);
            }
            if (sameDay) {
                time = DateUtils2.formatRelativeDayWithTime(taskDateTime);
            } else {
                time = DateUtils2.formatRelativeDayLabel(taskDateTime);
            }
        } else {
            time = DateUtils2.formatRelativeDayWithTime(taskDateTime);
        }
        timeTxt.setText(time);
    }

    /**
     * Shows only the first line of the task text, struck through when cancelState is 1. Example: "
     * **Buy milk\nat noon" trims, loses the leading "**", then cuts at the newline to "Buy milk".
     */
    private void bindContent(TextView content, String text, int cancelState) {
        // Clears the previous row's text before the new text is computed.
        content.setText("");
        text = text.trim();
        text = text.replaceAll("^[\u3000*| *| *|]*", "");

        try{
            int index = text.indexOf("\n");
            if (index != -1) {
                text = text.substring(0, index);
            }
        }catch (Exception e){
            text = text.trim();
        }
        if (cancelState == 1) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            // The span covers the whole remaining text, from index 0 to its length.
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            content.setText(spannableString);
        } else {
            content.setText(text);
        }
    }

    /**
     * Unread rows (isRead not 1) show the badge; read rows hide it.
     */
    private void setReadState(DigitalBadgeView imageView, boolean isRead) {
        if (isRead) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives row taps and long presses; it is not checked for null before use.
     */
    private TaskActionListener listener;

    public void setListener(TaskActionListener listener) {
        this.listener = listener;
    }

    public interface TaskActionListener {
        void onItemClick(TaskDO taskDO);

        void onItemLongClick(TaskDO taskDO);
    }


    /**
     * Looks up every child view once at creation so binding does no findViewById calls.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        ImageView timeIcon;
        EmojiTextView contentView;
        DigitalBadgeView readBadge;
        TextView originatorNameView;
        TextView timeView;
        TextView cancelledNameView;
        TextView sendingView;
        RelativeLayout contentLayout;
        TextView feedbackStateView;
        TextView ccTagView;
        View root;

        public TaskViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            avatarView = itemView.findViewById(ResourceIds.iv_avatar);
            timeIcon = itemView.findViewById(ResourceIds.iv_participant_time);
            contentView = itemView.findViewById(ResourceIds.tv_task_content);
            readBadge = itemView.findViewById(ResourceIds.iv_read);
            originatorNameView = itemView.findViewById(ResourceIds.tv_participant_name);
            timeView = itemView.findViewById(ResourceIds.tv_participant_time);
            cancelledNameView = itemView.findViewById(ResourceIds.tv_participant_name_cancel);
            sendingView = itemView.findViewById(ResourceIds.tv_sending);
            contentLayout = itemView.findViewById(ResourceIds.rl_content);
            feedbackStateView = itemView.findViewById(ResourceIds.tv_feedback_state);
            ccTagView = itemView.findViewById(ResourceIds.tv_cc_tag);
        }
    }
}
