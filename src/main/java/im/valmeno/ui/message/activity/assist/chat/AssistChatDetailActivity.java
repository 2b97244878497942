/*
 * Chat detail screen for a built-in assistant, adding assistant-specific rows and a new-message
 * reminder switch to the shared detail layout. After the base class loads the assistant,
 * refreshView chooses rows by chatId. The file helper gets the chat-record row, the manage helper
 * gets the reminder switch, and the AI helper gets the skill center plus the chat-record row.
 * Toggling the reminder switch sends the change through AssistantSwitchFacade and reverts the
 * switch if that fails. UpdateManagerAssistRemindEvent posts also set the switch.
 */
package im.valmeno.ui.message.activity.assist.chat;

import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.event.UpdateManagerAssistRemindEvent;
import im.valmeno.ui.message.facade.assistant.AssistantSwitchFacade;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path ="/message/assist/manager_chat_detail")
public class AssistChatDetailActivity extends BaseAssistChatDetailActivity<AssistantSwitchFacade> {

    private void showAiHelperViews(){
        skillCenterView.setVisibility(View.VISIBLE);
        //查看聊天记录
        lookContentLayout.setVisibility(View.VISIBLE);
    }
    private void showFileHelperViews(){
        //查看聊天记录
        lookContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the manage helper shows the new-message switch. It starts from the assistant's stored
     * remind flag; the server's switch, fetched once the assistant is loaded, then updates it.
     */
    private void showManageHelperViews(){
        newMsgLayout.setVisibility(View.VISIBLE);
        newMsgSwitch.updateChecked(assistant.isRemind(), false);
        assistant.loadSwitch();
    }



    /**
     * Shows a blocking progress dialog while the facade applies the change. On success the switch
     * takes the value the facade returns; on failure it goes back to !remind, the state before the
     * toggle, and an error toast appears.
     */
    private void setRemindEnabled(final boolean remind) {
        showProgressDialog("");
        assistant.updateRemind(remind, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissProgressDialog();
                newMsgSwitch.setChecked(result);
            }

            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                newMsgSwitch.updateChecked(!remind, false);
                QtToast.showToast(AssistChatDetailActivity.this, ErrorMessages.getErrorStringRes(500));
            }
        });
    }

    @Override
    protected void refreshView(){
        super.refreshView();
        // Any other chatId keeps only what the base refreshView sets up.
        if ((assistant).chatId.equals("qtFileHelper")) {
            showFileHelperViews();
        } else if ((assistant).chatId.equals("qtManageHelper")) {
            showManageHelperViews();
        }else if ((assistant).chatId.equals("qtAIHelper")) {
            showAiHelperViews();
        }

    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Every checked change reported here starts a reminder update through setRemindEnabled.
        newMsgSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setRemindEnabled(b);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindEvent(UpdateManagerAssistRemindEvent e){
        LogUtils.logDebug("onUpdateRemindEvent="+e.remind);
        newMsgSwitch.updateChecked(e.remind, false);
    }

    @Override
    protected void createHelper() {
        // The base onCreate calls this after readIntentParams, so targetId, chatType and
        // stickEnabled are already set.
        assistant = new AssistantSwitchFacade(getLander(),targetId,chatType,stickEnabled);
    }
}
