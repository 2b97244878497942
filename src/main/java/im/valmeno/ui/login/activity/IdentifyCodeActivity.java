/*
 * Shows a verification code entry screen whose send, resend and submit actions are passed in as
 * functions in the navigation parameters. onCreate reads the account, code type, title and
 * starting countdown, and finishes at once if no account was given. The code type decides the
 * required code length, and a resend restarts the countdown. Submitting invokes the
 * "identify_submit_fun" function with the code and account. Its callback may run off the UI
 * thread, so its results are posted back before the loading dialog is closed. GlobalFlags.enabled
 * is set true on create and set false when the countdown ends and on destroy.
 */
package im.valmeno.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios8.IosEmojiIds;
import app.emoji.ios8.StringIds;
import e.a.n.login.flags.GlobalFlags;
import app.ui.widgets.NetworkChecker;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseActivity;

@Route(path = "/login/identify")
public class IdentifyCodeActivity extends BaseActivity implements IdentifyCodeView.IdentifyListener {


    /**
     * 1：找回密码
     */
    int codeType = 2;
    String account;
    IdentifyCodeView codeView;

    Dialog loadingDialog;
    /**
     * The number of characters a code must have before it is submitted: 4 when codeType is 1,
     * otherwise 6.
     */
    private int codeLength;
    /**
     * Read from "needReminder". When set, one toast is shown on the next resume, and the field is
     * then cleared so it is not shown again.
     */
    private boolean accountExists = false;

    private void showNotSentHint() {
        // Every "/ " sequence is removed from the template before the account is highlighted in
        // place of "{account}".
        SpannableString ss = StringUtils.highlightSubstring(getResources().getString(StringIds.login_identify_hint_verification_code_not_send).replaceAll("/ ", ""), "{account}", account, Color.parseColor("#222222"));
        codeView.setHintTxt(ss);
    }

    private void showSentHint() {
        SpannableString ss = StringUtils.highlightSubstring(getResources().getString(StringIds.login_identify_hint_verification_code_already_send), "{account}", account, Color.parseColor("#222222"));
        Bitmap drawable = BitmapFactory.decodeResource(getResources(), IosEmojiIds.icon_send_success);
        int width = DensityUtils.dpToPx(this, 16);
        int height = DensityUtils.dpToPx(this, 16);
        // The icon is scaled to 16 dp by 16 dp before it is wrapped in an ImageSpan.
        drawable = resizeBitmap(drawable, width, height);
        ImageSpan span = new ImageSpan(this, drawable);

        // The icon replaces the first character of the hint, so the string must have at least one
        // character.
        ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        codeView.setHintTxt(ss);
    }

    @Override
    public void onResend() {
        try {
            Callback<Integer> callback = new Callback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    codeView.setTime(integer);
                    showSentHint();
                }

                @Override
                public void onFailure(Exception e) {

                }
            };
            // Without a network the method returns before invoking the refresh function, so the
            // countdown is not restarted and no toast is shown.
            if (!NetworkChecker.checkNetwork(this)) {
                return;
            }

            // The refresh function comes from the navigation parameters. A missing key or a
            // failure inside invoke lands in the catch block, which shows a mapped error and
            // reports the exception through MobileAnalysisService.
            getDataParams().getFunction("identify_refresh_fun").invoke(activity, callback);
            // The countdown restarts at 60 as soon as the request is made. The callback's
            // onSuccess can later set it to the returned value and show the "sent" hint.
            codeView.setTime(60);
            QtToast.showToast(this, StringIds.login_v2_send_code_success);
        } catch (Exception e) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(e));
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }


    }

    @Override
    public void onCountDownFinished() {
        GlobalFlags.enabled = false;
        showNotSentHint();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalFlags.enabled = true;
        account = getDataParams().getString("account");
        // Without an account the screen finishes and returns before any view is created.
        if (account == null) {
            finish();
            return;
        }
        try {
            // A missing value also ends up at the fallback of 2, because Integer.parseInt throws
            // NumberFormatException for null as well as for non-numeric text.
            codeType = Integer.parseInt(getDataParams().getString("code_type"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            codeType = 2;
        }
        codeLength = codeType == 1 ? 4 : 6;
        codeView = new IdentifyCodeView(this, codeType);
        setContentView(codeView);
        String title = getDataParams().getString("title");
        if (title == null) {
            title = getString(StringIds.login_identify_title);
        }
        codeView.setTitleTxt(title);
        // A missing or unparsable "time" is handled by parseIntOrDefault, with 60 given as the
        // default.
        int time = StringUtils.parseIntOrDefault(getDataParams().getString("time"), 60);
        codeView.setTime(time);
        String needReminder = getDataParams().getString("needReminder");
        accountExists = StringUtils.parseBooleanOr(needReminder, false);
        showSentHint();
        codeView.setIdentifyListener(this);
        // A touch on the content area hides the keyboard and consumes the event.
        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalFlags.enabled = false;
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            event.getAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume focuses the active code box and requests the keyboard after the delay in
        // showInput.
        showInput(codeView.getActiveEditText(), this);
        if (accountExists) {
            QtToast.showToast(this, getString((int) StringIds.login_identify_tips_account_already_exists),
                    2000);
            accountExists = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The account is written to the saved state only when it is non-empty.
        if (!TextUtils.isEmpty(account)) {
            outState.putString("account", account);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // The dialog is dropped as well as dismissed, so onCodeSubmitted creates a new one next
        // time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        super.onStop();
    }

    public void showInput(final EditText editText, final Context context) {
        // The Handler is tied to the calling thread's looper, and focus and the keyboard request
        // happen 300 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 300);
    }

    public boolean hideKeyboard() {
        InputMethodManager imm;
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false when nothing has focus. Otherwise it returns what hideSoftInputFromWindow
        // reports for the focused view's window.
        View v = this.getCurrentFocus();
        if (v != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onCodeSubmitted(String s) {
        // The condition reduces to "empty or shorter than codeLength". With codeType 1, "123" is
        // rejected and "1234" passes.
        if (TextUtils.isEmpty(s) || (!TextUtils.isEmpty(s) && s.length() < codeLength)) {
            QtToast.showToast(this, StringIds.login_v2_enter_complete);
        } else {
            if (!NetworkChecker.checkNetwork(this)) {
                return;
            }
            // An existing dialog is reused. It is created only if none exists or onStop cleared
            // it.
            if (loadingDialog == null) {
                loadingDialog = DialogFactory.createMessageProgress(this, "", false);
            }
            VarargsFunction submitFunction = null;
            try {
                submitFunction = getDataParams().getFunction("identify_submit_fun");
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            // If the submit function is missing, a dialog explains this, and tapping its button
            // finishes the screen.
            if (submitFunction != null) {
                loadingDialog.show();
                submitFunction.invoke(this, s, account, new Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logDebug("成功");
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                // The screen finishes only after a successful submit. A failure
                                // leaves it open with an error dialog so the code can be entered
                                // again.
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailure(final Exception e) {
                        LogUtils.logDebug("失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                DialogFactory.createPositiveDialog(IdentifyCodeActivity.this,
                                        getString(ErrorMessages.getErrorStringRes(e)),
                                        getString((int) StringIds.ok),
                                        null).show();
                            }
                        });
                    }
                });
            } else {
                DialogFactory.createPositiveDialog(this, getString((int) StringIds.login_v2_activity_lose),
                        getResources().getString((int) StringIds.i_know),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
            }
        }
    }

    /**
     * Scales a bitmap with a matrix to exactly width by height, so the two axes can use different
     * factors. A 64 by 32 source resized to 16 by 16 uses scales of 0.25 and 0.5. The final true
     * turns on filtering while scaling.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int b_width = bitmap.getWidth();
        int b_height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float widthScale = (float) width / b_width;
        float heightScale = (float) height / b_height;
        matrix.postScale(widthScale, heightScale);
        return Bitmap.createBitmap(bitmap, 0, 0, b_width, b_height, matrix, true);
    }

    @Override
    protected boolean isCanSlide() {
        return true;
    }
}
