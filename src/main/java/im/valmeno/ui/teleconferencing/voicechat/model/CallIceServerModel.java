package im.valmeno.ui.teleconferencing.voicechat.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The STUN and TURN servers the signalling server hands out once the client is authenticated.
 */
public class CallIceServerModel {
    public String stun1;
    public String stun2;
    public List<IceServer> mobileIceServers = new ArrayList<>();

    public static class IceServer {
        public String urls;
        public String username;
        public String credential;
    }
}
