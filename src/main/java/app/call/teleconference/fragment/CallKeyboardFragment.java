/*
 * Dial-pad screen that calls a typed number through a ContactCallHelper. The dial button shows
 * only while the input has text. dial runs its checks in order: the number is not the user's own
 * mobile, there is an enterprise, and there is free callback time. callNumber then validates the
 * number, hands the helper a single account built from it and asks it to fetch call users. The
 * soft keyboard follows page visibility through setUserVisibleHint, and tapping the background
 * hides it.
 */
package app.call.teleconference.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.call.teleconference.module.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.ContactCallHelper;
import app.call.teleconference.module.util.CallIdValidator;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.views.ui.BaseFragment;

/**
 * 电话会议键盘拨号界面
 **/
public class CallKeyboardFragment extends BaseFragment {

    private LinearLayout keyboardLayout;
    private EditText phoneInput;
    private Button dialButton;

    private ContactCallHelper presenter;
    /**
     * Obtained only in showKeyboard, so hideKeyboard does nothing until the page has been shown
     * once.
     */
    InputMethodManager inputMethodManager;

    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_qtcall_keyboard;
    }

    @Override
    protected void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        keyboardLayout = findView(ViewIds.ll_parent);
        phoneInput = findView(ViewIds.et_phone);
        dialButton = findView(ViewIds.btn_dial);

        // Tapping the empty background dismisses the soft keyboard.
        keyboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "5" makes the button visible and deleting it hides it again;
                // INVISIBLE keeps its layout space.
                dialButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        dialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dial();
            }
        });
    }

    /**
     * 拨打电话
     */
    private void dial() {
        String callNumber = phoneInput.getText().toString();

        // Exact string comparison with the account's mobile; a match stops with a toast before any
        // other check.
        if (presenter.getMyAccount().getMobile().equals(callNumber)) {
            QtToast.showToast(getActivity(), StringResources.call_can_not_call_self);
            return;
        }

        // The enterprise and free-time checks return without any message from this class.
        if (!presenter.hasEnterprise()) {
            return;
        }

        if (!presenter.hasFreeTime("callback")) {
            return;
        }

        callNumber(callNumber);
    }


    private void hideKeyboard() {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        // The service is fetched on each show and kept for hideKeyboard.
        inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(phoneInput, 0);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            phoneInput.requestFocus();
        }
    }

    @Override
    protected boolean isInViewPager() {
        return super.isInViewPager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            hideKeyboard();
        }
        // The isAdded check guards getContext in showKeyboard, since the visibility hint can
        // arrive before the fragment is attached.
        if (isVisibleToUser && isAdded()) {
            showKeyboard();
        }
    }

    public static CallKeyboardFragment newInstance(ContactCallHelper helper) {
        Bundle args = new Bundle();
        CallKeyboardFragment fragment = new CallKeyboardFragment();
        fragment.presenter = helper;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 拨打电话
     */
    private void callNumber(String callNumber) {
        // Numbers rejected by CallIdValidator stop here, and this class takes no further action.
        if (CallIdValidator.isValid(getActivity(), callNumber)) {
            AccountDO accountDO = new AccountDO();
            // The typed number fills id, mobile and accountName, so "12345" becomes an account
            // whose three fields are all "12345".
            accountDO.id = callNumber;
            accountDO.mobile = callNumber;
            accountDO.accountName = callNumber;
            // Clearing first makes this number the only target, replacing anything picked earlier.
            presenter.accounts.clear();
            presenter.accounts.add(accountDO);
            presenter.fetchCallUsers(false);
        }
    }
}
