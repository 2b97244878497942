package com.didichuxing.doraemonkit;

import android.app.Application;

import java.util.List;

/**
 * Stand-in for DoKit, the developer's floating debug panel (io.github.didi.dokit:dokitx, served,
 * but its layouts need Android-SpinKit, which no registry serves, so aapt can't link it). The
 * Application installs it at every start; this stand-in shows no panel.
 */
public class DoraemonKit {

    public static void install(Application app, List<?> kits, String productId) {
    }
}
