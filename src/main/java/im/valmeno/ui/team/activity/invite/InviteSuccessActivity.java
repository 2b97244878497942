/*
 * Shows the outcome of a mobile invite by reading the ChannelChooser singleton that
 * InviteByMobileActivity filled before starting this screen. initData copies the submitted phones
 * and loads the in-team accounts, review accounts and channels, each into its own TextView. It
 * then clears the singleton, so every read must come before that clear. Closing through the OK
 * button, the back button or the back key finishes this screen and posts CloseActivityEvent, so
 * the invite screens that handle that event also finish.
 */
package im.valmeno.ui.team.activity.invite;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import invite.select.ChannelChooser;
import team.contact.select.GroupNameBinder;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.manager.team.model.server.InviteSO2;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

public class InviteSuccessActivity extends BaseLoginedActivity {
    TextView invitedPhonesView;
    TextView joinChannelView;
    TextView inTeamPhonesView;
    TextView reviewPhonesView;
    TextView okButton;
    private ImageView backButton;
    private TextView titleView;
    private TextView okView;
    List<String> phones;
    List<InviteSO2.MobileBean> inTeamAccounts;
    List<InviteSO2.MobileBean> reviewAccounts;
    List<ChooseChannelVO> channels;

    /**
     * Replaced in initData by the "type" extra that InviteByMobileActivity puts on the intent.
     */
    String memberType = InviteByMobileActivity.USER_MEMBER_TYPE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_invite_by_mobile_success);
        findView();
        initListener();
        initData();
    }

    private void setTitleText() {
        titleView.setText(getResources().getString(StringResources.enterprise_invite_success));
    }

    private void findView() {
        reviewPhonesView = this.findViewById(ViewIds.tv_invite_review_phone);
        inTeamPhonesView = this.findViewById(ViewIds.tv_invite_inteam_phone);
        backButton = this.findViewById(ViewIds.iv_back);
        titleView = this.findViewById(ViewIds.tv_title);
        okView = this.findViewById(ViewIds.tv_ok);
        invitedPhonesView = this.findViewById(ViewIds.tv_invite_phone);
        joinChannelView = this.findViewById(ViewIds.tv_invite_join_channel);
        okButton = this.findViewById(ViewIds.tv_invite_ok);
    }

    private void initData() {
        okView.setVisibility(View.GONE);
        memberType = getIntent().getStringExtra("type");
        setTitleText();
        phones = new ArrayList<>();
        // The phones are copied into a new list because ChannelChooser.clear() runs at the end of
        // initData.
        phones.addAll(ChannelChooser.getInstance().getPhones());
        loadInTeamAccounts();
        loadReviewAccounts();
        loadChannels();
        showInvitedPhones();
        // This must stay last, after every load method has read from the singleton.
        ChannelChooser.getInstance().clear();
    }

    private void initListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * The channels are copied before the clear and rendered right away.
     */
    private void loadChannels() {
        channels = new ArrayList<>();
        channels.addAll(ChannelChooser.getInstance().getChannels());
        showJoinChannel();
    }

    /**
     * With no recent mobiles the view is hidden, and reviewAccounts stays null.
     */
    private void loadReviewAccounts() {
        if (ChannelChooser.getInstance().getRecentMobiles().size() > 0) {
            reviewAccounts = new ArrayList<>();
            reviewAccounts.addAll(ChannelChooser.getInstance().getRecentMobiles());
            removeReviewPhones();
            showReviewAccounts();
        } else {
            reviewPhonesView.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadReviewAccounts, using the selected mobiles; inTeamAccounts stays null
     * when there are none.
     */
    private void loadInTeamAccounts() {
        if (ChannelChooser.getInstance().getSelectedMobiles().size() > 0) {
            inTeamAccounts = new ArrayList<>();
            inTeamAccounts.addAll(ChannelChooser.getInstance().getSelectedMobiles());
            removeInTeamPhones();
            showInTeamAccounts();
        } else {
            inTeamPhonesView.setVisibility(View.GONE);
        }
    }

    private void removeInTeamPhones() {
        // Each match removes only the first equal entry found by indexOf.
        for (int i = 0; i < inTeamAccounts.size(); i++) {
            int index = phones.indexOf(inTeamAccounts.get(i));
            if (index != -1) {
                phones.remove(index);
            }
        }
    }

    private void removeReviewPhones() {
        for (int i = 0; i < reviewAccounts.size(); i++) {
            int index = phones.indexOf(reviewAccounts.get(i));
            if (index != -1) {
                phones.remove(index);
            }
        }
    }

    /**
     * Spaces added by submitInvite are stripped, so "code number" displays as "codenumber". Each
     * entry is appended in bold, and every entry except the last gets a trailing "、". The
     * invite_invited label follows after a space.
     */
    private void showInvitedPhones() {
        if (phones.size() > 0) {
            invitedPhonesView.setVisibility(View.VISIBLE);
            for (int i = 0; i < phones.size(); i++) {
                String phone = phones.get(i);
                phone = phone.replace(" ", "");
                if (i != phones.size() - 1 && !phone.isEmpty()) {
                    phone += "、";
                }
                invitedPhonesView.append(Html.fromHtml("<b>" + phone + "</b>"));
            }
            invitedPhonesView.append(" " + getString(StringResources.invite_invited));
        } else {
            invitedPhonesView.setVisibility(View.GONE);
        }
    }

    /**
     * GroupNameBinder receives the prefix text and the channel list and writes the names into
     * joinChannelView.
     */
    private void showJoinChannel() {
        if (channels.size() > 0) {
            joinChannelView.setVisibility(View.VISIBLE);
            GroupNameBinder binder = new GroupNameBinder(this);
            binder.bindGroupNames(joinChannelView, getString(StringResources.add_channel_by_default), channels);
        } else {
            joinChannelView.setVisibility(View.GONE);
        }
    }

    /**
     * Each entry is shown as country code plus number with no separator, in bold, followed by the
     * already_in_the_team label.
     */
    private void showInTeamAccounts() {
        if (inTeamAccounts.size() > 0) {
            inTeamPhonesView.setVisibility(View.VISIBLE);
            for (int i = 0; i < inTeamAccounts.size(); i++) {
                String phone = inTeamAccounts.get(i).getMobilephone();
                phone = inTeamAccounts.get(i).getCountryCode() + phone;
                if (i != inTeamAccounts.size() - 1 && !phone.isEmpty()) {
                    phone += "、";
                }
                inTeamPhonesView.append(Html.fromHtml("<b>" + phone + "</b>"));
            }
            inTeamPhonesView.append(" " + getString(StringResources.already_in_the_team));
        } else {
            inTeamPhonesView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other two lists, these entries are appended as plain text, and the label is added
     * without a leading space.
     */
    private void showReviewAccounts() {
        if (reviewAccounts.size() > 0) {
            reviewPhonesView.setVisibility(View.VISIBLE);
            for (int i = 0; i < reviewAccounts.size(); i++) {
                String phone = reviewAccounts.get(i).getMobilephone();
                phone = reviewAccounts.get(i).getCountryCode() + phone;
                if (i != reviewAccounts.size() - 1 && !phone.isEmpty()) {
                    phone += "、";
                }
                reviewPhonesView.append(phone);
            }
            reviewPhonesView.append(getString(StringResources.already_auditing));
        } else {
            reviewPhonesView.setVisibility(View.GONE);
        }
    }


    /**
     * The screen finishes, then the event is posted on the lander's bus so that the earlier invite
     * screens with CloseActivityEvent handlers close too.
     */
    public void closeActivity() {
        finish();
        this.getLander().getBus().post(new CloseActivityEvent());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A non-repeated back key closes through closeActivity; the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
}
