/*
 * Paged server response of bundles: result holds the page's BundlePageVO items, alongside hasMore
 * and the nextIndex value returned with it.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class BundlePageSO extends BaseNewSO {

    public Data data;

    public class Data{
        public boolean hasMore;
        public int nextIndex;
        public List<BundlePageVO> result;
    }
}
