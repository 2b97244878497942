package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The account ids of those given who are members of the enterprise.
 */
public class GetEnterpriseMembersSO extends BaseNewSO {
    public List<String> data;
}
