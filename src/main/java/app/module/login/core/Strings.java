package app.module.login.core;

import com.cisdi.im.R;

/**
 * String resource ids used by the login core's formatters.
 */
public final class Strings {
    public static final int two_dimensional_code_failure_time = R.string.two_dimensional_code_failure_time;

    private Strings() {
    }
}
