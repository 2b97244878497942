/*
 * Carries one boolean, enabled, fixed by the constructor and publicly mutable.
 */
package im.valmeno.ui.teleconferencing.event;

/*
  免提事件
 */
public class HandFreeEvent {
    public boolean enabled;

    public HandFreeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
