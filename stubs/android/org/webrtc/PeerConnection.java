// Stand-in for org.webrtc.PeerConnection (old WebRTC Android API; no served artifact). It runs the
// offer/answer exchange for real: offers and answers carry SDP text with one m-line per media kind
// and an msid line per local track, a remote description's tracks are reported as a remote stream,
// and once both descriptions are set the ICE state goes CHECKING then CONNECTED. No candidates are
// gathered and no media flows. Callbacks run on the calling thread.
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeerConnection {
    public enum BundlePolicy { MAXBUNDLE }

    public enum TcpCandidatePolicy { ENABLED }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum CandidateNetworkPolicy { ALL }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, FAILED, CLOSED }

    /** Reported by a real engine while it gathers candidates; this one gathers none. */
    public enum IceGatheringState { NEW }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public BundlePolicy bundlePolicy;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public CandidateNetworkPolicy candidateNetworkPolicy;
        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final List<String> KINDS = Arrays.asList("audio", "video");

    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** An m-line for each kind that a local track sends or the constraints ask to receive. */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        List<String> kinds = new ArrayList<>();
        for (String kind : KINDS) {
            if (!localTracks(kind).isEmpty()
                    || constraints.isTrue(kind.equals("audio") ? "OfferToReceiveAudio" : "OfferToReceiveVideo")) {
                kinds.add(kind);
            }
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(kinds)));
    }

    /** The answer has the remote offer's m-lines. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("No remote offer to answer");
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : remoteDescription.description.split("\r\n")) {
            if (line.startsWith("m=")) {
                kinds.add(line.substring(2, line.indexOf(' ')));
            }
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe(kinds)));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        // Only an answer is checked against the signalling state here. The real class also refuses
        // a local offer while a remote offer is pending, but this stub accepts it and moves to
        // HAVE_LOCAL_OFFER.
        if (description.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onSetFailure("Answer without a remote offer");
            return;
        }
        localDescription = description;
        changeSignalingState(description.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        // In the same way, a remote offer set while a local offer is pending is accepted here,
        // where the real class refuses it.
        if (description.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
            sdpObserver.onSetFailure("Answer without a local offer");
            return;
        }
        remoteDescription = description;
        changeSignalingState(description.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        MediaStream remote = remoteStream(description.description);
        if (remote != null) {
            // Only onAddStream is called here. The real class also reports each received track
            // through onAddTrack, which this stub never calls.
            observer.onAddStream(remote);
        }
        connectIfReady();
    }

    /** Kept once a remote description is set; refused before, as candidates need one. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        return remoteCandidates.add(candidate);
    }

    public void dispose() {
        localStreams.clear();
        remoteCandidates.clear();
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
    }

    private List<MediaStreamTrack> localTracks(String kind) {
        List<MediaStreamTrack> tracks = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            tracks.addAll(kind.equals("audio") ? stream.audioTracks : stream.videoTracks);
        }
        return tracks;
    }

    private String describe(List<String> kinds) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.identityHashCode(this)
                + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (String kind : kinds) {
            List<MediaStreamTrack> tracks = localTracks(kind);
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(kind.equals("audio") ? 111 : 96)
                    .append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(kind)
                    .append(tracks.isEmpty() ? "\r\na=recvonly\r\n" : "\r\na=sendrecv\r\n");
            for (MediaStream stream : localStreams) {
                for (MediaStreamTrack track : kind.equals("audio") ? stream.audioTracks : stream.videoTracks) {
                    sdp.append("a=msid:").append(stream.label()).append(' ').append(track.id).append("\r\n");
                }
            }
        }
        return sdp.toString();
    }

    /** The tracks that the remote side sends (its msid lines), or null when it sends none. */
    private static MediaStream remoteStream(String sdp) {
        MediaStream stream = null;
        String kind = null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] ids = line.substring("a=msid:".length()).split(" ");
                if (stream == null) {
                    stream = new MediaStream(ids[0]);
                }
                String trackId = ids.length > 1 ? ids[1] : ids[0];
                if (kind.equals("audio")) {
                    stream.addTrack(new AudioTrack(trackId));
                } else if (kind.equals("video")) {
                    stream.addTrack(new VideoTrack(trackId));
                }
            }
        }
        return stream;
    }

    private void changeSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void connectIfReady() {
        if (localDescription != null && remoteDescription != null && iceConnectionState == IceConnectionState.NEW) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }
}
