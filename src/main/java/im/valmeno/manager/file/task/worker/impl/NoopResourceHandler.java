/*
 * Raw-typed ResourceHandler whose methods do nothing; supports returns false for any resource.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.manager.file.task.worker.ResourceHandler;

public class NoopResourceHandler extends BaseDownloader implements ResourceHandler {

    @Override
    public void process(Object resource, String path) {

    }

    @Override
    public boolean supports(Object resource) {
        return false;
    }

    @Override
    public void commit(Object resource, String path) {

    }
}
