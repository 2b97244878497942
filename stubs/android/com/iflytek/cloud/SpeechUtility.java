/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a closed vendor speech service with
 * no served artifact. Speech recognition is not available here: the recognizer reports that through
 * its callbacks and recognizes nothing. Only the members this app calls.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    /** Takes the app's speech settings ("appid=..."); there is no service to hand them to. */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
