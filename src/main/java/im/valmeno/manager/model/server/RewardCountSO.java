package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * How many cards (rewards) an account has received.
 */
public class RewardCountSO extends BaseNewSO {
    public int data;
}
