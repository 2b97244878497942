package app.call.teleconference.module.util;

import android.content.Context;
import android.text.TextUtils;

import app.emoji.ios14.StringResources;
import im.valmeno.qtui.widget.toast.QtToast;

/**
 * Checks a number typed on the call keypad before it is dialled: digits only, at least three;
 * otherwise asks for a phone number.
 */
public class CallIdValidator {

    public static boolean isValid(Context context, String number) {
        if (!TextUtils.isEmpty(number) && number.matches("[0-9]{3,20}")) {
            return true;
        }
        QtToast.showToast(context, StringResources.input_phone_number);
        return false;
    }
}
