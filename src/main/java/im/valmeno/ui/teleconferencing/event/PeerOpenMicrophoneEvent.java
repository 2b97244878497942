/*
 * Carries one boolean, microphoneOpen, passed to the constructor and kept in a public field.
 */
package im.valmeno.ui.teleconferencing.event;

public class PeerOpenMicrophoneEvent {
    public boolean microphoneOpen;

    public PeerOpenMicrophoneEvent(boolean microphoneOpen) {
        this.microphoneOpen = microphoneOpen;
    }
}
