/*
 * Handles a resource and its saved local path, for example by recording the pair.
 */
package im.valmeno.manager.file.task.worker;

public interface ResourceHandler<T> extends ContextAware {


    void process(T resource, String path);

    boolean supports(T resource);

    void commit(T resource, String path);

}
