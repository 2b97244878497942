package im.valmeno.manager.team.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * An accepted enterprise invitation; review is whether joining still waits for a manager.
 */
@Keep
public class AllowEnterpriseInviteSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private boolean review;

        public boolean isReview() {
            return review;
        }
    }
}
