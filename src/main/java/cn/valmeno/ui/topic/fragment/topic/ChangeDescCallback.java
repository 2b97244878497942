/*
 * Reports the result of a topic description change to its ChangeDescFragment. Either way it
 * dismisses the progress dialog first; a failure then toasts the mapped error, while a success
 * confirms, logs an analytics event and closes the hosting activity.
 */
package cn.valmeno.ui.topic.fragment.topic;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios4.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.views.ErrorMessages;
import im.valmeno.qtui.base_ui.ToastUtil;

class ChangeDescCallback extends SimpleCallback<Boolean> {
    final ChangeDescFragment fragment;

    ChangeDescCallback(ChangeDescFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        fragment.dismissProgressDialog();
        ToastUtil.show(ErrorMessages.getMessage(e));
    }

    /**
     * The Boolean value is never inspected, so any success result counts as a completed change.
     */
    @Override
    public void onSuccess(@NonNull Boolean  res) {
        fragment.dismissProgressDialog();
        ToastUtil.showSuccess(StringResources.topic_change_success);
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_modify_topicSummary");
        fragment.getActivity().finish();
    }
}
