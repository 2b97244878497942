package im.valmeno.ui.teleconferencing.voicechat.model;

/**
 * What the call client tells the signalling server about itself when it registers (sent as JSON).
 */
public class CallClientModel {
    public String ver;
    public String os;
    public String type;
    public int net;
}
