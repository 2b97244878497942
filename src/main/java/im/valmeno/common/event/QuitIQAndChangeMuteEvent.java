/*
 * Carries a muted flag that starts false and is set directly on the field.
 */
package im.valmeno.common.event;

public class QuitIQAndChangeMuteEvent {
    public boolean muted = false;
}
