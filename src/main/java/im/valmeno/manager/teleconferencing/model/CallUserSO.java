package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The answer to a call or a change of its members: data is the conference id.
 */
public class CallUserSO extends BaseNewSO {
    public String data;

    public String getData() {
        return data;
    }
}
