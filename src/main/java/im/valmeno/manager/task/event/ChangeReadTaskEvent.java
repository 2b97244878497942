/*
 * Carries one readTime value that callers assign after creating the event.
 */
package im.valmeno.manager.task.event;

public class ChangeReadTaskEvent  {
    public long readTime;
}
