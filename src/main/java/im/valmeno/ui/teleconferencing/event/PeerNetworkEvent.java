/*
 * Carries one boolean, networkAvailable, set by the constructor and exposed publicly.
 */
package im.valmeno.ui.teleconferencing.event;

public class PeerNetworkEvent {
    public boolean networkAvailable;

    public PeerNetworkEvent(boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }
}
