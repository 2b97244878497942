/*
 * Lets a click through only if more than 350 ms have passed since the last markClick on the lazily
 * created shared instance. Callers test canClick first, then call markClick when they act.
 */
package im.valmeno.ui.message.facade;

public class ClickGuard {

    private ClickGuard() {
    }

    static ClickGuard instance;

    public static synchronized ClickGuard getInstance() {
        if (instance == null) {
            instance = new ClickGuard();
        }
        return instance;
    }

    private long lastClickTime = 0l;

    public boolean canClick() {
        return System.currentTimeMillis() - lastClickTime > 350;
    }

    public void markClick() {
        lastClickTime = System.currentTimeMillis();
    }
}
