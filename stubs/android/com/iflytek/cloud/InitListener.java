/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a closed vendor speech service with
 * no served artifact. Speech recognition is not available here: the recognizer reports that through
 * its callbacks and recognizes nothing. Only the members this app calls.
 */
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 means the engine is ready; any other code means it is not. */
    void onInit(int code);
}
