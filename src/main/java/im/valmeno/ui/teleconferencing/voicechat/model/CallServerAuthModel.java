package im.valmeno.ui.teleconferencing.voicechat.model;

/**
 * The signalling server's answer to a refused registration; reason 2 is a failed registration.
 */
public class CallServerAuthModel {
    public int reason;
}
