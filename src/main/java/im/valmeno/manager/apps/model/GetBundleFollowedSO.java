/*
 * Server response carrying a single flag, followAll, inside its data block.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

public class GetBundleFollowedSO extends BaseNewSO {
    public Data data;

    public class Data {
        public boolean followAll;
    }
}
