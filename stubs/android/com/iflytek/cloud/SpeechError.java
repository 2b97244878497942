/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a closed vendor speech service with
 * no served artifact. Speech recognition is not available here: the recognizer reports that through
 * its callbacks and recognizes nothing. Only the members this app calls.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return getMessage() + " (error " + errorCode + ")";
    }
}
