/*
 * Event object that carries a single enabled flag, set at construction.
 */
package im.valmeno.ui.login.event;

public class AccountChangeEvent {
    public boolean enabled;

    public AccountChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
