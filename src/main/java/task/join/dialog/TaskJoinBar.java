/*
 * Binds the reply, refuse and join buttons of a task detail screen to actions on the facade's
 * task. Refuse and join are posted to the lander's event bus as NoJoinTaskEvent and JoinTaskEvent,
 * where FeedbackDialogHelper handles them. Reply swaps the join row for the bottom area and tells
 * the ReplyListener. refreshVisibility chooses which of the two areas shows from the task state.
 */
package task.join.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.task.event.JoinTaskEvent;
import im.valmeno.ui.task.event.NoJoinTaskEvent;
import im.valmeno.ui.task.facade.TaskDetailsFacade;

public class TaskJoinBar {
    Activity activity;
    TaskDetailsFacade facade;

    private LinearLayout joinLayout;
    private TextView replyView;
    private TextView noJoinView;
    private TextView joinView;
    private LinearLayout bottomLayout;
    ReplyListener replyListener;

    public TaskJoinBar(Activity activity, TaskDetailsFacade facade) {
        this.activity = activity;
        this.facade = facade;
        // Views are looked up before the listeners are attached, because bindListeners uses them.
        initViews();
        bindListeners();
    }

    private void onJoinClick() {
        // Only a task that offers both on-site and video attendance asks the user to choose;
        // otherwise the type follows from the video flag.
        if (facade.task.onSite && facade.task.video) {
            showAttendModeDialog();
        } else {
            // Example: video true and onSite false posts type 2; both false posts type 1.
            postJoinTaskEvent(facade.task.video ? 2 : 1);
        }
    }

    private void showAttendModeDialog() {
        String[] names = {activity.getResources().getString(StringIds.task_attend_scene),
                activity.getResources().getString(StringIds.task_attend_video)};
        // List positions follow the order of the names array, so the scene entry posts the same
        // type 1 as a task without video.
        Dialog dialog = DialogFactory.createBottomListDialog(activity, "", names, (dialog1, position) -> {
            switch (position) {
                case 0: {
                    // 现场
                    postJoinTaskEvent(1);
                    dialog1.dismiss();
                    break;
                }
                case 1: {
                    // 视频
                    postJoinTaskEvent(2);
                    dialog1.dismiss();
                    break;
                }
                // Any other position closes the dialog without posting an event.
                default: {
                    dialog1.dismiss();
                }

            }
        }, (dialog2, which) -> dialog2.dismiss());
        dialog.show();
    }

    private void initViews() {
        // All lookups go through the activity, so these ids must be present in its content view
        // when the bar is constructed.
        joinLayout = activity.findViewById(ResourceIds.ll_send_reply_join);
        bottomLayout = activity.findViewById(ResourceIds.ll_create_bottom);
        replyView = activity.findViewById(ResourceIds.tv_send_reply);
        noJoinView = activity.findViewById(ResourceIds.tv_join_send_no_join);
        joinView = activity.findViewById(ResourceIds.tv_join_send_join);
    }

    private void bindListeners() {
        // 回复留言
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same layout state that refreshVisibility chooses when replying is
                // not allowed.
                joinLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                // replyListener must be set before the reply button is tapped.
                replyListener.onReplyClick();
            }
        });
        // 不参加
        noJoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar only supplies the task id; bus subscribers handle the rest of the refuse
                // flow.
                NoJoinTaskEvent event = new NoJoinTaskEvent(facade.task.taskId);
                facade.lander.getBus().post(event);
            }
        });
        // 参加
        joinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJoinClick();
            }
        });
    }

    private void postJoinTaskEvent(int type) {
        JoinTaskEvent event = new JoinTaskEvent(facade.task.taskId, type);
        facade.lander.getBus().post(event);
    }

    public void refreshVisibility() {
        // createStatus 4 hides both areas; otherwise canReply decides between the join row and the
        // bottom area.
        if (facade.task.createStatus == 4) {
            joinLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else if (facade.canReply()) {
            joinLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            joinLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public interface ReplyListener {
        void onReplyClick();
    }
}
