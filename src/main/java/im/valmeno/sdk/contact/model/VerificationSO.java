package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * Reply to sending a verification code: how many seconds until another code may be sent.
 */
public class VerificationSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int cooldown;

        public int getCooldown() {
            return cooldown;
        }
    }
}
