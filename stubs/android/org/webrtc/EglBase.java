// Stand-in for org.webrtc.EglBase (old WebRTC Android API; no served artifact). No GL work: the
// context only ties renderers and the factory to one call, as the callers pass it around.
package org.webrtc;

public class EglBase {
    /** What renderers and the factory's hardware options are given. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
