/*
 * One page of discover results, with hasMore and nextIndex held at top level rather than inside a
 * data block.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ServicenoDiscoverSO extends BaseNewSO {

    public List<ServicenoDiscoverVO> result;
    public boolean hasMore;
    public int nextIndex;
}
