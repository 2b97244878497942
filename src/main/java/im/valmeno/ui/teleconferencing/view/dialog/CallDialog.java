/*
 * Choice dialog for starting a call, built from a CallMemberManager. The constructor reads the
 * selected accounts, the member limit and the can_audio preference into flags, then creates an
 * empty Dialog. show() sizes the window, sets the layout, looks up the views, binds clicks and
 * applies the flags, in that order, because the views exist only after setContentView. The company
 * row reports option 0 and the phone-call button reports option 1 to the CallSelectListener, each
 * together with hasId. The cancel button and a dialog cancel report onCancel.
 */
package im.valmeno.ui.teleconferencing.view.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import ext.app.tel.module.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import ext.app.tel.module.ColorResources;
import ext.app.tel.module.StyleResources;
import app.call.manage.CallMemberManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.util.List;

/**
 * 音视频通话 dialog
 */
public class CallDialog {

    private TextView userNameView;
    LinearLayout companyLayout;
    LinearLayout selfLayout;
    LinearLayout timeLayout;
    private TextView companyText;
    private TextView timeText;
    private TextView balanceText;
    private TextView receiveButton;
    private TextView phoneCallButton;
    private TextView cancelButton;


    String title;

    /**
     * Both start as true. The constructor clears them when the single account lacks an id or a
     * mobile, and clears both whenever callInfo is not loading.
     */
    boolean hasId = true;
    boolean hasMobile = true;


    private int dialogWidth = 0;

    List<AccountDO> accounts;

    LanderContainer callSession;


    boolean isGroupCall = false;
    boolean hasCallMembers = false;
    boolean canAudio = false;


    private Context context;
    boolean isSingleContact = false;

    Dialog dialog;


    private CallMemberManager callInfo;

    public CallDialog(CallMemberManager callInfo) {

        this.callInfo = callInfo;
        this.context = callInfo.activity;
        this.callSession = callInfo.conference;
        this.accounts = callInfo.selectedAccounts;
        // Default title for the multi-party case; it is replaced by the contact's name when a
        // single contact is loaded.
        this.title = ((Activity) context).getResources().getString(StringResources.call_mulit);


        // A DbException from the account lookup is printed, and construction goes on unaffected.
        try {
            AccountDO accountDO = QtRouter.getInstance().navigation(callSession.getId(), ContactService.class).getMyAccountInfo();
            boolean relationGuest = accountDO.relationGuest;
        } catch (DbException e) {
            e.printStackTrace();
        }




        // Both flags come from the same test, so a member limit of 0 means neither call members
        // nor a group call.
        hasCallMembers = callInfo.getMaxMembers() > 0;
        isGroupCall = callInfo.getMaxMembers() > 0;
        // can_audio defaults to true when the preference is absent.
        canAudio = callSession.getPreferences().getBoolean("can_audio", true);

        if (callInfo.isLoading()) {
            isSingleContact = true;
            // At least one selected account is needed here; an empty list throws.
            AccountDO accountDO = this.accounts.get(0);
            // A non-empty relationName takes priority over accountName.
            if (!TextUtils.isEmpty(accountDO.relationName)) {
                title = accountDO.relationName;
            } else {
                title = accountDO.accountName;
            }

            // An id that is empty or that just repeats the mobile does not count as an id: id
            // "555" with mobile "555" sets hasId to false.
            if (TextUtils.isEmpty(accountDO.id) || TextUtils.equals(accountDO.id, accountDO.mobile)) {
                hasId = false;
            }
            if (TextUtils.isEmpty(accountDO.mobile)) {
                hasMobile = false;
            }

        } else {
            hasId = false;
            hasMobile = false;
        }


        // Only the Dialog shell is created here; its content and views are attached in show().
        dialog = new Dialog(context, StyleResources.downloadfile_dialog);

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // These lookups find views only after show() has called setContentView.
        cancelButton = dialog.findViewById(ViewIds.btn_cancel);
        userNameView = dialog.findViewById(ViewIds.tv_user);
        companyLayout = dialog.findViewById(ViewIds.ll_company);
        companyText = dialog.findViewById(ViewIds.tv_company);
        timeLayout = dialog.findViewById(ViewIds.ll_time);
        timeText = dialog.findViewById(ViewIds.tv_time);
        balanceText = dialog.findViewById(ViewIds.tv_balance);

        receiveButton = dialog.findViewById(ViewIds.tv_get);
        phoneCallButton = dialog.findViewById(ViewIds.tv_self);
        selfLayout = dialog.findViewById(ViewIds.ll_self);
        cancelButton = dialog.findViewById(ViewIds.btn_cancel);
    }

    private void bindListeners() {
        companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The analytics event is logged only when a listener is set, but the dialog
                    // dismisses either way.
                    listener.onOptionSelected(0, hasId);
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("chat_click_call_NudgeCall");
                }
                dismiss();

            }
        });
        phoneCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(1, hasId);
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("chat_click_call_PhoneCall");
                }
                dismiss();

            }
        });
        // Fires when the dialog is cancelled, such as by the back key, and not on the dismiss()
        // calls the buttons make, so the cancel button does not report onCancel twice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }


    private void refreshView() {
        userNameView.setText(title);
        updateLayouts();
        updateButtonState();
    }

    private void updateCompanyState() {
        timeLayout.setVisibility(View.GONE);
        // Grays out and disables the company row when the member limit is 0, and otherwise shows
        // it in the app color and enables it; the time row is hidden in both cases.
        if (callInfo.getMaxMembers() == 0) {
            companyText.setTextColor(context.getResources().getColor(ColorResources.low_text_color));
            companyLayout.setClickable(false);
        } else {
            companyText.setTextColor(context.getResources().getColor(ColorResources.app_color));
            companyLayout.setClickable(true);
        }
    }


    CallSelectListener listener;

    public void setListener(CallSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Runs after bindListeners, so its setClickable(false) is not undone by setOnClickListener,
     * which marks a view clickable.
     */
    public void updateButtonState() {


        if (!hasMobile) {
            phoneCallButton.setTextColor(context.getResources().getColor(ColorResources.gray_ic_color));
            phoneCallButton.setClickable(false);
        } else {
            phoneCallButton.setTextColor(context.getResources().getColor(ColorResources.app_color));
            phoneCallButton.setClickable(true);
        }


    }

    public void updateLayouts() {
        // For a single contact, the company row stays clickable unless there are no call members
        // and either audio is off or the contact has no id.
        if (isSingleContact) {
            timeLayout.setVisibility(View.GONE);
            if (!hasCallMembers && !canAudio) {
                companyText.setTextColor(context.getResources().getColor(ColorResources.low_text_color));
                companyLayout.setClickable(false);
            } else {
                companyLayout.setVisibility(View.VISIBLE);
                if (!hasCallMembers) {
                    if (!hasId) {
                        companyText.setTextColor(context.getResources().getColor(ColorResources.low_text_color));
                        companyLayout.setClickable(false);
                    }
                }
            }
        } else if (isGroupCall) {
            companyLayout.setVisibility(View.VISIBLE);
            updateCompanyState();
        } else {
            companyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 提供显示dialog方法
     */
    public void show() {
        dialog.show();
        // The width is the screen width minus 180, so 1080 gives 900, and the height wraps the
        // content.
        dialogWidth = DensityUtils.getScreenWidth(context) - 180;
        dialog.getWindow().setLayout(dialogWidth, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(MailStrings.dialog_call);
        // initViews must come after setContentView, and refreshView after bindListeners, since
        // setOnClickListener would otherwise re-enable rows that refreshView disabled.
        initViews();
        bindListeners();
        refreshView();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    public interface CallSelectListener {
        /**
         * index is 0 for the company row and 1 for the phone-call button; hasId is the flag
         * computed in the constructor.
         */
        void onOptionSelected(int index, boolean hasId);

        void onCancel();
    }
}
