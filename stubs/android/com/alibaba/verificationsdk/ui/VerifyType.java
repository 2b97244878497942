// Stand-in for com.alibaba.verificationsdk.ui.VerifyType (Alibaba verification SDK, a closed
// sign-in security service with no served artifact).
package com.alibaba.verificationsdk.ui;

public enum VerifyType {
    /** The slider check. */
    NOCAPTCHA
}
