/*
 * Key that pairs a resource with a monitor object; two keys are equal when both parts are equal by
 * equals, and two nulls count as equal.
 */
package im.valmeno.manager.file.task.v2.model;

public class MonitorMapKey {

    private Object resource;
    private Object monitor;

    public MonitorMapKey(Object resource, Object monitor) {
        this.resource = resource;
        this.monitor = monitor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain MonitorMapKey.
        if (o == null || MonitorMapKey.class != o.getClass()) return false;

        MonitorMapKey that = (MonitorMapKey) o;

        if (resource != null ? !resource.equals(that.resource) : that.resource != null)
            return false;
        return monitor != null ? monitor.equals(that.monitor) : that.monitor == null;
    }

    public Object getMonitor() {
        return monitor;
    }

    public Object getResource() {
        return resource;
    }
}
