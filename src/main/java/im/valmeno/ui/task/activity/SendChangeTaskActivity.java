/*
 * Edits and resends an existing task, reusing the SendTaskActivity form with a TaskEditFacade
 * bound to the "taskId" parameter. initData loads the task detail and fills the form, while
 * members and attachments arrive separately through LoadMemberEvent and LoadFileEvent. Their
 * states (1 loading, 2 loaded, 3 failed) decide whether the pickers open or retry, and whether OK
 * may proceed. On OK the form values are copied into the facade and validated. The kind of change
 * then decides whether the user is asked about notifying, which sets notifyChannel or
 * notifyMembers before submitTask; submitCallback closes the screen on success.
 */
package im.valmeno.ui.task.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.LoadFileEvent;
import im.valmeno.ui.task.event.LoadMemberEvent;
import im.valmeno.ui.task.facade.TaskEditFacade;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/change/send")
public class SendChangeTaskActivity extends SendTaskActivity {
    /**
     * Shows the attachment load failure text; set up in findView and toggled by onLoadFileEvent.
     */
    private TextView fileLoadFailView;
    private ProgressBar fileLoadingBar;
    /**
     * The field selectedText holds the taskId here, and the edit facade is built with it.
     */
    @Override
    protected void initFacade() {
        selectedText = getDataParams().getString("taskId");
        facade = new TaskEditFacade(this, getApplicationContext(), getLander(), selectedText);
    }
    @Override
    protected void sendTask() {
        facade.sendTask(submitCallback);
    }

    /**
     * Leaves at once when the facade reports no unsaved changes; otherwise the user must confirm
     * discarding them.
     */
    @Override
    protected void back() {
        if(!((TaskEditFacade) facade).hasUnsavedChanges()) {
            finish();
        } else {
            showBackConfirmDialog(getResources().getString(StringIds.cancel_task_back_content),
                    getResources().getString(StringIds.ok_back),
                    getResources().getString(StringIds.no_ok_back));
        }
    }

    @Override
    protected void findView() {
        // super.findView must run first, because it binds titleText, which the last line here
        // changes.
        super.findView();
        fileLoadFailView = findViewById(ResourceIds.tv_file_load_fail);
        fileLoadingBar = findViewById(ResourceIds.pb_file_loading);
        titleText.setText(getResources().getString(StringIds.meeting_change));
    }

    /**
     * Checks the kinds of change in a fixed priority and the first match wins. Flag 2 covers place
     * and time, place and video, time, place, or media changes; it also sets notifyChannel to true
     * before asking. Flag 1 covers video-only or content-only changes. Flag 0 means only members
     * changed and submits without a dialog. With no change, a toast appears and nothing is sent.
     * For example, if only the time changed, the text is task_time_changed, the flag is 2 and
     * notifyChannel becomes true.
     */
    private void hideBottomPanels() {
        //确认是否需要通知
        int flag = 0;
        String text = null;
        if(((TaskEditFacade) facade).hasPlaceChanges() && ((TaskEditFacade) facade).hasTimeChanges()) {
            text = getString(StringIds.task_address_and_time_changed);
            flag = 2;
            setFileChanged(true);
        } else if(((TaskEditFacade) facade).hasPlaceChanges() && ((TaskEditFacade) facade).hasVideoChanges()) {
            text = getString(StringIds.task_address_and_video_url_changed);
            flag = 2;
            setFileChanged(true);
        } else if(((TaskEditFacade) facade).hasTimeChanges()) {
            text = getString(StringIds.task_time_changed);
            flag = 2;
            setFileChanged(true);
        } else if(((TaskEditFacade) facade).hasPlaceChanges()) {
            text = getString(StringIds.task_address_changed);
            flag = 2;
            setFileChanged(true);
        } else if(((TaskEditFacade) facade).hasMediaChanges()) {
            text = getString(StringIds.task_mode_changed);
            flag = 2;
            setFileChanged(true);
        } else if(((TaskEditFacade) facade).hasVideoChanges()) {
            text = getString(StringIds.task_video_url_changed);
            flag = 1;
        } else if(((TaskEditFacade) facade).hasContentChanges()) {
            text = getString(StringIds.task_content_changed);
            flag = 1;
        } else if(((TaskEditFacade) facade).hasMemberChanges()) {//人员发生变动
            flag = 0;
        } else {
            QtToast.showToast(this, StringIds.no_change_task);
            return;
        }

        // Both flags open the same dialog; the flag is passed along only to choose which notify
        // setting the user's answer controls.
        if(flag == 2) {
            showNotifyDialog(text, flag);
        } else if(flag == 1) {
            showNotifyDialog(text, flag);
        } else {
            showProgressDialog(getString(StringIds.sending));//发送中
            ((TaskEditFacade) facade).submitTask(submitCallback);
        }
    }

    /**
     * Three items: 0 means notify, 1 means do not notify, and any other choice just dismisses
     * without sending. For flag 1 the answer sets notifyChannel; otherwise it sets notifyMembers,
     * with notifyChannel already true. For example, on a content-only change, picking item 1 sets
     * notifyChannel to false and submits.
     */
    private void showNotifyDialog(final String message, final int flag) {
        String[] items;
        items = new String[]{getString(StringIds.task_need), getString(StringIds.task_not_need), getString(StringIds.cancel)};
        DialogFactory.createTitledListDialog(this, message, items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();
                                showProgressDialog(getString(StringIds.sending));//发送中
                                if (flag == 1) {
                                    setFileChanged(true);
                                } else {
                                    setMemberChanged(true);
                                }
                                ((TaskEditFacade) facade).submitTask(submitCallback);
                                break;
                            case 1:
                                dialog.dismiss();
                                showProgressDialog(getString(StringIds.sending));//发送中
                                if (flag == 1) {
                                    setFileChanged(false);
                                } else {
                                    setMemberChanged(false);
                                }
                                ((TaskEditFacade) facade).submitTask(submitCallback);
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Writes straight into the facade's public notifyMembers field, which submitTask reads when it
     * runs.
     */
    private void setMemberChanged(boolean value) {
        ((TaskEditFacade) facade).notifyMembers = value;
    }

    private void setFileChanged(boolean value) {
        ((TaskEditFacade) facade).notifyChannel = value;
    }




    /**
     * The task detail is loaded right after super.initData, and send() then reads facade.content
     * and the other fields to fill the form.
     */
    @Override
    protected void initData() {
        super.initData();
        ((TaskEditFacade) facade).loadTaskDetail();
        send();
        refreshAttachments();
        refreshRemind();
    }
    @Override
    protected void initListener() {
        super.initListener();

        // The executor picker opens only when members are loaded (state 2) and fewer than 1000 are
        // saved. A failed load (state 3) is retried on tap, and taps while loading are ignored.
        participantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((TaskEditFacade) facade).memberLoadState == 2) {
                    if(((TaskEditFacade) facade).savedMembers.size() >= 1000) {
                        QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_member_max);
                    } else {
                        facade.chooseExecutors();
                    }
                } else if(((TaskEditFacade) facade).memberLoadState == 3) {
                    ((TaskEditFacade) facade).fetchMembers();
                }
            }
        });

        // Same rules as the executor picker, applied to the cc list and its own 1000-member cap.
        ccLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((TaskEditFacade) facade).memberLoadState == 2) {
                    if(((TaskEditFacade) facade).ccMembers.size() >= 1000) {
                        QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_member_max);
                    } else {
                        facade.chooseCcMembers();
                    }
                } else if(((TaskEditFacade) facade).memberLoadState == 3) {
                    ((TaskEditFacade) facade).fetchMembers();
                }
            }
        });

        // Attachments can be picked only after the existing files are loaded; a failed load is
        // retried on tap.
        attachmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((TaskEditFacade) facade).fileLoadState == 2) {
                    openPictureChooser();
                } else if(((TaskEditFacade) facade).fileLoadState == 3) {
                    ((TaskEditFacade) facade).fetchFiles();
                }
            }
        });

        // The length limits (100 for the address, 500 for the URL) only show a toast; the values
        // are still copied into the facade and validation runs.
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String placeText = addressEdit.getText().toString();
                String videoUrlText = urlEdit.getText().toString();
                if(!TextUtils.isEmpty(placeText) && placeText.length() > 100) {
                    QtToast.showToast(getActivity(), StringIds.task_address_too_long);
                }
                if(!TextUtils.isEmpty(videoUrlText) && videoUrlText.length() > 500) {
                    QtToast.showToast(getActivity(), StringIds.task_url_too_long);
                }
                facade.onSite = addressCheckBox.isChecked();
                facade.video = urlCheckBox.isChecked();

                facade.onSitePlace = placeText;
                facade.videoUrl = videoUrlText;

                // When validateBeforeSend returns false, the flow stops here with nothing
                // submitted.
                if(!facade.validateBeforeSend(SendChangeTaskActivity.this)) {
                    return;
                }

                // File state is checked before member state, and within each a failure before
                // loading. Any other state, such as 2 for both, falls through to the change check.
                if(((TaskEditFacade) facade).fileLoadState == 3) {
                    QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_change_file_fail);
                } else if(((TaskEditFacade) facade).fileLoadState == 1) {
                    QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_change_file_loading);
                } else if(((TaskEditFacade) facade).memberLoadState == 3) {
                    QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_change_member_fail);
                } else if(((TaskEditFacade) facade).memberLoadState == 1) {
                    QtToast.showToast(SendChangeTaskActivity.this, StringIds.task_change_member_loading);
                } else {
                    hideBottomPanels();
                }
            }
        });
    }

    /**
     * Page 2 reloads the task into the facade before refreshAttachments, so the list shows the
     * fetched files.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadFileEvent(LoadFileEvent event) {
        if(event.page == 1) {//加载中
            fileLoadFailView.setVisibility(View.GONE);
            fileLoadingBar.setVisibility(View.VISIBLE);
        } else if(event.page == 2) {//加载完成
            ((TaskEditFacade) facade).reloadTask();
            refreshAttachments();
            fileLoadFailView.setVisibility(View.GONE);
            fileLoadingBar.setVisibility(View.GONE);
        } else if(event.page == 3){//加载失败
            fileLoadFailView.setVisibility(View.VISIBLE);
            fileLoadingBar.setVisibility(View.GONE);
            String errorTip = getResources().getString(StringIds.task_load_file_fail);
            SpannableString spannableString = new SpannableString(errorTip);
            // The color span runs from character 7 to the end, so the failure string must be at
            // least 7 characters long, or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 7, errorTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fileLoadFailView.setText(spannableString);
        }
    }

    /**
     * Page 2 reloads the members into the facade before the executor names are shown. Page 3
     * colors the failure text from character 5 onward, so that string needs at least 5 characters.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMemberEvent(LoadMemberEvent event) {
        if(event.page == 1) {//加载中
            participantText.setText(getResources().getString(StringIds.please_choose));
            loadingBar.setVisibility(View.VISIBLE);
        } else if(event.page == 2) {//加载完成
            ((TaskEditFacade) facade).reloadMembers();
            facade.showExecutorNames(participantText);
            loadingBar.setVisibility(View.GONE);
        } else if(event.page == 3){//加载失败
            loadingBar.setVisibility(View.GONE);
            String errorTip = getResources().getString(StringIds.task_member_fail);
            SpannableString spannableString = new SpannableString(errorTip);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 5, errorTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            participantText.setText(spannableString);
        }
        // Runs after every event, including unknown page values, so the send button always
        // reflects the latest member state.
        refreshSendButton();
    }

    /**
     * Shared by sendTask, the direct submit and both dialog answers. On success it marks the task
     * as sent and closes the screen; on failure the screen stays open for another try.
     */
    SimpleCallback submitCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object result) {
            dismissProgressDialog();
            sent = true;
            finish();
        }

        @Override
        public void onFailure(Exception exception) {
            dismissProgressDialog();
            QtToast.showToast(SendChangeTaskActivity.this, StringIds.send_failed);
        }
    };

    /**
     * Copies the loaded task into the form; setSelection puts the cursor after the content, so
     * facade.content must not be null here.
     */
    private void send() {
        contentEdit.setText(facade.content);
        contentEdit.setSelection(facade.content.length());
        facade.showExecutorNames(participantText);
        facade.showCcNames(ccText);
        facade.showTime(timeText);
        refreshSendButton();
        refreshMeetingFields();
    }

    /**
     * Shown with an empty title: the positive button discards the edits and closes the screen, and
     * the negative button only closes the dialog.
     */
    private void showBackConfirmDialog(String message, String positiveText, String negativeText) {
        DialogFactory.createTitledDialog(this, "",
                message, positiveText, negativeText, false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }


}
