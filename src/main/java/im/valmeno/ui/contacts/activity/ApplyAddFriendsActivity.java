/*
 * Sends a friend request carrying a verification message of at most 30 characters. It needs
 * "targetId" and "applyWay" in its route data and finishes at once if either is empty.
 * FriendRemarkPresenter is built from those extras, and its account title fills the message field.
 * The send button submits the text through updateRemark; on success the screen closes, and on
 * failure it shows a mapped error or a generic send failure.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.FriendRemarkPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

/**
 * 发送好友申请
 */
@Route(path = "/friends/apply")
public class ApplyAddFriendsActivity extends LoginedTitleActivity {

    private TextView textLengthView;
    private EditText messageEdit;

    private FriendRemarkPresenter friendRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( LayoutRes2.activity_apply_add_friends);

        // The header is set up before initView, but its send listener reads messageEdit only when
        // clicked, by which time initView has assigned it.
        setupHeader();
        initView();
        initListener();
        initData();
    }

    private void setupHeader() {
        TextView titleView = (TextView) findViewById(ViewIds.tv_title);
        TextView okButton = (TextView) findViewById(ViewIds.tv_ok);

        titleView.setText(StringIds.add_friends);

        okButton.setText(StringIds.send);
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken as typed, so a message of only spaces is not rejected here.
                final String remark = messageEdit.getText().toString();
                if(remark.isEmpty()) {
                    QtToast.showToast(ApplyAddFriendsActivity.this, StringIds.please_input_verify_message);
                    return;
                }

                // The progress dialog stays up until the request's callback runs.
                final QtAlertDialog dialog = DialogFactory.createCancelableProgress(ApplyAddFriendsActivity.this, true);
                dialog.show();

                // 申请好友
                friendRequest.updateRemark(remark, new Invoker() {
                    @Override
                    public void invoke(Object... args) {
                        // A callback arriving after the screen closes is ignored, including the
                        // dialog dismissal.
                        if(isDestroyed()) { return; }
                        if(dialog.isShowing()) { dialog.dismiss(); }

                        // args[0] holds the success flag; on failure args[1] holds the error value
                        // for ErrorMessages.
                        boolean result = (Boolean) args[0];
                        if(result) {
                            QtToast.showToast(ApplyAddFriendsActivity.this, StringIds.contacts_send_successfully);
                            ApplyAddFriendsActivity.this.finish();
                        } else {
                            int message = ErrorMessages.getErrorStringRes(args[1]);
                            // When the error maps to StringIds.error_0, the generic send_fail text
                            // is shown instead.
                            if(message != StringIds.error_0) {
                                QtToast.showToast(ApplyAddFriendsActivity.this, message);
                            } else {
                                QtToast.showToast(ApplyAddFriendsActivity.this, StringIds.send_fail);
                            }
                        }
                    }
                });
            }
        });

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        textLengthView = (TextView) findViewById(ViewIds.tv_text_length);
        messageEdit = (EditText) findViewById(ViewIds.et_message);
    }

    private void initListener() {
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Extra characters from typing or pasting are cut at 30. Deleting inside
                // afterTextChanged fires the watcher again, and that second pass finds 30
                // characters and stops. For example, pasting to reach 35 characters removes the
                // last 5.
                if (s.length() > 30) {
                    s.delete(30, s.length());
                }
                updateTextLength();
            }
        });
    }

    /**
     * Both extras are required: AddFriendsFromContactsActivity, for example, passes an account id
     * and "3". A missing or empty one closes the screen before the presenter is created.
     */
    private void initData() {
        String targetId = getDataParams().getString("targetId");
        String applyWay = getDataParams().getString("applyWay");
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(applyWay)) {
            finish();
            return;
        }

        // applyWay must be a number string, since it goes through Integer.parseInt.
        this.friendRequest = new FriendRemarkPresenter(getLander(), targetId, Integer.parseInt(applyWay));
        // Setting the text fires the watcher, so a long title is cut to 30 characters and the
        // counter is drawn before any typing.
        messageEdit.setText(friendRequest.getAccountTitle());
    }

    /**
     * 更新文本框长度
     */
    private void updateTextLength() {
        // The counter shows the characters left: 25 typed shows 5 in low_text_color, and exactly
        // 30 shows 0 in app_color.
        if (messageEdit.getText().length() == 30) {
            textLengthView.setTextColor(getResources().getColor(ColorRes2.app_color));
        } else {
            textLengthView.setTextColor(getResources().getColor(ColorRes2.low_text_color));
        }
        textLengthView.setText(getString(StringIds.xxx_char, 30 - messageEdit.getText().length()));
    }

}
