package app.module.login.core;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class Strings {
    public static final int two_dimensional_code_failure_time = com.cisdi.im.R.string.two_dimensional_code_failure_time;
}
