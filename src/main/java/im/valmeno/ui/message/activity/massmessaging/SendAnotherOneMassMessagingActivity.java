/*
 * Resends an earlier mass message. It reuses the whole compose flow of SendMassMessagingActivity
 * but replaces the facade with a ReceiverListPresenter seeded with the "batchMsgId" extra. The
 * presenter starts loading the earlier receivers as soon as the screen opens. LoadMemberEvent
 * values 1, 2 and 3 drive the spinner, the member label and the send button. The member row opens
 * the chooser only after loading finishes, and it retries the load after a failure.
 */
package im.valmeno.ui.message.activity.massmessaging;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.event.LoadMemberEvent;
import im.valmeno.ui.message.facade.ReceiverListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/mass/another/send")
public class SendAnotherOneMassMessagingActivity extends SendMassMessagingActivity {


    /**
     * Spinner bound in initTitleViews; onCreate runs that through initView, before initData starts
     * loading.
     */
    protected ProgressBar pbMemberLoading;

    @Override
    protected void initFacade() {
        // super.initData calls this first, so the success callback set there attaches to the
        // presenter.
        messageFacade = new ReceiverListPresenter(this, getLander(), getIntent().getStringExtra("batchMsgId"));
    }

    @Override
    protected void initData() {
        super.initData();

        // Runs after super.initData, so the facade and its callback exist before loading starts.
        loadMembers();
    }

    /**
     * 第一次打开页面，获取群发成员
     */
    private void loadMembers() {
        ((ReceiverListPresenter) messageFacade).buildAccountList();
    }

    @Override
    protected void initView() {
        super.initView();

        // Replaces the click listener that super.initView set on the same row.
        rlChooseMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap is ignored in any other state, such as while still loading.
                if (((ReceiverListPresenter) messageFacade).loadState == 2) {
                    //群发成员加载完成
                    messageFacade.openChooser();
                } else if (((ReceiverListPresenter) messageFacade).loadState == 3) {
                    // 群发成员加载失败
                    // 重试一下
                    ((ReceiverListPresenter) messageFacade).buildAccountList();
                }
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMemberEvent(LoadMemberEvent event) {

        int memberPage = event.memberPage;

        // 1 means loading, 2 means loaded (receiver summary shown), and 3 means failed (colored
        // retry text).
        if (memberPage == 1) {
            tvChooseMember.setText(getResources().getString(StringIds.please_choose));
            pbMemberLoading.setVisibility(View.VISIBLE);
        } else if (memberPage == 2) {
            messageFacade.showSummary(tvChooseMember);

            pbMemberLoading.setVisibility(View.GONE);
        } else if (memberPage == 3) {
            pbMemberLoading.setVisibility(View.GONE);

            String wholeText = getResources().getString(StringIds.chat_mass_messaging_member_fail);
            SpannableString spannableString = new SpannableString(wholeText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color));
            // The span colors the text from character 5 to the end, so the failure string must be
            // at least five characters long.
            spannableString.setSpan(colorSpan, 5, wholeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvChooseMember.setText(spannableString);
        }

        // Every event may change the receiver set, so canSend is re-checked.
        refreshSendButton();
    }


    @Override
    protected void initTitleViews() {
        super.initTitleViews();

        // Runs after super has bound the shared title and input views.
        pbMemberLoading = (ProgressBar) findViewById(ViewIds.pb_member_loading);
    }

    @Override
    protected int getSendLayoutId() {
        // This layout must still contain every id the superclass binds, plus pb_member_loading.
        return LayoutRes2.activity_send_another_one_message;
    }
}
