/*
 * Holds the LanderContainer injected through setContext in a protected field, which subclasses
 * read directly. setContext must therefore run before any subclass method that uses context.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.task.worker.ContextAware;

public abstract class BaseDownloader implements ContextAware {

    protected LanderContainer context;
    @Override
    public void setContext(LanderContainer context) {
        this.context = context;
    }
}
