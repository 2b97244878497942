// Stand-in for com.alibaba.wireless.security.jaq.SecurityVerification (Alibaba JAQ security SDK, a
// closed sign-in security service with no served artifact). Plain stand-in.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityVerification {
    public SecurityVerification(Context context) {
    }
}
