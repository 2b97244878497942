/*
 * Two-action callback: one primary and one secondary action handler.
 */
package app.lander.callback;

public interface LanderActionCallback {

    void onPrimaryAction();

    void onSecondaryAction();
}
