package platform.api;

/**
 * The platform interface of the A/B default-value service, registered in PlatformRegistry.
 */
public interface DefaultValueProvider {
}
