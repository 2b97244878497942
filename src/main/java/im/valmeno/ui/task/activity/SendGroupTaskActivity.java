/*
 * Sends a task to every member of a group channel. initFacade builds a ChannelMemberFacade from
 * the route's data params, and initData adds the channel id and starts loading members. The load
 * runs in the background and records its progress in the facade's selectState. Each state change
 * goes through onLoadMemberEvent, which updates the participant label and the loading bar. Tapping
 * the participant row acts on that same state. The send callback closes the screen on success and
 * shows a toast on failure.
 */
package im.valmeno.ui.task.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.LoadMemberEvent;
import im.valmeno.ui.task.facade.ChannelMemberFacade;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/group/send")
public class SendGroupTaskActivity extends SendTaskActivity {

    /**
     * Handed to facade.sendTask. On success it hides the progress dialog, sets sent and closes the
     * screen. On failure the screen stays open so the user can try again.
     */
    SimpleCallback sendCallback2 = new SimpleCallback() {

        @Override
        public void onSuccess(Object data) {
            dismissProgressDialog();
            sent = true;
            finish();
        }

        @Override
        public void onFailure(Exception e) {
            dismissProgressDialog();
            QtToast.showToast(SendGroupTaskActivity.this, StringIds.send_failed);
        }
    };

    // Loads the channel members in the background: 1 = loading, 2 = loaded, 3 = failed
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void send() {
        ((ChannelMemberFacade) facade).selectState = 1;
        // Publishing state 1 right away shows the loading bar before the background fetch begins.
        onLoadMemberEvent(new LoadMemberEvent(((ChannelMemberFacade) facade).selectState));
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // Blocking fetch of the members of the channel whose id initData stored, so it
                // runs on the compute executor.
                List members = ((ChannelMemberFacade) facade).groupService.getGroupMembersSync(facade.channelId, false);
                // The result is passed to the serial executor before any facade state is changed.
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        // A null list and an empty list both count as failure (state 3), which
                        // turns the participant row into a retry button.
                        if (members != null && members.size() > 0) {
                            ((ChannelMemberFacade) facade).addMembers(members);
                            ((ChannelMemberFacade) facade).selectState = 2;
                            onLoadMemberEvent(new LoadMemberEvent(((ChannelMemberFacade) facade).selectState));
                        } else {
                            ((ChannelMemberFacade) facade).selectState = 3;
                            onLoadMemberEvent(new LoadMemberEvent(((ChannelMemberFacade) facade).selectState));
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void initFacade() {
        facade = new ChannelMemberFacade(this, getApplicationContext(), getLander());
        // Both values come from the route's data bundle.
        String entranceType = getDataParams().getString("entranceType");
        String channelDomainId = getDataParams().getString("channelDomainId");
        if (!TextUtils.isEmpty(entranceType)) {
            // parseInt throws if entranceType is not numeric. The domain id is copied only when an
            // entrance type is given.
            facade.entranceType = Integer.parseInt(entranceType);
            facade.channelDomainId = channelDomainId;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The channel id must be set before hideBottomPanels, because the member load reads
        // facade.channelId.
        String channelId = getDataParams().getString("channelId");
        facade.channelId = channelId;
        hideBottomPanels();
    }

    @Override
    protected void sendTask() {
        // Passes this class's own callback, so success closes the activity.
        facade.sendTask(sendCallback2);
    }

    public void hideBottomPanels() {
        // Shows the all-members label and then starts the member load.
        participantText.setText(getResources().getString(StringIds.all_channel_member));
        send();
    }

    /**
     * Deliberately left empty, so nothing is redrawn here.
     */
    @Override
    protected void refreshViews() {

    }

    @Override
    protected void initListener() {
        super.initListener();

        participantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during state 1 are ignored. State 2 opens the executor picker, and state 3
                // retries the load.
                if (((ChannelMemberFacade) facade).selectState == 2) {
                    facade.chooseExecutors();
                } else if (((ChannelMemberFacade) facade).selectState == 3) {
                    send();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onLoadMemberEvent(LoadMemberEvent e) {
        // page carries the selectState value: 1 is loading, 2 is loaded, 3 is failed.
        if (e.page == 1) {
            participantText.setText(getResources().getString(StringIds.all_channel_member));
            loadingBar.setVisibility(View.VISIBLE);
        } else if (e.page == 2) {
            participantText.setText(getResources().getString(StringIds.all_channel_member));
            loadingBar.setVisibility(View.GONE);

        } else if (e.page == 3) {
            loadingBar.setVisibility(View.GONE);
            String failStr = getResources().getString(StringIds.task_member_fail);
            SpannableString spannableText = new SpannableString(failStr);
            // Colors the tail of the failure message; the offset depends on the language
            if (LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
                // The span runs from index 5 for Chinese, or 11 for other languages, to the end of
                // the string. setSpan needs the start index to be no greater than the length, so
                // the text must be at least that long.
                spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 5, failStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 11, failStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // The coloured failure text stays until a retry sets state 1 again.
            participantText.setText(spannableText);
        }

    }
}
