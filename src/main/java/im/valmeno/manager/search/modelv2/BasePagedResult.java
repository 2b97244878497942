/*
 * Abstract base for the paged results; total starts at 0 and hasMore starts at false until set.
 */
package im.valmeno.manager.search.modelv2;

public abstract class BasePagedResult {
    public int total;
    public boolean hasMore;
}
