/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a closed vendor speech service with
 * no served artifact. Speech recognition is not available here: the recognizer reports that through
 * its callbacks and recognizes nothing. Only the members this app calls.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
