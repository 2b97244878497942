/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a closed vendor speech service with
 * no served artifact. Speech recognition is not available here: the recognizer reports that through
 * its callbacks and recognizes nothing. Only the members this app calls.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A recognizer with no engine behind it: init reports a non-zero code, and each startListening
 * reports a SpeechError, both on the main thread.
 */
public class SpeechRecognizer {

    private static final int NOT_AVAILABLE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(NOT_AVAILABLE));
        }
        return recognizer;
    }

    /** There is no engine for the settings to reach, so they are taken and dropped. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Returns 0 when listening starts; here it never does, and the listener is told why. */
    public int startListening(RecognizerListener listener) {
        mainHandler.post(() -> listener.onError(new SpeechError(NOT_AVAILABLE, "speech recognition is not available")));
        return NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public boolean destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        return true;
    }
}
