/*
 * Registration-code response whose payload ResultBean holds the cooldown and whether an SSO
 * account exists.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class RegisterCodeSO extends BaseNewSO {


    private ResultBean data;

    /**
     * The getter and setter are named for result but read and write the private data field.
     */
    public ResultBean getResult() {
        return data;
    }

    public void setResult(ResultBean data) {
        this.data = data;
    }

    public static class ResultBean {

        /**
         * Defaults to 0 here, unlike the 60 that CodeSO and LoginException start with.
         */
        private int cooldown;
        private boolean ssoAccountExist;

        public int getCooldown() {
            return cooldown;
        }

        public boolean isSsoAccountExist() {
            return ssoAccountExist;
        }

        public void setCooldown(int cooldown) {
            this.cooldown = cooldown;
        }

        public void setSsoAccountExist(boolean ssoAccountExist) {
            this.ssoAccountExist = ssoAccountExist;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "cooldown=" + cooldown +
                    ", ssoAccountExist=" + ssoAccountExist +
                    '}';
        }
    }
}
