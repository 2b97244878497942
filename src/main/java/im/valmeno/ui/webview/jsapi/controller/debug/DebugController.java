package im.valmeno.ui.webview.jsapi.controller.debug;

import im.valmeno.common.config.AppConfig;

/**
 * Which pages get the debug JS API: any page, in a debug build only.
 */
public class DebugController {

    public static boolean security(String url) {
        return AppConfig.debug && url != null;
    }
}
