/*
 * Runs the no-captcha security verification when a SecurityAuthEvent arrives through EventBus. It
 * reports the outcome back on that same event: success with a session ID, failure with an
 * APIServerException, or cancel. A NetEnvDetectEvent sets an intranet flag that makes later
 * requests return early. The constructor also builds activity lifecycle callbacks that restyle the
 * verification screen's back text, back icon and logo when a VerifyActivity starts.
 */
package im.valmeno.security;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.alibaba.wireless.security.jaq.SecurityVerification;

import emoji.ios.ColorResources;
import emoji.ios.EmojiIosDrawables;
import im.valmeno.common.AppHelper;
import im.valmeno.common.AppVisibilityCallbacks;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.app.SecurityAuthEvent;
import im.valmeno.common.event.network.NetEnvDetectEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityAuthHandler {
    /**
     * Stays false until the first NetEnvDetectEvent arrives. While it is true, onNeedSecurityAuth
     * returns without calling any of the event's callbacks, so the requester gets no result at
     * all.
     */
    private boolean isEnterpriseLan = false;

    public SecurityAuthHandler() {
        // The callback object is not kept in a field. Its three view fields hold the views of the
        // most recently started VerifyActivity.
        new AppVisibilityCallbacks() {
            ImageView backIcon, logo;
            TextView backText;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.logDebug("onActivityCreated:" + activity);
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.logDebug("onActivityStarted:" + activity);
                if (activity instanceof VerifyActivity) {
                    // Views are found by resource name at run time; getIdentifier gives 0 for an
                    // unknown name. The null checks below let each view be restyled or skipped on
                    // its own.
                    backIcon = activity.findViewById(getResId(activity, "left_top_image"));
                    backText = activity.findViewById(getResId(activity, "left_top_text"));
                    logo = activity.findViewById(getResId(activity, "logo"));
                    LogUtils.logDebug("backIV:" + backIcon + ",backTV:" + backText + ",logoIV:" + logo);
                    if (backText != null) {
                        backText.setTextColor(activity.getResources().getColor(ColorResources.app_color));
                    }
                    if (backIcon != null) {
                        backIcon.setImageResource(EmojiIosDrawables.bg_back);
                    }
                    if (logo != null) {
                        logo.setVisibility(View.GONE);
                    }
                }
                super.onActivityStarted(activity);
            }

            public int getResId(Context mContext, String idResName) {
                return mContext.getResources().getIdentifier(idResName, "id", mContext.getPackageName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // References are dropped when any activity is destroyed, not only a
                // VerifyActivity.
                super.onActivityDestroyed(activity);
                backIcon = null;
                backText = null;
                logo = null;
            }
        };
    }

    /**
     * Delivered on the main thread because it starts the verification UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedSecurityAuth(SecurityAuthEvent event) {
        LogUtils.logDebug("onNeedSecurityAuth." + event);
        if (isEnterpriseLan) {
            LogUtils.logDebug("Current is enterprise lan network. skip ali security verify.");
            return;
        }
        QtApplication application = AppHelper.asQtApplication(AppHelper.app);
        try {
            // The SDK is initialized and a SecurityVerification is built on every request, before
            // the UI starts. Either step may throw JAQException, which is handled below.
            SecurityInit.Initialize(application);
            new SecurityVerification(application);

            VerifyActivity.startSimpleVerifyUI(ActivityStack.currentActivity(), VerifyType.NOCAPTCHA, "0335", null, new IActivityCallback() {
                @Override
                public void onResult(int retInt, Map<String, String> code) {
                    LogUtils.logDebug("onResult.retInt:" + retInt + ",code:" + code);
                    // Result 1 passes the sessionID entry to onAuthSuccess. Result 0 builds an
                    // APIServerException with code 9964301 and the errorMsg after a "[430101]"
                    // prefix, so errorMsg "timeout" becomes "[430101]timeout". Any other value is
                    // only logged.
                    switch (retInt) {
                        case 1: {
                            LogUtils.logInfo(code.get("sessionID"));
                            event.onAuthSuccess(code.get("sessionID"));
                            break;
                        }
                        case 0: {
                            LogUtils.logInfo(code.get("errorCode") + code.get("errorMsg"));
                            event.onAuthFail(new APIServerException(9964301, "[430101]" + code.get("errorMsg")));
                            break;
                        }
                        default:
                    }
                }

                // Backing out of the verification screen is reported as a cancel, not as a
                // failure.
                @Override
                public void onNotifyBackPressed() {
                    LogUtils.logDebug("onNotifyBackPressed.");
                    event.onAuthCancel();
                }
            });

        } catch (JAQException e) {
            // A setup or launch failure reaches the event the same way as a verification failure,
            // using the exception message after the same prefix.
            LogUtils.logInfo("ErrorCode:" + e.getErrorCode());
            event.onAuthFail(new APIServerException(9964301, "[430101]" + e.getMessage()));
        }
    }

    /**
     * Uses EventBus's default thread mode; only the latest event's isIntranet value counts.
     */
    @Subscribe
    public void onNetEnvDetectEvent(NetEnvDetectEvent event) {
        isEnterpriseLan = event.isIntranet();
    }
}
