// Stand-in for com.alibaba.verificationsdk.ui.IActivityCallback (Alibaba verification SDK, a closed
// sign-in security service with no served artifact).
package com.alibaba.verificationsdk.ui;

import java.util.Map;

public interface IActivityCallback {
    /** 1: passed, with "sessionID"; 0: failed, with "errorCode" (a number) and "errorMsg". */
    void onResult(int result, Map<String, String> values);

    void onNotifyBackPressed();
}
