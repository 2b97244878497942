/*
 * Activity that runs the no-captcha verification over itself, using a code and three callbacks
 * taken from its data params. It finishes once the SDK reports a result or a back press. Success
 * hands the session ID to onResult, failure hands a SecurityException to onError, and back press
 * hands the string "cancel" to onCancel.
 */
package im.valmeno.security;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.alibaba.wireless.security.jaq.SecurityVerification;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.Map;

public class SecurityVerifyActivity extends BaseLoginedActivity {

    /**
     * Filled in onCreate from the data params under the keys onResult, onError and onCancel.
     */
    VarargsFunction onResultCallback;
    VarargsFunction onErrorCallback;
    VarargsFunction onCancelCallback;
    String verifyCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        verifyCode = getDataParams().getString("code");
        // A null or empty code falls back to "0335", the same value SecurityAuthHandler always
        // passes.
        if (TextUtils.isEmpty(verifyCode)) {
            verifyCode = "0335";
        }
        onResultCallback = getDataParams().getFunction("onResult");
        onErrorCallback = getDataParams().getFunction("onError");
        onCancelCallback = getDataParams().getFunction("onCancel");

        try {
            SecurityInit.Initialize(getApplicationContext());

            new SecurityVerification(getApplicationContext());

            // Launched with this activity as the host; both callbacks below finish it afterwards.
            VerifyActivity.startSimpleVerifyUI(this, VerifyType.NOCAPTCHA, verifyCode, null, new IActivityCallback() {
                @Override
                public void onResult(int retInt, Map<String, String> code) {
                    switch (retInt) {
                        case 1: {
                            LogUtils.logInfo(code.get("sessionID"));
                            onResultCallback.invoke(code.get("sessionID"));
                            break;
                        }
                        case 0: {
                            LogUtils.logInfo(code.get("errorCode"));
                            LogUtils.logInfo(code.get("errorCode"));
                            // The message shows the errorCode entry twice, first parsed as an
                            // integer, so errorCode "12" gives "[12]12".
                            onErrorCallback.invoke(new SecurityException("[" + Integer.valueOf(code.get("errorCode")) + "]" + code.get("errorCode")));
                            break;
                        }
                    }
                    // Finishes for every result value, including values other than 0 and 1, which
                    // invoke no callback.
                    SecurityVerifyActivity.this.finish();
                }

                @Override
                public void onNotifyBackPressed() {
                    onCancelCallback.invoke("cancel");
                    SecurityVerifyActivity.this.finish();
                }
            });
        } catch (JAQException e) {
            // On SDK failure the stack trace is printed, no callback runs and the activity stays
            // open.
            e.printStackTrace();
        }
    }
}
