/*
 * Shows the details of a one-to-one chat with another account: avatar, names, phone number, and
 * switches for pinning the chat and for strong reminders. onCreate reads its inputs from the route
 * data parameters: a loader function for the account, the current flag strings and the callbacks
 * that report changes. It then binds the account, either straight from the loader or after
 * fetching it on a background thread through ContactService. Pin changes go to the server on a
 * worker thread and reach the setTop callback only on success, while strong-reminder changes go
 * straight to their callback. Other instances of this screen are finished once a new one is set
 * up.
 */
package im.valmeno.ui.message.activity.chat;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.ViewIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.function.AbstractVarargsFunction;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/chat/detail/single")
public class SingleChatDetailActivity extends LoginedTitleActivity {

    ImageView avatarView;
    TextView nameView;
    TextView lowNameView;
    TextView mobileView;
    TextView titleView;
    SwitchButton stickSwitch;
    LinearLayout stickLayout;
    LinearLayout lookContentLayout;

    /**
     * Supplied by the opener under the "getAccountDO" key and called with no arguments; a null
     * result makes onCreate fetch the account by the "id" parameter instead.
     */
    AbstractVarargsFunction<Void, AccountDO> accountLoader;
    /**
     * Initial switch states parsed from string parameters and reapplied to the switches on every
     * bindAccount call.
     */
    boolean top;
    boolean strongReminder;
    /**
     * Opener-supplied callbacks that receive the new switch value; either may be null, in which
     * case that switch changes only on screen.
     */
    VarargsFunction<Boolean> setTopCallback, setStrongReminderCallback;
    /**
     * Stays null until bindAccount runs, so events and routes that compare or pass it see null
     * before the account is bound.
     */
    String accountId;
    AccountDO account;
    SwitchButton strongReminderSwitch;
    LinearLayout strongReminderLayout;
    TextView strongReminderHint;
    QtNextLinearLayout findFileLayout;

    /**
     * Walks the shared activity stack over indexes 0 through size-2 and finishes every other
     * SingleChatDetailActivity, matching itself by hashCode so it keeps running.
     */
    private void finishOtherInstances() {
        ActivityStack stack = ActivityStack.getInstance();
        int size = stack.size();
        for (int i = 0; i < size - 1; i++) {
            Activity a = stack.peekActivity(i);
            if (a instanceof SingleChatDetailActivity) {
                if (a.hashCode() == this.hashCode()) {
                    continue;
                } else {
                    a.finish();
                }
            }
        }
    }

    /**
     * Builds the phone text from the bound account, hiding the view only when both country code
     * and mobile are empty.
     */
    private void updateMobile() {
        if (account == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(account.countryCode) && TextUtils.isEmpty(account.mobile)) {
                mobileView.setVisibility(View.INVISIBLE);
                return;
            }
            // The signed-in user's own account, fetched only to compare country codes; a
            // DbException here is caught below and leaves the text unchanged.
            AccountDO accountDO = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class).getMyAccountInfo();
            // Example: with country code "44" and mobile "7700900000", the view shows
            // "447700900000" when the user's own code differs or is unavailable, and "7700900000"
            // when both codes match.
            if (accountDO == null || !accountDO.countryCode.equals(account.countryCode)) {
                mobileView.setText(account.countryCode + account.mobile);
            } else {
                mobileView.setText(account.mobile);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers copy and cancel for the given text, which is captured when the dialog opens.
     */
    private void showCopyDialog(final CharSequence text) {
        DialogFactory.createListDialog(this, new String[]{getString(StringIds.copy),
                        getString(StringIds.cancel)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int f) {
                        // Index 0 is the copy entry; the cancel entry at index 1 just closes the
                        // list.
                        if (f == 0) {
                            ClipboardManager clipboard = (ClipboardManager)
                                    getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(text);
                            QtToast.showToast(SingleChatDetailActivity.this, StringIds.copy_borad_success);
                        }
                    }
                }).show();
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the whole row toggles the switch, so the checked-change listener below carries
        // out the actual change for both row and switch taps.
        stickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickSwitch.setChecked(!stickSwitch.isChecked());
            }
        });
        strongReminderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strongReminderSwitch.setChecked(!strongReminderSwitch.isChecked());
                strongReminderSwitch.isChecked();
            }
        });

        strongReminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike pinning, the strong reminder setting makes no server call here; the new
                // value goes straight to the opener's callback.
                if (setStrongReminderCallback != null) {
                    setStrongReminderCallback.invoke(isChecked);
                }
            }
        });

        stickSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Without a callback, no request is sent and the switch simply stays in its new
                // position.
                if (setTopCallback != null) {
                    showProgressDialog("");
                    // Sends the pin change to the server; the switch is reverted if it fails.
                    ThreadUtils.postAsync(new Runnable() {
                        @Override
                        public void run() {
                            // The operation value is 0 when the switch was turned on and 1 when it
                            // was turned off, and the chat type is the name of the chat enum
                            // constant.
                            final BaseNewSO baseNewSO = MsgManager2.getInstance(getLander()).sendTopOperation("", AppHelper.getCurrentTime(), isChecked ? 0 : 1, accountId, MessageInfo.ChatType.chat.name());
                            ThreadUtils.runOnMain(() -> {
                                dismissProgressDialog();
                                // A null response is treated as a failure with an error message
                                // built from an empty object, so the user still sees a toast.
                                if (baseNewSO == null) {
                                    stickSwitch.setCheckedState(!isChecked, false);
                                    QtToast.showMessage(SingleChatDetailActivity.this, ErrorMessages.getErrorMessage((Object) ""));
                                    return;
                                }
                                // The opener learns of the change only after the server accepts
                                // it, which keeps its state in step with the server.
                                if (baseNewSO.isOk()) {
                                    setTopCallback.invoke(isChecked);
                                } else {
                                    stickSwitch.setCheckedState(!isChecked, false);
                                    QtToast.showMessage(SingleChatDetailActivity.this, ErrorMessages.getErrorMessage(baseNewSO));
                                }
                            });
                        }
                    });

                }
            }
        });

        lookContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to an empty target name when no account has been bound yet.
                String targetName = account != null ? account.relationName : "";
                RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/search/specified/message");
                routeBuilder.putString("targetId", accountId);
                routeBuilder.putString("targetName", targetName);
                routeBuilder.putString("type", String.valueOf(1));
                routeBuilder.navigate();
                // This screen is closed after navigating to the message search.
                finish();
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/account/detail");
                routeBuilder.putString("accountId", accountId);
                routeBuilder.navigate();
            }
        });

        // A long press copies the displayed phone text, while a short press below starts a call.
        mobileView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyDialog(mobileView.getText());
                return true;
            }
        });

        mobileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCall();
            }
        });

        findViewById(ViewIds.rl_chat_header_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/account/detail");
                routeBuilder.putString("accountId", accountId);
                routeBuilder.navigate();
            }
        });
        findFileLayout.setOnClickListener(view -> openFileList());
    }

    /**
     * Looks up all views, sets the title, and uses a feature flag to choose whether the lower
     * account name line is shown.
     */
    void findView() {
        avatarView = findViewById(ViewIds.iv_chat_detail_avatar);
        nameView = findViewById(ViewIds.iv_chat_detail_name);
        lowNameView = findViewById(ViewIds.iv_chat_detail_low_name);
        if (FeatureFlags.removeChatDetailAccountName) {
            lowNameView.setVisibility(View.GONE);
        } else {
            lowNameView.setVisibility(View.VISIBLE);
        }
        mobileView = findViewById(ViewIds.iv_chat_detail_mobil);
        stickSwitch = findViewById(ViewIds.sbtn_chat_detail_chat_stick);
        stickLayout = findViewById(ViewIds.ll_chat_detail_chat_stick);
        lookContentLayout = findViewById(ViewIds.ll_chat_detail_look_content);
        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.chat_detail_title);
        strongReminderSwitch = findViewById(ViewIds.sbtn_chat_detail_strong_reminder);
        strongReminderLayout = findViewById(ViewIds.ll_chat_detail_strong_reminder);
        strongReminderHint = findViewById(ViewIds.tv_strong_reminder_hint);
        findFileLayout = findViewById(ViewIds.qnl_find_file);
    }

    /**
     * Delivered on the main thread; rebinding happens only for the account shown here, so updates
     * arriving before accountId is set are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdate(AccountUpdateEvent event) {
        if (event.account.id.equals(accountId)) {
            bindAccount(event.account);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_single_chat_detail);
        findView();
        initListener();
        try {
            // Any RuntimeException while reading the loader logs the error and closes the screen
            // before the other parameters are read.
            this.accountLoader = (AbstractVarargsFunction<Void, AccountDO>) getDataParams().getFunction("getAccountDO");
        } catch (RuntimeException e) {
            LogUtils.logException(e);
            finish();
            return;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing or
        // different string leaves the flag false.
        top = Boolean.parseBoolean(getDataParams().getString("isTop"));
        setTopCallback = getDataParams().getFunction("setTop");
        setStrongReminderCallback = getDataParams().getFunction("setStrongReminder");
        strongReminder = Boolean.parseBoolean(getDataParams().getString("isStrongReminder"));
        account = accountLoader.call(new Void[0]);
        String id = getDataParams().getString("id");
        // When the chat partner id equals the id from getLander(), the strong reminder row, its
        // divider and its hint are all hidden.
        if (id.equals(getLander().getId())) {
            strongReminderLayout.setVisibility(View.GONE);
            findViewById(ViewIds.view_chat_detail_strong_reminder_line).setVisibility(View.GONE);
            strongReminderHint.setVisibility(View.GONE);
        } else {
            strongReminderLayout.setVisibility(View.VISIBLE);
            findViewById(ViewIds.view_chat_detail_strong_reminder_line).setVisibility(View.VISIBLE);
            strongReminderHint.setVisibility(View.VISIBLE);
        }
        if (account == null) {
            if (!TextUtils.isEmpty(id)) {
                // Runs the network lookup off the main thread and binds on the UI thread only when
                // an account comes back; an IOException or null result leaves the screen unbound.
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ContactService net = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
                            AccountDO account = net.getAccountById(id);
                            if (account != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bindAccount(account);
                                    }
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            bindAccount(account);
        }
        // Runs after this instance is fully set up, so only the other instances are finished.
        finishOtherInstances();
    }

    /**
     * Closes the screen only for a remote delete of the account shown here, and only when that
     * account is bound and not a colleague.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendDelete(FriendDeleteEvent event) {
        if (event.remoteDelete && event.accountId.equals(accountId)) {
            if (account != null && !account.isColleague) {
                finish();
            }
        }
    }

    /**
     * Does nothing before an account is bound or when the bound account is the one returned by
     * getLander().
     */
    public void startCall() {
        if (this.account == null || getLander().getId().equals(account.id)) {
            return;
        }
        RouteBuilder builder = RouteBuilder.of(this, "/tel/call");
        builder.putString("needDialog", "true");
        // The call screen asks for its participants through this function, passing a
        // SimpleCallback as the first argument.
        builder.withFunction("get_call_users", new VarargsFunction() {
            @Override
            public void invoke(Object[] args) {
                deliverAccountList((SimpleCallback) args[0]);
            }
        });
        builder.navigate();
    }

    /**
     * Needs a bound account, because the file list is opened by that account's id.
     */
    public void openFileList() {
        if (account == null) {
            return;
        }
        RouteBuilder builder = RouteBuilder.create("/file/list");
        builder.putString("aid", account.id);
        builder.navigate();
    }

    /**
     * Called both at startup and on account updates, so it refreshes every view and resets both
     * switches to the initial flag values without triggering their listeners' effects.
     */
    private void bindAccount(AccountDO accountDO) {
        Glide.with(this.getApplicationContext())
                .load(accountDO.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(this)})
                .into(avatarView);
        String name = accountDO != null ? accountDO.relationName : "";
        nameView.setText(name);
        lowNameView.setText(getString(StringIds.account_name_xxxx, accountDO.accountName));
        updateMobile();
        stickSwitch.setCheckedState(top, false);
        strongReminderSwitch.setCheckedState(strongReminder, false);
        // Setting the id last means the listeners and event handlers start matching this account
        // only after its views are filled.
        accountId = accountDO.id;
    }

    /**
     * Answers the call screen with a one-element list containing the bound account.
     */
    private void deliverAccountList(SimpleCallback did) {
        List<AccountDO> list = new ArrayList<>();
        list.add(account);
        did.onSuccess(list);
    }
}
