/*
 * Collects phone numbers typed into a list of input rows, checks them, and sends a team invite for
 * the enterprise given in the launch parameters. onCreate binds views, wires listeners, then runs
 * initData, which reads enterpriseId and memberType, finishes early when enterpriseId is empty,
 * and seeds the adapter with two blank rows. When the adapter calls back, submitInvite loads the
 * numbers into the ChannelChooser singleton and calls TeamManager.invite. The result arrives on
 * the main thread as InviteSuccessEvent or InviteFailEvent. On success the singleton is filled
 * with the response's account lists for InviteSuccessActivity to read, while leaving through
 * back() clears the singleton.
 */
package im.valmeno.ui.team.activity.invite;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import invite.select.ChannelChooser;

import im.valmeno.common.event.activity.CloseActivityEvent;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.manager.team.event.InviteFailEvent;
import im.valmeno.manager.team.event.InviteSuccessEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.adapter.MobileInviteAdapter;
import im.valmeno.ui.team.model.InputMobileVO;
import im.valmeno.ui.team.ui.GoChooseChannel;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/team/invite/mobilephone")
public class InviteByMobileActivity extends BaseLoginedActivity {
    private ImageView backButton;
    private TextView titleView;
    private TextView okView;
    private RecyclerView mobileRecycler;
    InputMethodManager inputMethodManager;
    private MobileInviteAdapter adapter;
    private List<InputMobileVO> inputList;
    /**
     * Reused buffer of "countryCode mobile" strings; it is cleared and rebuilt on every submit.
     */
    private List<String> phones = new ArrayList<>();
    private String enterpriseId;
    private Dialog loadingDialog;
    private LinearLayout contentLayout;
    private GoChooseChannel channelLayout;
    /**
     * Starts as USER_MEMBER_TYPE, but initData overwrites it with the "memberType" launch
     * parameter, which is null when that parameter is absent.
     */
    private String memberType = USER_MEMBER_TYPE;
    /**
     * Public, non-final statics; the value chosen is sent to invite and forwarded to
     * InviteSuccessActivity as the "type" extra.
     */
    public static String USER_MEMBER_TYPE = "user";
    public static String GUEST_MEMBER_TYPE = "guest";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_invite_by_mobile);
        findView();
        initListener();
        initData();
    }

    private void findView() {
        backButton = this.findViewById(ViewIds.iv_back);
        titleView = this.findViewById(ViewIds.tv_title);
        okView = this.findViewById(ViewIds.tv_ok);
        mobileRecycler = this.findViewById(ViewIds.ryc_mobile);
        // findView runs before initData, so enterpriseId is still null here; initData sets it on
        // the channel layout again once it has been read.
        channelLayout = this.findViewById(ViewIds.choise_channle_layout);
        channelLayout.setEnterpriseId(enterpriseId);
        channelLayout.setActivity(this);
        contentLayout = findViewById(ViewIds.invite_by_mobile_layout);
    }

    private void initData() {
        titleView.setText(getResources().getString(StringResources.invite_by_phone_title));
        okView.setVisibility(View.GONE);
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        enterpriseId = getDataParams().getString("enterpriseId");
        // A null or empty id finishes the screen and returns before the adapter is created, so no
        // rows are ever shown.
        if (TextUtils.isEmpty(enterpriseId)) {
            this.finish();
            return;
        }
        channelLayout.setEnterpriseId(enterpriseId);
        // This is passed unchanged to the channel layout and to invite, even when it is null.
        memberType = getDataParams().getString("memberType");
        refreshChannel();
        inputList = new ArrayList<>();
        // The adapter receives this same list instance, and submitInvite later reads the rows back
        // from it.
        addEmptyRows();
        adapter = new MobileInviteAdapter(this, inputList);
        adapter.setInviteListener(new OnSubmitListener() {
            @Override
            public void onSubmit() {
                submitInvite();
            }
        });
        mobileRecycler.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mobileRecycler.setLayoutManager(linearLayoutManager);
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Returning true consumes touches on the container itself after hiding the keyboard.
        contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching outside the inputs hides the soft keyboard
                inputMethodManager.hideSoftInputFromWindow(backButton.getWindowToken(), 0);
                return true;
            }
        });
        mobileRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change hides the keyboard, including the start of a drag.
                inputMethodManager.hideSoftInputFromWindow(backButton.getWindowToken(), 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Rows with an empty mobile are skipped, and any non-empty row that fails isValidMobile blocks
     * the whole submit. For example, one valid row and one blank row send one number. One valid
     * row and one invalid row send nothing and show the toast. Two blank rows leave phones empty
     * and also show the toast.
     */
    private void submitInvite() {
        phones.clear();
        boolean allVerify = true;
        for (int i = 0; i < inputList.size(); i++) {
            InputMobileVO vo = inputList.get(i);
            // The string is built before the empty check; vo.mobile must be non-null because
            // isEmpty is called on it next.
            String phone = vo.countryCode + " " + vo.mobile;
            if (vo.mobile.isEmpty()) {
                continue;
            }
            if (isValidMobile(phone)) {
                phones.add(phone);
            } else {
                allVerify = false;
            }
        }
        if (allVerify && phones.size() > 0) {
            showLoading();
            // The singleton's phone list is replaced with this submission and deduplicated. That
            // list is what invite receives and what InviteSuccessActivity later copies. The
            // channel ids are whatever ChannelChooser holds at this moment.
            ChannelChooser.getInstance().getPhones().clear();
            ChannelChooser.getInstance().getPhones().addAll(phones);
            ChannelChooser.getInstance().removeDuplicatePhones();
            TeamManager.getInstance(getLander()).invite(enterpriseId, memberType, ChannelChooser.getInstance().getPhones(), ChannelChooser.getInstance().getChannelIds());
        } else {
            // The same toast covers both the invalid-entry case and the nothing-entered case.
            QtToast.showToast(this, getResources().getString(StringResources.please_enter_the_correct_phone_number), 1000);
        }
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    /**
     * Each call appends two more blank rows to inputList.
     */
    public void addEmptyRows() {
        InputMobileVO initVO1 = new InputMobileVO();
        inputList.add(initVO1);
        InputMobileVO initVO2 = new InputMobileVO();
        inputList.add(initVO2);
    }

    /**
     * A new dialog is created on each submit, replacing the previous reference.
     */
    private void showLoading() {
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
    }

    /**
     * This relies on showLoading having run first, because loadingDialog is null until then; only
     * the invite result handlers call it.
     */
    private void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * InviteSuccessActivity posts CloseActivityEvent when it closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent defaultEvent) {
        InviteByMobileActivity.this.finish();

    }

    /**
     * After the loader is hidden, code 48007 ends handling silently. Otherwise a message is built
     * from three account groups. Each group is joined with "、" and followed by its label. For
     * example, existAccounts [A, B] gives "AB-style" text of A、B plus already_in_the_team and a
     * newline. If every group is empty, the message for the error code is shown instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteFail(InviteFailEvent event) {
        hideLoading();
        if (event.response != null) {
            if (event.response.getCode() == 48007) {
                return;
            }
            String errorMsg = "";
            if (event.response.data != null && event.response.data.existAccounts != null && event.response.data.existAccounts.size() > 0) {
                for (int i = 0; i < event.response.data.existAccounts.size(); i++) {
                    errorMsg += event.response.data.existAccounts.get(i).getCountryCode() + event.response.data.existAccounts.get(i).getMobilephone();
                    if (i != event.response.data.existAccounts.size() - 1) {
                        errorMsg += "、";
                    }
                }
                errorMsg += getString(StringResources.already_in_the_team) + "\n";
            }
            if (event.response.data != null && event.response.data.reviewAccounts != null && event.response.data.reviewAccounts.size() > 0) {
                // The leading newline separates this group from the one before it; it is added
                // even when that earlier group was empty.
                errorMsg += "\n";
                for (int i = 0; i < event.response.data.reviewAccounts.size(); i++) {
                    errorMsg += event.response.data.reviewAccounts.get(i).getCountryCode() + event.response.data.reviewAccounts.get(i).getMobilephone();
                    if (i != event.response.data.reviewAccounts.size() - 1) {
                        errorMsg += "、";
                    }
                }
                errorMsg += getString(StringResources.already_auditing);
            }
            if (event.response.data != null && event.response.data.failAccounts != null && event.response.data.failAccounts.size() > 0) {
                errorMsg += "\n";
                for (int i = 0; i < event.response.data.failAccounts.size(); i++) {
                    errorMsg += event.response.data.failAccounts.get(i).getCountryCode() + event.response.data.failAccounts.get(i).getMobilephone();
                    if (i != event.response.data.failAccounts.size() - 1) {
                        errorMsg += "、";
                    }
                }
                errorMsg += getString(StringResources.enterprise_invite_send_fail);
            }
            showMessageDialog(TextUtils.isEmpty(errorMsg) ? getString(ErrorMessages.getErrorStringRes(event.response.getCode())) : errorMsg);
        } else {
            // A null response carries no code, so a generic error toast is shown.
            QtToast.showToast(this, StringResources.error_500);
        }
    }

    /**
     * The three response lists are stored in the singleton under different names: existAccounts go
     * to selected mobiles, reviewAccounts to recent mobiles, and failAccounts to pending mobiles.
     * The success screen then reads the selected and recent lists. This screen finishes after
     * starting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteSuccess(InviteSuccessEvent event) {
        hideLoading();
        Intent intent = new Intent(this, InviteSuccessActivity.class);
        if (event.response != null) {
            if (event.response.data != null) {
                if (event.response.data.existAccounts != null) {
                    ChannelChooser.getInstance().addSelectedMobiles(event.response.data.existAccounts);
                }
                if (event.response.data.reviewAccounts != null) {
                    ChannelChooser.getInstance().addRecentMobiles(event.response.data.reviewAccounts);
                }
                if (event.response.data.failAccounts != null) {
                    ChannelChooser.getInstance().addPendingMobiles(event.response.data.failAccounts);
                }
            }
        }
        intent.putExtra("type", memberType);
        startActivity(intent);
        this.finish();
    }

    /**
     * A RESULT_OK from any request code reloads the channel layout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            channelLayout.refresh();
        }
    }

    public void showMessageDialog(String message) {
        DialogFactory.createPositiveDialog(this, message, getResources().getString(StringResources.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }

    public boolean isValidMobile(String contact) {
        if (!ErrorMessages.isValidInput(contact)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A non-repeated back key runs back(), which finishes the screen; the event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the shared selection so that the next invite does not inherit this one's phones or
     * channels.
     */
    private void back() {
        ChannelChooser.getInstance().clear();
        inputMethodManager.hideSoftInputFromWindow(backButton.getWindowToken(), 0);
        finish();
    }

    private void refreshChannel() {
        updateChannelVisibility();
    }

    private void updateChannelVisibility() {
        // The memberType string itself is handed to the channel layout, which decides its own
        // visibility from it.
        channelLayout.setVisibility(memberType);
    }
}
