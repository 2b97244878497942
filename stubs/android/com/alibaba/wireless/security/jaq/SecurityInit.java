// Stand-in for com.alibaba.wireless.security.jaq.SecurityInit (Alibaba JAQ security SDK, a closed
// sign-in security service with no served artifact). Plain stand-in: there is nothing to set up.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {
    public static void Initialize(Context context) throws JAQException {
    }
}
