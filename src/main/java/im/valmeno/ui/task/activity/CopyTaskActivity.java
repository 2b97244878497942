/*
 * Reuses the send-task screen to copy an existing task. initFacade installs a TaskEditPresenter
 * for the "taskId" parameter, and initData restores the task's content, executors and cc list from
 * the database and shows them. Member loading is reported through LoadMemberEvent with states 1
 * (loading), 2 (loaded) and 3 (failed). The participant row opens the executor chooser only after
 * a successful load and restarts the load after a failure.
 */
package im.valmeno.ui.task.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.StringIds;

import im.valmeno.ui.task.event.LoadMemberEvent;
import im.valmeno.ui.task.facade.TaskEditPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>复制任务 </p>
 * */
@Route(path = "/task/copy/task")
public class CopyTaskActivity extends SendTaskActivity {

    @Override
    protected void initFacade() {
        // The inherited selectedText field is reused to hold the id of the task being copied.
        selectedText = getDataParams().getString("taskId");
        facade = new TaskEditPresenter(this, getApplicationContext(), getLander(), selectedText);
    }

    @Override
    public boolean isDraft() {
        // Counts as a draft only while the task is unsent and the presenter reports edits.
        return !sent && ((TaskEditPresenter) facade).hasChanges();
    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initListener() {
        super.initListener();

        participantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 opens the chooser and state 3 retries the load; taps in any other state,
                // such as 1 while loading, do nothing.
                if (((TaskEditPresenter) facade).loadState == 2) {
                    facade.chooseExecutors();
                } else if (((TaskEditPresenter) facade).loadState == 3) {
                    ((TaskEditPresenter) facade).loadMembers();
                }
            }
        });

    }

    /**
     * <p>处理配置、参与人信息，团队的加载</p>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @TargetApi(21)
    public void onLoadMemberEvent(LoadMemberEvent loadMemberEvent) {
        // The event's page field carries the load state here.
        int member_state = loadMemberEvent.page;
        if (member_state == 1) {
            // 正在加载
            participantText.setText(getResources().getString(StringIds.please_choose));
            loadingBar.setVisibility(View.VISIBLE);
        } else if (member_state == 2) {
            // 加载成功
            ((TaskEditPresenter)facade).restoreExecutors();
            facade.showExecutorNames(participantText);
            loadingBar.setVisibility(View.GONE);
        } else if (member_state == 3) {
            //加载失败
            loadingBar.setVisibility(View.GONE);
            String content = getResources().getString(StringIds.task_member_fail);
            SpannableString style = new SpannableString(content);

            // Colours the failure text from the sixth character to the end, leaving the first five
            // characters in their default colour.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            participantText.setText(style);
        }
        // Runs after every state so the send button follows the latest load state.
        refreshSendButton();
    }

    @Override
    protected void initData() {
        super.initData();
        ((TaskEditPresenter)facade).restoreFromDb();
        hideBottomPanels();
    }

    private void hideBottomPanels() {
        contentEdit.setText(facade.content);
        // Puts the cursor at the end of the restored text.
        contentEdit.setSelection(facade.content.length());

        facade.showExecutorNames(participantText);
        facade.showCcNames(ccText);

        refreshMeetingFields();
    }
}
