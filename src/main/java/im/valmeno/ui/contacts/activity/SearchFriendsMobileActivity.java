/*
 * Looks up an account by phone number and, when none matches, offers to invite that number. A text
 * watcher enables the search button and the clear icon. The button or an editor action calls
 * search, which hides the keyboard, shows the loading panel and hands the number to
 * MobileSearchPresenter. The callback's status opens the found account's detail page, shows the
 * not-user panel or the error panel, or shows a toast. The invite button passes the number shown
 * in the not-user panel to the presenter and closes the screen on success.
 */
package im.valmeno.ui.contacts.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.contacts.presenter.MobileSearchPresenter;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.model.server.SearchFriendsByMobileSO;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

/**
 * <p>
 * 通过手机号查找朋友的 Activity.
 *
 */
@Route(path = "/friends/mobile/search")
public class SearchFriendsMobileActivity extends LoginedTitleActivity {
    private SearchEditText searchEdit; // 搜索输入框
    private TextView searchButton; // 搜索按钮
    private TextView inviteButton;
    /**
     * Panel shown when the number matches no account; mobileText inside it holds the number that
     * the invite sends.
     */
    private LinearLayout notQtUserLayout;
    private TextView mobileText;

    /**
     * Its visibility doubles as the in-flight flag that search checks.
     */
    private FrameLayout loadingLayout; // 加载动画
    /**
     * Error panel whose image and text initView replaces for this screen.
     */
    private RelativeLayout errorView;

    private MobileSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_search_friends_from_mobile);
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化初始界面
     */
    private void initData() {
        // All three panels start hidden.
        hideAllViews();
        
        presenter = new MobileSearchPresenter(getLander());
    }

    private void initListener() {
        this.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteByMobile();
            }
        });

        // 输入回车搜索
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is consumed, but only a non-blank trimmed keyword starts a
                // search.
                String keyword = searchEdit.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {
                    search();
                }

                return true;
            }
        });

        // 输入变化改变搜索图标
        searchEdit.getView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input disables the button and hides the clear icon; any character, even a
                // space, enables them.
                if (s.length() == 0) {
                    searchButton.setEnabled(false);
                    searchEdit.dismissClear();
                } else {
                    searchButton.setEnabled(true);
                    searchEdit.showClear();
                }
            }
        });

        // 延时打开键盘
        searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The keyboard is requested 100 ms after setup rather than straight from onCreate.
                upKey();
            }
        }, 100);
    }

    private void initView() {
        loadingLayout = findViewById(ViewIds.fr_loading);
        errorView = findViewById(ViewIds.error_view);
        // The shared error panel gets this screen's image and text once, so showErrorView needs no
        // further setup.
        ImageView noNetImage = findViewById(ViewIds.iv_no_net);
        noNetImage.setImageResource(DrawableIds.icon_phone_error);
        TextView noNetInformation = findViewById(ViewIds.tv_no_net_info);
        noNetInformation.setText(getResources().getString(StringIds.mobilephone_number_incivil));


        notQtUserLayout = findViewById(ViewIds.ll_not_qt_user);

        searchEdit = findViewById(ViewIds.et_search);
        // The phone input type brings up a numeric keypad.
        searchEdit.getView().setInputType(InputType.TYPE_CLASS_PHONE);
        searchEdit.getView().setHint(StringIds.search_mobile);
        searchButton = findViewById(ViewIds.btn_search);
        inviteButton = findViewById(ViewIds.btn_invite);

        mobileText = findViewById(ViewIds.tv_mobile);
    }

    /**
     * Runs one search at a time: a visible loading panel means a request is in flight, so repeated
     * taps are ignored until the callback replaces that panel.
     */
    private void search() {
        hideKeyboard();

        // This reads the text untrimmed, and this value is what the not-user panel shows and the
        // invite later sends.
        final String keyword = searchEdit.getText().toString();
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        showLoading();
        presenter.searchByMobile(keyword, new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                int status = (int) args[0];
                switch (status) {
                    case 3:
                        // Status 3 carries the found account in args[1]; its id opens the account
                        // detail page with friendsApplyType 1, and the panels are cleared behind
                        // it.
                        SearchFriendsByMobileSO account = (SearchFriendsByMobileSO) args[1];
                        RouteBuilder b = RouteBuilder.of(SearchFriendsMobileActivity.this, "/account/detail");
                        b.putValue("accountId", account.getData().getAccountId());
                        b.putValue("friendsApplyType", 1);

                        b.navigate();

                        hideAllViews();

                        break;
                    case 2:
                        // Status 2 shows the not-user panel with the searched number so that it
                        // can be invited.
                        showNotQtUser(keyword);

                        break;
                    case 1:
                        // Status 1 shows the error panel with this screen's image and text.
                        showErrorView();

                        break;
                    case -1:
                        // Status -1 carries the error in args[1], which picks the toast text.
                        hideAllViews();
                        QtToast.showToast(SearchFriendsMobileActivity.this, ErrorMessages.getErrorStringRes(args[1]));

                        break;
                }
            }
        });
    }

    /**
     * Each of the four panel helpers sets all three panels, so at most one is visible after any of
     * them.
     */
    private void hideAllViews() {
        errorView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        notQtUserLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        errorView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        notQtUserLayout.setVisibility(View.GONE);
    }

    private void showNotQtUser(String mobile) {
        errorView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        notQtUserLayout.setVisibility(View.VISIBLE);

        mobileText.setText(mobile);
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        notQtUserLayout.setVisibility(View.GONE);
    }

    /**
     * Requests the soft keyboard for the search field's inner edit view.
     */
    protected void upKey() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchEdit.getView(), 0);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        // Hides the keyboard for the search field's window and, when some view has focus, for that
        // view's application window too.
        InputMethodManager imm = (InputMethodManager) searchEdit.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (searchEdit != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }

        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sends the number shown in the not-user panel to the presenter. On success it hides the
     * invite button, shows a toast and closes the screen; on failure it only shows a toast.
     */
    private void inviteByMobile() {
        final QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, false);
        dialog.show();

        presenter.updatePhoneNumber(mobileText.getText(), new Invoker() {
            @Override
            public void invoke(Object... args) {
                // The dialog is dismissed before the destroyed check, so it closes even when the
                // screen is already gone.
                dialog.dismiss();
                if (isDestroyed()) {
                    return;
                }

                boolean isSuccess = (boolean) args[0];
                if (isSuccess) {
                    inviteButton.setVisibility(View.GONE);
                    QtToast.showToast(SearchFriendsMobileActivity.this, StringIds.contacts_invite_sms_is_sended);
                    finish();
                } else {
                    QtToast.showToast(SearchFriendsMobileActivity.this, StringIds.contacts_invite_failed);
                }
            }
        });
    }
}
