/*
 * Carries an avatar URL, given at construction, in a public field.
 */
package im.valmeno.ui.homepage.event;

public class ChangeAvatarEvent {
    public String avatarUrl;

    public ChangeAvatarEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
