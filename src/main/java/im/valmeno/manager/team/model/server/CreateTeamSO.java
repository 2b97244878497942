/*
 * Response body of team creation. data carries only domainId, the new enterprise's id, which
 * callers read through getData().getDomainId().
 */
package im.valmeno.manager.team.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A newly created enterprise (team).
 */
@Keep
public class CreateTeamSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private String domainId;

        public String getDomainId() {
            return domainId;
        }
    }
}
