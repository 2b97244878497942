/*
 * Starts an audio or video call for a chat after checking the phone and network state, and lets
 * the user dial a phone number through the system dialler. videoCall and audioCall run the same
 * checks in the same order. A telephony call in progress shows a toast. Wi-Fi posts the call at
 * once, mobile data asks once through a dialog first, and no connection shows an alert. A call is
 * started only by posting a CallEvent on the app event bus, and the "isNeedRemind" flag in the
 * "NetworkRemind" preferences is shared by both call types.
 */
package im.valmeno.manager.msg.call;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.manager.msg.StringIds;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;

public class CallHelper {

    /**
     * The audio and video events differ only in this boolean, false here and true in
     * postVideoCall; the other arguments are a null first value, the chat id, the activity, two
     * zeros and "calling".
     */
    private static void postAudioCall(Activity activity, String chatId) {
        AppHelper.eventBus.post(new CallEvent(null, chatId, activity, false, 0, 0, "calling"));
    }


     private static void postVideoCall(Activity activity, String chatId) {
        AppHelper.eventBus.post(new CallEvent(null, chatId, activity, true, 0, 0, "calling"));
     }

    /**
     * 音视频呼叫公共方法
     */

    public static void videoCall(Activity activity, String chatId) {
        // If a system call is ringing or active, the user gets only a toast and no event is
        // posted.
        if (isInCall(activity)) {
            QtToast.showToast(activity, StringIds.chta_call_TelephonyCalling);
        } else if (NetworkUtils.isWifiConnected(activity)) {
            postVideoCall(activity, chatId);
        } else if (NetworkUtils.isMobileConnected(activity)) {
            //仅首次使用移动网络时弹出提示框，之后不再弹出
            SharedPreferences setting = activity.getSharedPreferences("NetworkRemind", Context.MODE_PRIVATE);
            // The default is true, so the first call on mobile data after install, or after the
            // preferences are cleared, shows the prompt.
            boolean isNeedRemind = setting.getBoolean("isNeedRemind", true);
            if (isNeedRemind) {
                showMobileNetDialog(activity, chatId, true);
                // The flag is cleared as soon as the dialog is shown, whatever the user then
                // picks, so even after Cancel the next mobile-data call goes straight through;
                // commit writes synchronously.
                setting.edit().putBoolean("isNeedRemind", false).commit();
            } else {
                postVideoCall(activity, chatId);
            }
        } else {
            showNoInternetDialog(activity);
        }
    }

    /**
     * Mirrors videoCall step by step, so a change to the network policy has to be made in both
     * methods.
     */
    public static void audioCall(Activity activity, String chatId) {
        if (isInCall(activity)) {
            QtToast.showToast(activity, StringIds.chta_call_TelephonyCalling);
        } else if (NetworkUtils.isWifiConnected(activity)) {
            postAudioCall(activity, chatId);
        } else if (NetworkUtils.isMobileConnected(activity)) {
            //仅首次使用移动网络时弹出提示框，之后不再弹出
            SharedPreferences setting = activity.getSharedPreferences("NetworkRemind", Context.MODE_PRIVATE);
            boolean isNeedRemind = setting.getBoolean("isNeedRemind", true);
            if (isNeedRemind) {
                showMobileNetDialog(activity, chatId, false);
                setting.edit().putBoolean("isNeedRemind", false).commit();
            } else {
                postAudioCall(activity, chatId);
            }
        } else {
            showNoInternetDialog(activity);
        }
    }

    /**
     * 2 and 1 are TelephonyManager's off-hook and ringing states, so only an idle line (0) returns
     * false.
     */
    public static boolean isInCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return 2 == telephonyManager.getCallState() ||
                1 == telephonyManager.getCallState();
    }

    /**
     * Continue posts the event that matches video and then dismisses; Cancel only dismisses.
     */
    private static void showMobileNetDialog(final Activity activity, final String chatId, final boolean video) {
        QtAlertDialog qtAlertDialog = DialogFactory.createTwoButtonDialog(activity, activity.getResources().getString(video ?
                        StringIds.chat_call_video_mobile_net : StringIds.chat_call_mobile_net),
                activity.getResources().getString(StringIds.continue_),
                activity.getResources().getString(StringIds.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (video) {
                            postVideoCall(activity, chatId);
                        } else {
                            postAudioCall(activity, chatId);
                        }
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        qtAlertDialog.show();
    }

    /**
     * Picks the activity that hosts the alert from the activity stack, where index 0 is the top
     * activity.
     */
    private static void showNoInternetDialog(final Activity activity) {
        Activity currentActivity = ActivityStack.getInstance().peekActivity(0);
        // A call-waiting screen on top, matched by a substring of its local class name, is
        // replaced by the activity beneath it.
        if (currentActivity.getLocalClassName().contains("CallWaitActivity")) {
            currentActivity = ActivityStack.getInstance().peekActivity(1);
        }
        // isDestroyed exists only from API 17, so older devices can fall back to index 1 only when
        // the activity is finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                currentActivity = ActivityStack.getInstance().peekActivity(1);
            }
        } else if (currentActivity.isFinishing()) {
            currentActivity = ActivityStack.getInstance().peekActivity(1);
        }
        final Activity finalCurrentActivity = currentActivity;
        QtAlertDialog qtAlertDialog = DialogFactory.createOkDialog(finalCurrentActivity,
                finalCurrentActivity.getResources().getString(StringIds.chat_call_no_internet),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // The alert cannot be cancelled, so back or an outside touch leaves it open; only OK
        // closes it.
        qtAlertDialog.setCancelable(false);
        qtAlertDialog.show();
    }

    /**
     * Asks for confirmation on the top activity, then opens the dialler with "tel:" plus the
     * number. ACTION_DIAL only fills in the number and does not place the call.
     */
    public static void dialPhone(final String phone) {
        final Activity activity = ActivityStack.getInstance().peekActivity(0);
        DialogFactory.createTwoButtonDialog(activity, phone,
                activity.getString(StringIds.call),
                activity.getString(StringIds.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
