/*
 * Carries no data, so its class type is the whole signal.
 */
package im.valmeno.manager.task.event;

public class ChangeReadEvent  {
}
