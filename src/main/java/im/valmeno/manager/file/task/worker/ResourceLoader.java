/*
 * Turns a resource into download parameters and decides whether two resources point at the same
 * target.
 */
package im.valmeno.manager.file.task.worker;

public interface ResourceLoader<T, DownloadParams> extends ContextAware {

    DownloadParams resolveParams(T resource) throws Exception;

    void reset();

    boolean isSameTarget(T a, T b);

}
