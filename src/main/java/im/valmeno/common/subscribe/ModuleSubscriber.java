package im.valmeno.common.subscribe;

/**
 * A module's subscriber that the Application hands to the app's buses at its start
 * (BusHost.subscribe), rather than the module registering itself.
 */
public interface ModuleSubscriber {
}
