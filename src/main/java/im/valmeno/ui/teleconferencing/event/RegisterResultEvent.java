/*
 * Carries one boolean success flag, set by the constructor and stored publicly.
 */
package im.valmeno.ui.teleconferencing.event;

public class RegisterResultEvent {

    public boolean success;

    public RegisterResultEvent(boolean success) {
        this.success = success;
    }


}
