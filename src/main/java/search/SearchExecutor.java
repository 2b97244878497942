/*
 * Constructing an instance creates a fixed pool of five threads from a named thread factory.
 */
package search;

import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.concurrent.Executors;

public class SearchExecutor {
    public SearchExecutor() {
        Executors.newFixedThreadPool(5, new ThreadUtils.NamedThreadFactory2("QtSearchPool"));
    }
}
